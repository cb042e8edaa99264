/*
 * Converts an event payload to the bytes to send: byte arrays pass through and anything else is
 * encoded as UTF-8 text.
 */
package app.inappmessaging;

import com.google.android.datatransport.Transformer;

import java.nio.charset.StandardCharsets;

/**
 * The datatransport Transformer that turns what is sent into bytes: kind 21, the in-app message
 * events, sends bytes as they are and anything else as its UTF-8 text.
 */
public final class PayloadTransformer implements Transformer {
    public final int kind;

    public PayloadTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // A byte array is returned as the same object, not a copy.
        if (value instanceof byte[]) {
            return value;
        }
        // String.valueOf turns null into "null", so a null payload is sent as those four
        // characters.
        return String.valueOf(value).getBytes(StandardCharsets.UTF_8);
    }
}
