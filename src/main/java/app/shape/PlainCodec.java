package app.shape;

import app.card.BcdCodec;

/** The card-data codec Utils.newCodecFor gives for kind 1. */
public final class PlainCodec extends BcdCodec {
}
