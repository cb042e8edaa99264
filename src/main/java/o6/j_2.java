package o6;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

/** The code's name for okhttp3.Handshake. */
public final class j_2 {
    public final Handshake handshake;

    public j_2(u_2 tlsVersion, g cipherSuite, List localCertificates, Function0 peerCertificates) {
        this.handshake = new Handshake(tlsVersion.version, cipherSuite.suite, localCertificates, peerCertificates);
    }
}
