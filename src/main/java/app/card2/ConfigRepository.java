/*
 * A FareCatalog whose configuration is always the bundled copy. It picks the source of products
 * and profiles from an integer read from SettingsStore: a nonzero value uses the inherited
 * catalog, and zero forwards to a delegate FareCatalog built lazily on the inherited context.
 * getProducts and getProfiles share that one delegate, created by whichever of them needs it
 * first.
 */
package app.card2;

import app.cache.ConfigCache;

import app.config.FareCatalog;

import android.content.Context;

import codec.hex.SettingsStore;

import app.trace.ProviderMapper;

import java.util.List;

import org.json.JSONObject;

public final class ConfigRepository extends FareCatalog {
    public ConfigRepository(Context context, ConfigCache cache, ProviderMapper tracer) {
        super(context, cache, tracer);
    }

    @Override
    public final JSONObject getConfiguration() {
        return FareCatalog.bundledConfiguration;
    }

    @Override
    public final List getProducts(int id) {
        if (SettingsStore.getInstance().getInt("a1NlcnZlckNvbmZpZ3VyYXRpb25MYXN0VmVyc2lvbktleQ==") != 0) {
            return super.getProducts(id);
        }
        // The delegate gets its own new cache and tracer rather than those passed to this
        // constructor.
        if (delegate == null) {
            ConfigCache cache = new ConfigCache(2);
            ProviderMapper tracer = new ProviderMapper(2);
            delegate = new FareCatalog((Context) context, cache, tracer);
        }
        return ((FareCatalog) delegate).getProducts(id);
    }

    @Override
    public final List getProfiles() {
        if (SettingsStore.getInstance().getInt("a1NlcnZlckNvbmZpZ3VyYXRpb25MYXN0VmVyc2lvbktleQ==") != 0) {
            return super.getProfiles();
        }
        if (delegate == null) {
            ConfigCache cache = new ConfigCache(2);
            ProviderMapper tracer = new ProviderMapper(2);
            delegate = new FareCatalog((Context) context, cache, tracer);
        }
        return ((FareCatalog) delegate).getProfiles();
    }
}
