package B6;

import java.io.IOException;

import okio.BufferedSource;

/** The code's name for okio's BufferedSource; F() is readIntLe(), m() readLongLe(). */
public interface j_2 extends BufferedSource {
    default int F() throws IOException {
        return readIntLe();
    }

    default long m() throws IOException {
        return readLongLe();
    }
}
