package S5;

/** The code's name for kotlin's Ref.FloatRef: a mutable float shared with a lambda. */
public final class l_2 {
    public float i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
