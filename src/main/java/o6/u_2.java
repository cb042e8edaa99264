package o6;

import okhttp3.TlsVersion;

/** The code's name for okhttp3.TlsVersion. */
public final class u_2 {
    public final TlsVersion version;

    public u_2(TlsVersion version) {
        this.version = version;
    }
}
