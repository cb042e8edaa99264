/*
 * Holds one Coil SuccessResult and its drawable, which is read once in the constructor.
 */
package d1;

import android.graphics.drawable.Drawable;

import coil.request.SuccessResult;

/** The code's name for Coil's SuccessResult (final there, so this holds one): a is the image. */
public final class q_2 {
    public final SuccessResult result;
    public final Drawable a;

    public q_2(SuccessResult result) {
        this.result = result;
        // Reads the drawable once here, so a always shows the image as it was at construction.
        this.a = result.getDrawable();
    }
}
