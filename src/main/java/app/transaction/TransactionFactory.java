/*
 * Builds the Transaction for a request code and exposes the DecoderSupport that Transaction's
 * constructor stores as deviceInfo and decoder.
 */
package app.transaction;

import app.ccm.Configuration;
import app.client.ClientEnvironment;
import app.decoder.DecoderSupport;
import app.product.ComponentHolder;
import nfc.card.CardRecord;

/**
 * Makes the transaction for a request code. Implementations write createCard; callers use either
 * name. getInfo gives the device and server specialization the transactions read.
 */
public interface TransactionFactory {
    Transaction createCard(int code, ComponentHolder holder, ClientEnvironment environment, Configuration listener, CardRecord card, Object... args);

    /**
     * Only forwards to createCard with the same arguments, so overriding createCard changes both
     * entry points.
     */
    default Transaction createTransaction(int code, ComponentHolder holder, ClientEnvironment environment, Configuration listener, CardRecord card, Object... args) {
        return createCard(code, holder, environment, listener, card, args);
    }

    DecoderSupport getInfo();
}
