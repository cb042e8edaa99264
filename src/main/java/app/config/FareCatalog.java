/*
 * Parses the configuration kept in the settings under CONFIGURATION_KEY on every call, falls back
 * to the static bundled object when nothing is stored or parsing fails, and builds product and
 * profile wrappers from its arrays. getProducts and getProfiles both go through getConfiguration,
 * so a newly stored configuration is seen on their next call with no restart. A shared instance is
 * made lazily by getInstance.
 */
package app.config;

import android.content.Context;

import app.cache.ConfigCache;
import app.card.Utils;
import app.product.ProductInfo;
import app.product.ServerProfileData;
import app.trace.ProviderMapper;
import codec.hex.AppContext;
import codec.hex.SettingsStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fare catalogue: the products (by tariff) and holder profiles of the server configuration.
 * It serves the configuration last fetched from the sales server (kept in the settings), or the
 * bundled one while none was fetched.
 */
public class FareCatalog {
    /** The configuration the app ships; empty until one is bundled. */
    public static JSONObject bundledConfiguration = new JSONObject();

    /** Where the fetched configuration is kept (see ConfigRequestTask and TransitService). */
    public static final String CONFIGURATION_KEY = "serverConfiguration";

    /**
     * Set only inside getInstance, under the class lock; the public constructor can still make
     * other, separate catalogues.
     */
    private static FareCatalog instance;

    public final Object context;
    public final ConfigCache cache;
    public final ProviderMapper tracer;
    public Object delegate;

    public FareCatalog(Context context, ConfigCache cache, ProviderMapper tracer) {
        this.context = context;
        this.cache = cache;
        this.tracer = tracer;
    }

    /**
     * Synchronized so that two threads racing on the first call cannot each build an instance.
     */
    public static synchronized FareCatalog getInstance() {
        if (instance == null) {
            instance = new FareCatalog(AppContext.getContext(), new ConfigCache(2), new ProviderMapper(2));
        }
        return instance;
    }

    public JSONObject getConfiguration() {
        // A null default means a missing entry reads as null and goes straight to the bundled
        // configuration.
        String stored = SettingsStore.getInstance().getString(CONFIGURATION_KEY, null);
        if (stored != null) {
            try {
                return new JSONObject(stored);
            } catch (Exception e) {
                // A stored string that is not valid JSON is logged, and the bundled configuration
                // is returned instead.
                Utils.logError("getConfiguration", FareCatalog.class, e, "");
            }
        }
        // This is the static object itself, so any caller that modifies the result changes it for
        // every later call.
        return bundledConfiguration;
    }

    /** The products of the configuration whose tariff is tariff. */
    public List getProducts(int tariff) {
        ArrayList products = new ArrayList();
        JSONArray list = getConfiguration().optJSONArray("products");
        // A missing or non-array "products" entry gives an empty list, and entries that are not
        // objects are skipped.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject product = list.optJSONObject(i);
            // A product without a tariff counts as -1, so getProducts(3) skips it while
            // getProducts(-1) would return it.
            if (product != null && product.optInt("tariff", -1) == tariff) {
                ProductInfo info = new ProductInfo();
                info.json = product;
                products.add(info);
            }
        }
        return products;
    }

    /** The holder profiles of the configuration. */
    public List getProfiles() {
        ArrayList profiles = new ArrayList();
        JSONArray list = getConfiguration().optJSONArray("profiles");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject profile = list.optJSONObject(i);
            // Entries that are not objects are dropped, so the list can be shorter than the array.
            if (profile != null) {
                ServerProfileData data = new ServerProfileData();
                data.serverProfileJson = profile;
                profiles.add(data);
            }
        }
        return profiles;
    }
}
