/*
 * Hands kind straight to the FieldDecoders constructor and adds no behaviour of its own.
 */
package datamodel;

/** The decoder set as the decoder config takes it (see app.card.FieldDecoders). */
public class DelayedReadTask extends app.card.FieldDecoders {
    public DelayedReadTask(int kind) {
        super(kind);
    }
}
