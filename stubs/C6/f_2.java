// Stands in for an R8-merged lambda class (kind picks the lambda) as app.card.HtmlUtils uses it: kind 4
// supplies the captured list of peer certificates to okhttp's Handshake.
package C6;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0 {
    public final int kind;
    public final Object value;

    public f_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
