// Stand-in for fragment's DefaultSpecialEffectsController.AnimationEffect (internal there): an
// animation run for one operation; c is its animation info, whose a is the operation.
package androidx.fragment.app;

public final class e_2 {
    public final Info c;

    public e_2(H0_2 operation) {
        this.c = new Info(operation);
        operation.addEffect(this);
    }

    public static final class Info {
        public final H0_2 a;

        Info(H0_2 operation) {
            this.a = operation;
        }
    }
}
