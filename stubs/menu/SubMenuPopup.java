// Stands in for an obfuscated Play measurement builder under the code's name: copy() clones it,
// set(name, value) records a value under a name.
package menu;

import java.util.HashMap;
import java.util.Map;

public class SubMenuPopup {
    public final Map<String, Object> values = new HashMap<>();

    public SubMenuPopup copy() {
        SubMenuPopup copy = new SubMenuPopup();
        copy.values.putAll(values);
        return copy;
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }
}
