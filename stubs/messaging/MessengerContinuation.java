// Stands in for cloud-messaging's continuation that reads a messenger reply under the code's name:
// INSTANCE gives the reply Bundle of a finished task.
package messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class MessengerContinuation implements Continuation {
    public static final MessengerContinuation INSTANCE = new MessengerContinuation();

    private MessengerContinuation() {
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
