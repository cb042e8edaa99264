/*
 * RxJava calls accept, which forwards each value unchanged to handleEvent.
 */
package reactive;

import io.reactivex.functions.Consumer;

/** The code's name for RxJava2's Consumer: handleEvent is accept. */
public interface EventConsumer extends Consumer {
    void handleEvent(Object value);

    @Override
    default void accept(Object value) {
        handleEvent(value);
    }
}
