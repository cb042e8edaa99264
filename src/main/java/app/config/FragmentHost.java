package app.config;

import app.ccm.Configuration;
import app.client.ClientEnvironment;
import app.product.ComponentHolder;
import app.transaction.Transaction;
import nfc.card.CardRecord;

/** Base of the card-reading and chaining steps of this package: a transaction. */
public abstract class FragmentHost extends Transaction {
    public FragmentHost(int kind, ComponentHolder factory, ClientEnvironment environment, Configuration listener, CardRecord card, Object... args) {
        super(kind, factory, environment, listener, card, args);
    }
}
