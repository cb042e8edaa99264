package P;

/** The code's name for androidx's ContentInfoCompat: holds its implementation (an O0.b_2 over a platform ContentInfo). */
public final class f_2 {
    public final O0.b_2 impl;

    public f_2(O0.b_2 impl) {
        this.impl = impl;
    }
}
