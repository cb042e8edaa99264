/*
 * createCard maps a request code to a new transaction and passes the caller's holder, environment,
 * listener, card and arguments through unchanged; some classes also take a trailing number that
 * selects what they do. Codes 986 to 1006 are covered except 987 and 999, which fall to the
 * default and throw. getInfo gives a new ProtocolRequest built with 3 on every call.
 */
package app.clock;

import app.card.transaction.AuthConfirmTask;
import app.card.transaction.AuthStartTask;
import app.card.transaction.CardListOperation;
import app.card.transaction.CardLookupTask;
import app.card.transaction.CardPaymentOperation;
import app.card.transaction.CardRequest;
import app.card.transaction.LoadContentsTask;
import app.card.transaction.PurchasePaymentOperation;
import app.ccm.Configuration;
import app.client.ClientEnvironment;
import app.decoder.DecoderSupport;
import app.net.ProtocolRequest;
import app.product.ComponentHolder;
import app.transaction.Transaction;
import nfc.card.CardRecord;
import services.CardServices;

/**
 * The factory of the plain CCM transactions, one per request code. The card registry wraps it and
 * hands it the codes it does not handle itself (its steps for 986, 990, 992, 993 and 995 come back
 * here for the server part).
 */
public final class CcmTransactionFactory implements CardServices {
    public final int kind;

    public CcmTransactionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Transaction createCard(int code, ComponentHolder holder, ClientEnvironment environment, Configuration listener, CardRecord card, Object... args) {
        // Mind the argument order: LoadContentsTask, AuthStartTask and AuthConfirmTask take the
        // holder before the environment, while every other class takes the environment first.
        switch (code) {
            case 986:
                return new LoadContentsTask(code, holder, environment, listener, card, args);
            case 988:
                // CardRequest serves ten codes and tells them apart by its last argument, from 1
                // for 991 to 12 for 993; each code has its own value and none repeats.
                return new CardRequest(code, environment, holder, listener, card, args, 6);
            case 989:
                return new CardRequest(code, environment, holder, listener, card, args, 3);
            case 990:
                return new CardRequest(code, environment, holder, listener, card, args, 8);
            case 991:
                return new CardRequest(code, environment, holder, listener, card, args, 1);
            case 992:
                // 992 and 1006 each get a payment operation built with 1.
                return new CardPaymentOperation(code, environment, holder, listener, card, args, 1);
            case 993:
                return new CardRequest(code, environment, holder, listener, card, args, 12);
            case 994:
                return new CardRequest(code, environment, holder, listener, card, args, 4);
            case 995:
                return new CardRequest(code, environment, holder, listener, card, args, 5);
            case 996:
                return new CardRequest(code, environment, holder, listener, card, args, 10);
            case 997:
                return new CardRequest(code, environment, holder, listener, card, args, 2);
            case 998:
                return new CardRequest(code, environment, holder, listener, card, args, 11);
            case 1000:
                return new AuthStartTask(code, holder, environment, listener, card, args);
            case 1001:
                return new AuthConfirmTask(code, holder, environment, listener, card, args);
            case 1002:
                // 1002 and 1004 share CardListOperation, and 1003 and 1005 share CardLookupTask,
                // with 0 for the first code of each pair and 1 for the second.
                return new CardListOperation(code, environment, holder, listener, card, args, 0);
            case 1003:
                return new CardLookupTask(code, environment, holder, listener, card, args, 0);
            case 1004:
                return new CardListOperation(code, environment, holder, listener, card, args, 1);
            case 1005:
                return new CardLookupTask(code, environment, holder, listener, card, args, 1);
            case 1006:
                return new PurchasePaymentOperation(code, environment, holder, listener, card, args, 1);
            default:
                // A code with no case, 987 for example, throws IllegalArgumentException instead of
                // returning null.
                throw new IllegalArgumentException("UNIMPLEMENTED_CALL: no transaction for request " + code);
        }
    }

    @Override
    public DecoderSupport getInfo() {
        return new ProtocolRequest(3);
    }
}
