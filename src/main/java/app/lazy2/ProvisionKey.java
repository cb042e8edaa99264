/*
 * Lets the same key appear twice, once as a single value and once as a set, because set is part of
 * equality.
 */
package app.lazy2;

/** The cycle check's key: a provided key, and whether it is a set of contributions. */
public final class ProvisionKey {
    public final ComponentKey key;
    public final boolean set;

    public ProvisionKey(ComponentKey key, boolean set) {
        this.key = key;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        // A null or foreign object is never equal; a null key throws NullPointerException in both
        // equals and hashCode.
        if (!(other instanceof ProvisionKey)) {
            return false;
        }
        ProvisionKey provisionKey = (ProvisionKey) other;
        return provisionKey.key.equals(key) && provisionKey.set == set;
    }

    @Override
    public int hashCode() {
        // The two set values hash apart (Boolean gives 1231 for true and 1237 for false), so the
        // two views of one key land in different buckets.
        return (key.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(set).hashCode();
    }
}
