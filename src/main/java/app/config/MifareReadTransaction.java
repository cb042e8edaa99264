package app.config;

import app.transaction.Transaction;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import app.ccm.Configuration;
import app.errors.PaymentException;
import app.product.ComponentHolder;
import codec.hex.HexUtils;
import nfc.apdu.MifareCard;
import app.client.ClientEnvironment;
import nfc.card.CardRecord;
import parser.CardParser;

/**
 * MifareReadTransaction: NFC transaction that reads raw MIFARE card data
 * used by the card acquisition flow.
 *
 * process:
 * - Reads the UID, the fixed part and both flip-flop areas through the
 *   card channel.
 * - Returns the UID, the decoded fixed area and the variable area chosen
 *   by the direction bit of the fixed part under `cardContents`.
 */
public final class MifareReadTransaction extends Transaction {
    public final MifareCard reader;

    @Override
    public JSONObject process(JSONObject object) throws PaymentException, IOException, JSONException {
        CardParser parser = this.cardService;
        if (this.reader == null) {
            throw new RuntimeException("Something went wrong in the transaction read mifare");
        }

        JSONObject result = new JSONObject();
        JSONObject cardContents;
        cardContents = new JSONObject();
        MifareCard cardReader;
        cardReader = this.reader;
        try {
            cardReader.finishSession();
            // read UID
            byte[] uid = cardReader.connection.transceive(new byte[]{});

            // read FixedPart
            byte[] fixedPart = cardReader.connection.transceive(new byte[]{});

            // read both flip-flop areas
            byte[] flipFlopA = cardReader.connection.transceive(new byte[]{});
            byte[] flipFlopB = cardReader.connection.transceive(new byte[]{});
            if (uid == null) throw new PaymentException("Error reading mifare card", -102);
            String uIDstr = HexUtils.toHex(Arrays.copyOfRange(uid, 0, 3)).concat(HexUtils.toHex(Arrays.copyOfRange(uid, 4, 8)));
            cardContents.put("UID", uIDstr);
            String serial = HexUtils.toHex(Arrays.copyOfRange(uid, 12, 16));
            cardContents.put("", serial);


            JSONObject flipFlop;
            // The lowest bit of byte 3 selects the flip-flop area in use
            boolean direction = (fixedPart[3] & 1) == 0;

            cardContents.put("FixedArea", parser.decode(
                    "alias_FixedPart",
                    Arrays.copyOfRange(fixedPart, 4, 16)));

            if (direction) {
                flipFlop = parser.decode("alias_FlipFlop", flipFlopA);
            } else {
                flipFlop = parser.decode("alias_FlipFlop", flipFlopB);
            }
            cardContents.put("VariableArea", flipFlop);
            cardReader.releaseChannel();
        } catch (Exception ex) {
            cardReader.releaseChannel();
            throw new PaymentException(ex.getMessage(), -102);
        }
        result.put("cardContents", cardContents);
        return result;
    }

    public MifareReadTransaction(int transactionId, ComponentHolder componentHolder, ClientEnvironment clientEnvironment, Configuration configuration, CardRecord cardRecord, Object... decoded) {
        super(transactionId, componentHolder, clientEnvironment, configuration, cardRecord, decoded);
        this.reader = cardRecord instanceof MifareCard ? (MifareCard)cardRecord : null;
    }

}
