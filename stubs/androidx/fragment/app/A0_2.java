// Stand-in for fragment's FragmentTransitionImpl (restricted there): what a transition framework
// must offer; here only the bounds helper the merged code calls (see C0_2).
package androidx.fragment.app;

public abstract class A0_2 {
}
