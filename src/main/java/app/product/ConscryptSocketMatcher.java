package app.product;

import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;

public final class ConscryptSocketMatcher implements x6.j_2 {

    public final String conscryptPackage;

    public ConscryptSocketMatcher() {
        // The no-argument form uses the Play services package.
        this.conscryptPackage = "com.google.android.gms.org.conscrypt";
    }

    public ConscryptSocketMatcher(String conscryptPackage) {
        this.conscryptPackage = conscryptPackage;
    }

    @Override
    public boolean a(SSLSocket socket) {
        return StringsKt.startsWith(socket.getClass().getName(), this.conscryptPackage + ".", false);
    }

    @Override
    public x6.l_2 b(SSLSocket socket) {
        Class<?> cls = socket.getClass();
        // Matches on simple name only, so the class can live in any package. Reaching the top of
        // the hierarchy without a match throws AssertionError.
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socket.getClass());
            }
        }
        return new x6.e_2(cls);
    }
}
