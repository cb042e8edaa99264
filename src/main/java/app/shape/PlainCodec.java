package app.shape;

import app.card.TransitService;

/** The card-data codec Utils.newCodecFor gives for kind 1. */
public final class PlainCodec extends TransitService {
}
