// Stands in for appcompat's SubMenuBuilder (restricted there): a menu opened from an item.
package view.menu;

public class SubMenuBuilder extends MenuBuilder {
}
