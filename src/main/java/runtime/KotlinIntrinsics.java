/*
 * The private constructor allows no instances; only inherited static members are reachable through
 * it.
 */
package runtime;

/** Another of the code's names for kotlin's Intrinsics (intrinsics.KotlinIntrinsics). */
public final class KotlinIntrinsics extends intrinsics.KotlinIntrinsics {
    private KotlinIntrinsics() {
    }
}
