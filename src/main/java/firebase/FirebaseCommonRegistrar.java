/*
 * a replaces every space and every slash with an underscore, so "a b/c" becomes "a_b_c".
 */
package firebase;

/** The code's name for firebase-common's FirebaseCommonRegistrar: a is its safeValue (a user-agent-safe value). */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
