package x6;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/** The code's name for OkHttp's AndroidSocketAdapter. */
public class e_2 extends AndroidSocketAdapter implements l_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public e_2(Class<?> sslSocketClass) {
        super((Class<? super SSLSocket>) (Class) sslSocketClass);
    }
}
