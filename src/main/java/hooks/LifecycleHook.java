/*
 * One method; callers pass the fallback value together with the key.
 */
package hooks;

/** A value looked up by key, with a default (the measurement layer's lookup). */
public interface LifecycleHook {
    String lookup(String key, String defaultValue);
}
