/*
 * Lets OkHttp's deferred socket adapter recognise SSL sockets whose classes lie in a given
 * Conscrypt package, then builds an AndroidSocketAdapter for them. matchesSocket is a name-prefix
 * test. create walks up the socket's class hierarchy to the class whose simple name is
 * OpenSSLSocketImpl, so the adapter is bound to that ancestor rather than to the concrete
 * subclass.
 */
package app.product;

import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class ConscryptSocketMatcher implements DeferredSocketAdapter.Factory {

    public final String conscryptPackage;

    public ConscryptSocketMatcher() {
        this.conscryptPackage = "com.google.android.gms.org.conscrypt";
    }

    public ConscryptSocketMatcher(String conscryptPackage) {
        this.conscryptPackage = conscryptPackage;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // Appending the dot stops a package such as conscryptx from matching the prefix conscrypt.
        return StringsKt.startsWith(socket.getClass().getName(), this.conscryptPackage + ".", false);
    }

    @Override
    public SocketAdapter create(SSLSocket socket) {
        Class<?> cls = socket.getClass();
        // Climbs one superclass per step; reaching Object's null parent without a match throws
        // AssertionError.
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socket.getClass());
            }
        }
        return new AndroidSocketAdapter((Class) cls);
    }
}
