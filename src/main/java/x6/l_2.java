package x6;

import okhttp3.internal.platform.android.SocketAdapter;

/** The code's name for OkHttp's SocketAdapter. */
public interface l_2 extends SocketAdapter {
}
