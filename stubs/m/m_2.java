// Stands in for appcompat's ActionMenuView.OnMenuItemClickListener under its obfuscated name
// (R8 let the Toolbar's listener class, f.u_2, implement it).
package m;

public interface m_2 {
}
