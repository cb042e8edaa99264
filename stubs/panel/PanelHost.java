// Stands in for appcompat's delegate as its panel-menu callback sees it (AppCompatDelegateImpl's
// private state): its panels, window, whether it is open and destroyed; replacePanelMenu gives a
// panel another menu, setPanelOpen opens or closes it.
package panel;

import android.view.Window;

import menu.MenuBuilder;

public class PanelHost {
    public FeaturePanel[] panels;
    public Window window;
    public boolean isOpen;
    public boolean isDestroyed;

    public void replacePanelMenu(int featureId, FeaturePanel panel, MenuBuilder menu) {
        panel.featureId = featureId;
        panel.menu = menu;
    }

    public void setPanelOpen(FeaturePanel panel, boolean open) {
        panel.isOpen = open;
    }
}
