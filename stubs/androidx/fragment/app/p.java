// Stand-in for fragment's DefaultSpecialEffectsController.TransitionInfo (internal there): the
// shared element names of a transition (n) and whether it runs for a pop (o).
package androidx.fragment.app;

import java.util.ArrayList;

public final class p {
    public final ArrayList<String> n;
    public final boolean o;

    public p(ArrayList<String> sharedElements, boolean isPop) {
        this.n = sharedElements;
        this.o = isPop;
    }
}
