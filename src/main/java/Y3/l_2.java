package Y3;

import com.google.gson.internal.LinkedTreeMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** The code's name for Gson's LinkedTreeMap (a final class, so this holds one and passes through). */
public final class l_2<K, V> extends AbstractMap<K, V> {
    public final LinkedTreeMap<K, V> map;

    public l_2(boolean allowNullValues) {
        this.map = new LinkedTreeMap<>(allowNullValues);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
