/*
 * A final holder; DelayedReadTask makes a new one for every callback.
 */
package task;

import d1.j_2;

/** The image request as a Coil listener role of CardRegistry receives it (request is d1.j_2, Coil's ImageRequest). */
public final class ErrorMessages {
    public final j_2 request;

    public ErrorMessages(j_2 request) {
        this.request = request;
    }
}
