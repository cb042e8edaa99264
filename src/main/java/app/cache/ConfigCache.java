/*
 * Holds one int, kind, set once at construction; code that holds a ConfigCache reads kind to
 * decide how to use it.
 */
package app.cache;

/** The tariff-information cache a card's contracts share; kind picks its use. */
public final class ConfigCache {
    public final int kind;

    public ConfigCache(int kind) {
        this.kind = kind;
    }
}
