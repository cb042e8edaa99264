package registry;

import app.transaction.TransactionFactory;

/** The factory of the plain transactions that the wrapping steps hand their requests on to. */
public interface TransactionRegistry extends TransactionFactory {
}
