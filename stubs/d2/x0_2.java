// Stands in for an obfuscated Play measurement helper: b turns a one-letter consent code into its
// status ('0' denied, '1' granted; anything else is read as not yet known).
package d2;

public final class x0_2 {
    private x0_2() {
    }

    public static v0 b(char code) {
        switch (code) {
            case '0':
                return v0.DENIED;
            case '1':
                return v0.GRANTED;
            case '+':
                return v0.POLICY;
            default:
                return v0.UNINITIALIZED;
        }
    }
}
