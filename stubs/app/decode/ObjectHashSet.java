// Stands in for RxJava's OpenHashSet: a set in an open-addressing table (keys, mask) with linear probing
// from the slot of the mixed hash (hash * 0x9E3779B9, then xor its upper half).
package app.decode;

public final class ObjectHashSet {
    public Object[] keys;
    public int mask;
    int size;
    int maxSize;

    public ObjectHashSet(int capacity) {
        // The table gets at least two slots, where RxJava rounds a capacity of 0 or 1 to one slot;
        // larger capacities round up to the same power of two.
        int length = Integer.highestOneBit(Math.max(capacity, 2) - 1) << 1;
        this.mask = length - 1;
        this.maxSize = (int) (length * 0.75f);
        this.keys = new Object[length];
    }

    static int slot(Object key, int mask) {
        int hash = key.hashCode() * -1640531527;
        return (hash ^ hash >>> 16) & mask;
    }

    public boolean add(Object key) {
        int pos = slot(key, mask);
        Object current = keys[pos];
        while (current != null) {
            if (current.equals(key)) {
                return false;
            }
            pos = (pos + 1) & mask;
            current = keys[pos];
        }
        keys[pos] = key;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    /** Empties slot pos, moving back the later keys of its probe run so that each stays reachable. */
    public boolean removeEntry(int pos, int mask, Object[] keys) {
        size--;
        while (true) {
            int gap = pos;
            Object current;
            while (true) {
                pos = (pos + 1) & mask;
                current = keys[pos];
                if (current == null) {
                    keys[gap] = null;
                    return true;
                }
                int home = slot(current, mask);
                // The key may move into the gap only when its home slot is not between the gap and pos.
                boolean stays = gap <= pos ? (gap < home && home <= pos) : (gap < home || home <= pos);
                if (!stays) {
                    break;
                }
            }
            keys[gap] = current;
        }
    }

    void rehash() {
        Object[] old = keys;
        int length = old.length << 1;
        int newMask = length - 1;
        Object[] table = new Object[length];
        for (Object key : old) {
            if (key != null) {
                int pos = slot(key, newMask);
                while (table[pos] != null) {
                    pos = (pos + 1) & newMask;
                }
                table[pos] = key;
            }
        }
        this.mask = newMask;
        this.maxSize = (int) (length * 0.75f);
        this.keys = table;
    }
}
