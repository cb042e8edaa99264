// Stands in for an obfuscated library class kept in a SparseArray by PushMessageHelper.getItemAt
// (no served name); nothing is read from it.
package F0;

public class g {
}
