// Stand-in for fragment's FragmentTransition (internal there): a is the platform transition
// implementation.
package androidx.fragment.app;

public final class v0 {
    public static final A0_2 a = new C0_2();

    private v0() {
    }
}
