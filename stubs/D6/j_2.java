// Stands in for the exception class R8 merged from kotlin's NoWhenBranchMatchedException (kind 1) and a
// failed argument check with a message (kind 4), as app.card.HtmlUtils throws it.
package D6;

public class j_2 extends RuntimeException {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    public j_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
