package o6;

import okhttp3.CipherSuite;

/** The code's name for okhttp3.CipherSuite; b.c(name) is CipherSuite.forJavaName. */
public final class g {
    public static final Companion b = new Companion();

    public final CipherSuite suite;

    g(CipherSuite suite) {
        this.suite = suite;
    }

    public static final class Companion {
        Companion() {
        }

        public g c(String javaName) {
            return new g(CipherSuite.Companion.forJavaName(javaName));
        }
    }
}
