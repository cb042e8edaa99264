// Stands in for the merged flow-create operator over an emitting source.
package app.rxops;

public class FlowableCreateOp {
    private final Object source;

    public FlowableCreateOp(Object source) {
        this.source = source;
    }

    public ConnectableFlow publish() {
        return new ConnectableFlow(source);
    }
}
