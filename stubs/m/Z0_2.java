// Stands in for appcompat's Toolbar.OnMenuItemClickListener under its obfuscated name; the toolbar
// keeps it in Q.
package m;

public interface Z0_2 {
}
