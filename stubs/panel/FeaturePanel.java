// Stands in for appcompat's panel feature state (private to AppCompatDelegateImpl): the panel's
// feature id, its menu and whether it is open.
package panel;

import menu.MenuBuilder;

public class FeaturePanel {
    public int featureId;
    public MenuBuilder menu;
    public boolean isOpen;
}
