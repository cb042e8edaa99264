package x6;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/** The code's name for OkHttp's DeferredSocketAdapter.Factory: a() = matchesSocket, b() = create. */
public interface j_2 extends DeferredSocketAdapter.Factory {
    boolean a(SSLSocket socket);

    l_2 b(SSLSocket socket);

    @Override
    default boolean matchesSocket(SSLSocket socket) {
        return a(socket);
    }

    @Override
    default SocketAdapter create(SSLSocket socket) {
        return b(socket);
    }
}
