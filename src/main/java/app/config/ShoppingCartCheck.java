package app.config;

import app.transaction.Transaction;

import app.ccm.Configuration;
import app.product.ComponentHolder;
import app.transaction.TransactionFactory;

import org.json.JSONObject;

import app.client.ClientEnvironment;
import nfc.card.CardRecord;
import registry.TransactionRegistry;

/**
 * ShoppingCartCheck: transaction step that forwards a payload to a
 * next-step transaction and cleans up its response.
 *
 * mode 0:
 * - Builds a payload with a flag, the request's data and its
 *   `shoppingCart`, forwards it to nextOperation and removes `products`
 *   from a response that also holds `operation64`.
 * other modes:
 * - Forwards an empty payload and removes `loadingId` from the response.
 *
 * The constructor stores a reference to a nextOperation factory which is
 * used to create and execute a downstream Transaction.
 */
public final class ShoppingCartCheck extends Transaction {
    public final Object[] args;
    public final TransactionFactory nextOperation;
    public final int mode;

    @Override
    public JSONObject process(JSONObject object) throws Exception {
        switch(this.mode) {
            case 0:
                JSONObject data = new JSONObject();
                data.put("", true);
                data.put("", object.getJSONObject(""));
                data.put("shoppingCart", object.getJSONArray("shoppingCart"));
                JSONObject response = this.nextOperation.createTransaction(990, this.factory, this.params, null, this.channel, this.args).process(data);
                if (response.has("operation64") && response.has("products")) {
                    response.remove("products");
                }

                return response;
            default:
                JSONObject data2 = new JSONObject();
                response = this.nextOperation.createTransaction(993, this.factory, this.params, null, this.channel, this.args).process(data2);
                response.remove("loadingId");
                return response;
        }
    }

    public ShoppingCartCheck(int transactionId, ClientEnvironment clientEnvironment, ComponentHolder componentHolder, Configuration configuration, CardRecord cardRecord, TransactionRegistry nextOperation, Object[] args, int mode) {
        super(transactionId, componentHolder, clientEnvironment, configuration, cardRecord, args);
        this.mode = mode;
        this.nextOperation = nextOperation;
        this.args = args;
    }
}
