/*
 * Serves as a factory that every transaction request refuses. Only getInfo gives a result, a new
 * DecoderSupport carrying this factory's kind.
 */
package app.defaults;

import app.ccm.Configuration;
import app.client.ClientEnvironment;
import app.decoder.DecoderSupport;
import app.product.ComponentHolder;
import app.transaction.Transaction;
import app.transaction.TransactionFactory;

import nfc.card.CardRecord;

/**
 * The transaction factory of a CCM specialization that adds none of its own: it makes no
 * transaction, and its device information is DecoderSupport of its kind.
 */
public final class DefaultTransactionFactory implements TransactionFactory {
    public final int kind;

    public DefaultTransactionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Transaction createCard(int code, ComponentHolder holder, ClientEnvironment environment, Configuration listener, CardRecord card, Object... args) {
        // Every call throws, whatever the arguments, so callers must not ask this factory for a
        // transaction; the code appears in the message.
        throw new UnsupportedOperationException("no transaction for code " + code);
    }

    @Override
    public DecoderSupport getInfo() {
        // A fresh DecoderSupport is built on each call, always with the same kind.
        return new DecoderSupport(kind);
    }
}
