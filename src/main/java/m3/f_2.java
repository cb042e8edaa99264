package m3;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * The code's name for FirebaseApp: c() is getInstance(), a() the check that the app is not deleted
 * (getName() makes it), a the application context.
 */
public final class f_2 {
    public final FirebaseApp app;
    public final Context a;

    private f_2(FirebaseApp app) {
        this.app = app;
        this.a = app.getApplicationContext();
    }

    public static f_2 c() {
        return new f_2(FirebaseApp.getInstance());
    }

    public void a() {
        app.getName();
    }
}
