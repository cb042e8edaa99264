/*
 * A BcdCodec that only records the kind it was built with.
 */
package app.shape;

import app.card.BcdCodec;

/** The card-data codec Utils.newCodecFor gives for every kind but 1 (built with kind 0). */
public final class BlockCodec extends BcdCodec {
    public final int kind;

    public BlockCodec(int kind) {
        this.kind = kind;
    }
}
