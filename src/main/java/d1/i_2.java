package d1;

/**
 * The code's name for Coil's ImageRequest.Listener: j is onCancel, t onError, d onSuccess. Like
 * Coil's, each does nothing unless overridden.
 */
public interface i_2 {
    default void j(j_2 request) {
    }

    default void t(j_2 request, e_2 result) {
    }

    default void d(j_2 request, q_2 result) {
    }
}
