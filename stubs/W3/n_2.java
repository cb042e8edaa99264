// Stands in for an obfuscated exception class R8 merged from several (kind picks one; kind 6, the
// one built here, is Gson's JsonIOException, a final class): a message and a kind code.
package W3;

public class n_2 extends RuntimeException {
    public final int kind;

    public n_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
