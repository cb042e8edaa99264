/*
 * Each constructor fills only its own fields: the header one leaves payload null and the kind one
 * leaves mData null, so statusIs answers false for a kind-built object.
 */
package app.ccm;

/**
 * A merged holder. Built from five header bytes it is a card command (APDU) whose bytes are in
 * mData: CLA INS P1 P2 and Le. A card's reply is kept the same way, its last two bytes being the
 * status word that statusIs compares. Built from a kind and a value, it holds that value in
 * payload for the part of the app that made it; kind 3 is the image loader's listener of the card
 * popup in payload, which shows with the image, or without one when the load fails.
 */
public final class CcmState implements d1.i_2 {
    public final int kind;
    public Object payload;
    public Object mData;

    public CcmState(byte cla, byte ins, byte p1, byte p2, byte le) {
        this.kind = 0;
        this.mData = new byte[]{cla, ins, p1, p2, le};
    }

    public CcmState(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** Whether the reply ends with the status word sw (e.g. 0x9000). */
    public final boolean statusIs(int sw) {
        byte[] data = (byte[]) this.mData;
        // No data, or fewer than two bytes, cannot hold a status word and gives false.
        if (data == null || data.length < 2) {
            return false;
        }
        // Bytes are masked with 255 because Java bytes are signed: a reply ending 0x90 0x00 gives
        // (0x90 << 8) | 0x00 = 0x9000, where an unmasked 0x90 would sign-extend and never match.
        int status = ((data[data.length - 2] & 255) << 8) | (data[data.length - 1] & 255);
        return status == sw;
    }

    /**
     * All three callbacks cast payload to ActionsPopup, which holds for kind 3; d passes the
     * loaded result to showPrimary, while j and t pass null so the popup shows without an image.
     */
    @Override
    public void d(d1.j_2 request, d1.q_2 result) {
        ((app.clicks.ActionsPopup) this.payload).showPrimary(result);
    }

    @Override
    public void j(d1.j_2 request) {
        ((app.clicks.ActionsPopup) this.payload).showPrimary(null);
    }

    @Override
    public void t(d1.j_2 request, d1.e_2 result) {
        ((app.clicks.ActionsPopup) this.payload).showPrimary(null);
    }
}
