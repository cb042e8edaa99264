package S2;

import com.google.common.io.BaseEncoding;

/** The code's name for Guava's BaseEncoding: d is base64(), e base16(); h() is upperCase(), c encode. */
public final class e_2 {
    public static final e_2 d = new e_2(BaseEncoding.base64());
    public static final e_2 e = new e_2(BaseEncoding.base16());

    public final BaseEncoding encoding;

    private e_2(BaseEncoding encoding) {
        this.encoding = encoding;
    }

    public e_2 h() {
        return new e_2(encoding.upperCase());
    }

    public String c(byte[] bytes) {
        return encoding.encode(bytes);
    }
}
