/*
 * Only the two constants exist, since the constructor is private; toString gives okhttp's protocol
 * text, such as "http/1.1" for HTTP_1_1.
 */
package o6;

import okhttp3.Protocol;

/** The code's name for okhttp3.Protocol: the HTTP/1.x versions a status line names. */
public final class p {
    public static final p HTTP_1_0 = new p(Protocol.HTTP_1_0);
    public static final p HTTP_1_1 = new p(Protocol.HTTP_1_1);

    public final Protocol protocol;

    private p(Protocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return protocol.toString();
    }
}
