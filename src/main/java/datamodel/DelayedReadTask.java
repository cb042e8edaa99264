package datamodel;

/** The decoder set as the decoder config takes it (see app.card.DelayedReadTask). */
public class DelayedReadTask extends app.card.DelayedReadTask {
    public DelayedReadTask(int kind) {
        super(kind);
    }
}
