package M4;

import o6.u_2;

import okhttp3.TlsVersion;

/** The code's name for okhttp3.TlsVersion.Companion: j is forJavaName. */
public final class d_2 {
    private d_2() {
    }

    public static u_2 j(String javaName) {
        return new u_2(TlsVersion.Companion.forJavaName(javaName));
    }
}
