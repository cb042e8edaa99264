package codec.hex;

import android.content.Context;

import io.reactivex.plugins.RxJavaPlugins;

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

    /** Hands an error no one handles to RxJava's global error handler. */
    public static void dispatch(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
