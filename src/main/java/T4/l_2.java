package T4;

import android.graphics.Bitmap;

/** The code's name for Coil's bitmap utilities: k is the bitmap's allocation size in bytes. */
public final class l_2 {
    private l_2() {
    }

    public static int k(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
