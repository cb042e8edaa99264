// Stands in for cloud-messaging's direct executor under the code's name: INSTANCE runs each task
// at once on the calling thread.
package messaging;

import java.util.concurrent.Executor;

public final class CardContentHandler implements Executor {
    public static final CardContentHandler INSTANCE = new CardContentHandler();

    private CardContentHandler() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
