package d1;

import android.graphics.drawable.Drawable;

import coil.request.ErrorResult;

/** The code's name for Coil's ErrorResult (final there, so this holds one): a is the error image. */
public final class e_2 {
    public final ErrorResult result;
    public final Drawable a;

    public e_2(ErrorResult result) {
        this.result = result;
        this.a = result.getDrawable();
    }
}
