package codec.hex;

import android.content.Context;

/** The application context, set by com.gallavik.osm.App at launch. */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context applicationContext) {
        context = applicationContext;
    }
}
