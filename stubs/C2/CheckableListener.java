// Stand-in for material's MaterialCheckable.OnCheckedChangeListener (library-internal, not in the
// material version this build links): told when a checkable view changes its checked state.
package C2;

public interface CheckableListener {
    void onCheckedChanged(Object checkable, boolean isChecked);
}
