package font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** The code's name for androidx's ResourcesCompat.FontCallback: onTypefaceLoaded is onFontRetrieved. */
public abstract class TypefaceCallback extends ResourcesCompat.FontCallback {
    public abstract void onTypefaceLoaded(Typeface typeface);

    @Override
    public void onFontRetrieved(Typeface typeface) {
        onTypefaceLoaded(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
    }
}
