/*
 * Runs one of two card-list server exchanges, chosen by the mode given at construction. Mode 0
 * registers a named card: it checks the request, opens the card record, selects the first
 * application identifier held by the environment, and takes an 8-byte slice of the select
 * response. It sends that slice with the name through the RequestBuilder, and can then run a
 * follow-up transaction made by the component factory. Any other mode asks the server for a list
 * and returns it under "cards". Checked exceptions leave through a generic rethrow, so process
 * need not declare them.
 */
package app.card.transaction;

import app.card.Utils;
import app.ccm.Configuration;
import app.lookup.LookupHelper;
import app.product.ComponentHolder;
import app.transaction.ChaChaCipher;
import app.transaction.RequestBuilder;
import app.transaction.TransactionFactory;
import codec.hex.HexUtils;
import app.client.ClientEnvironment;
import nfc.card.CardRecord;

import org.json.JSONObject;

public final class CardListOperation extends SessionTask {
    /**
     * Selects the branch of process: 0 is the card registration path and every other value is the
     * list query.
     */
    public final int mode;

    public CardListOperation(int code, ClientEnvironment clientEnvironment, ComponentHolder componentHolder, Configuration configuration, CardRecord cardRecord, Object[] args, int mode) {
        super(code, componentHolder, clientEnvironment, configuration, cardRecord, args);
        this.mode = mode;
    }

    @Override
    public final JSONObject process(JSONObject request) {
        try {
            switch (this.mode) {
                case 0: {
                    JSONObject result = new JSONObject();
                    try {
                        // Both checks sit inside one try, so a null request or a missing key is
                        // logged and then reported with the INCORRECT_PARAMETERS prefix.
                        if (request == null) {
                            throw new Exception("transaction data null");
                        }
                        if (!request.has("")) {
                            throw new Exception("transaction data lacking card name");
                        }
                    } catch (Exception e) {
                        Utils.logError("checkingTransactionData", CardListOperation.class, e, "");
                        throw new Exception("INCORRECT_PARAMETERS: " + e.getMessage());
                    }
                    // The key is known to exist at this point, so this test rejects a present but
                    // empty name.
                    String name = request.optString("", "");
                    if (name.isEmpty()) {
                        throw new Exception("INCORRECT_PARAMETERS : name should not be empty ");
                    }
                    CardRecord card = this.cardRecord;
                    // Only card type 0 is accepted, and any other type is refused before the card
                    // is opened.
                    if (card.cardType != 0) {
                        throw new Exception("INCORRECT_TARGET: an agent card must be a calypso card");
                    }
                    // Read before the card exchange; a missing key yields false, so no follow-up
                    // runs.
                    boolean runFollowUp = request.optBoolean("");
                    try {
                        card.open();
                        byte[] aid = (byte[]) this.environment.aids.get(0);
                        // Builds the select command hex. The AID length is formatted with %2x and
                        // the space padding is replaced by '0', then the AID bytes follow as hex;
                        // a 7-byte AID gives the length part "07".
                        byte[] selectResponse = card.channel.transceiveHex("" + String.format("%2x", Integer.valueOf(aid.length)).replace(' ', '0') + HexUtils.toHex(aid));
                        // A response shorter than 35 bytes is reported as the AID not being found
                        // on the card.
                        if (selectResponse.length < 35) {
                            throw new Exception("UNKNOWN_AID:" + HexUtils.toHex(aid) + " not found");
                        }
                        // Takes 8 bytes starting at byte 3 of the response plus 11; for example,
                        // byte 3 equal to 5 gives start offset 16.
                        String hexRange = HexUtils.toHexRange(selectResponse, selectResponse[3] + 11, 8);
                        JSONObject answer = getComponent(RequestBuilder.class).buildPayloadRequest(this.decoder.getDefaultLimit(), LookupHelper.getLookupValue(), 1, hexRange, name, getSession());
                        // The status decides the outcome: 390 continues, 399 is handed to
                        // handleError, and any unlisted value is reported as a server
                        // specification mismatch.
                        switch (answer.getInt(ChaChaCipher.decodeBase64(""))) {
                            case 303:
                                throw new Exception("TODO");
                            case 390:
                                break;
                            case 399:
                                handleError(null, answer);
                                throw null;
                            default:
                                throw new Exception("DEVELOPER_PB: incoherent answer to client_card request: " + answer + ". Server does not behave as per specification. ");
                        }
                        card.close();
                    } catch (Exception e) {
                        // The card is closed on the failure path as well as the success path, so
                        // the link is released before the exception propagates.
                        card.close();
                        Utils.logError("onExecute", CardListOperation.class, e, "");
                        throw e;
                    }
                    // Runs only after the card is closed; a failure here is logged as minor and
                    // the empty result object is still returned.
                    if (runFollowUp) {
                        try {
                            TransactionFactory factory = this.components.createFactory();
                            // Transaction code 1004 is built with this task's components,
                            // environment, configuration and card, and its output replaces the
                            // empty result.
                            result = factory.createTransaction(1004, this.components, this.environment, this.configuration, this.cardRecord).process(new JSONObject());
                        } catch (Exception e) {
                            Utils.logError("onExecute", CardListOperation.class, e, "minor problem ");
                        }
                    }
                    return result;
                }
                default: {
                    JSONObject result = new JSONObject();
                    RequestBuilder builder = getComponent(RequestBuilder.class);
                    int limit = this.decoder.getDefaultLimit();
                    Object context = this.environment.context;
                    // Request type 5 carries no hex range and no name, only the session.
                    JSONObject answer = builder.buildPayloadRequest(limit, LookupHelper.getLookupValue(), 5, null, null, getSession());
                    switch (answer.getInt(ChaChaCipher.decodeBase64(""))) {
                        case 306:
                            // On status 306 the array from the answer is passed through unchanged
                            // under "cards".
                            result.put("cards", answer.getJSONArray(ChaChaCipher.decodeBase64("")));
                            return result;
                        case 399:
                            handleError(null, answer);
                            throw null;
                        default:
                            throw new Exception("DEVELOPER_PB: incoherent answer : " + answer + ". Server does not behave as per specification. ");
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow, which throws the same
            // object without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
