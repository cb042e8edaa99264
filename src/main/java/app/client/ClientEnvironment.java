/*
 * init builds the one environment once, under the class lock, and every later call returns it
 * unchanged, whatever context it is given. Settings come from string resources looked up by name
 * at run time, so a missing resource gives null rather than a build error.
 */
package app.client;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

/**
 * What the CCM layer knows about the app it runs in: the application context, the registered
 * card AIDs, the client token and profile, the network id sent with every server request (id, and
 * limit, the name the server specializations read it by) and the two server addresses. The app
 * ships the addresses as settings (string resources ccm_svd_server_url and ccm_rlhsm_server_url);
 * none is written in the code. instance, current and defaults are the same one environment.
 */
public class ClientEnvironment {
    public static ClientEnvironment instance;
    public static ClientEnvironment current;
    public static ClientEnvironment defaults;

    public Object context;
    public Object object;
    public final ArrayList aids = new ArrayList();
    public Object token;
    public Object profile;
    public int id;
    public int limit;
    public String appId;
    public String svdUrl;
    public String rlhsmUrl;

    /** Builds the environment from the app's settings and makes it the current one. */
    public static synchronized ClientEnvironment init(Context context) {
        if (instance == null) {
            ClientEnvironment environment = new ClientEnvironment();
            // The application context lives as long as the process, so keeping it in a static
            // field holds no screen alive; the given context is used only when it has none.
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            environment.context = app;
            environment.object = app;
            environment.appId = app.getPackageName();
            environment.svdUrl = setting(app, "ccm_svd_server_url");
            environment.rlhsmUrl = setting(app, "ccm_rlhsm_server_url");
            int network = 0;
            String networkSetting = setting(app, "ccm_network_id");
            // A missing or empty setting leaves 0, while " 42 " is trimmed and parsed to 42 and
            // stored in both id and limit. A non-numeric value throws NumberFormatException before
            // instance is set, so the next init tries again.
            if (networkSetting != null && !networkSetting.isEmpty()) {
                network = Integer.parseInt(networkSetting.trim());
            }
            environment.id = network;
            environment.limit = network;
            instance = environment;
            current = environment;
            defaults = environment;
        }
        return instance;
    }

    private static String setting(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? resources.getString(id) : null;
    }
}
