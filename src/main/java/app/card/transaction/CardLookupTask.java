/*
 * Looks up a card on the server in one of two ways chosen by mode. Mode 0 reads the card serial
 * over NFC and asks whether it belongs to an agent; any other mode checks a serial number given in
 * the input. Both paths build a payload request through the RequestBuilder with the lazily created
 * session. The agent path returns isAgent, csn and name, while the serial path returns an empty
 * object or the result of a follow-up transaction.
 */
package app.card.transaction;

import org.json.JSONArray;
import org.json.JSONObject;

import app.card.Utils;
import app.ccm.Configuration;
import nfc.card.CardRecord;
import app.client.ClientEnvironment;
import app.decoder.DecoderSupport;
import app.lookup.FragmentHost;
import app.product.ComponentHolder;
import app.transaction.ChaChaCipher;
import app.transaction.RequestBuilder;
import app.transaction.TransactionFactory;
import codec.hex.HexUtils;

public final class CardLookupTask extends SessionTask {
   /**
    * Set once in the constructor; 0 selects the card read path and every other value selects the
    * serial number path.
    */
   public final int mode;

   public CardLookupTask(int type, ClientEnvironment params, ComponentHolder factory, Configuration listener, CardRecord channel, Object[] args, int mode) {
      super(type, factory, params, listener, channel, args);
      this.mode = mode;
   }

   @Override
   public final JSONObject process(JSONObject data) {
      try {
         ClientEnvironment params = this.params;
         DecoderSupport deviceInfo = this.deviceInfo;
         switch (this.mode) {
         case 0: {
            CardRecord channel = this.channel;
            Boolean isAgent = Boolean.FALSE;
            JSONObject result = new JSONObject();
            String csn;
            String name;
            try {
               channel.begin();
               // Only the first AID in params.aids is tried.
               byte[] aid = (byte[]) params.aids.get(0);
               // The command is the AID length as two hex digits followed by the AID; "%2x" pads
               // with a space, so for a 7-byte AID " 7" becomes "07".
               byte[] response = channel.transceiver.transceiveHex(""
                     + String.format("%2x", Integer.valueOf(aid.length)).replace(' ', '0') + HexUtils.toHex(aid));
               // Responses under 35 bytes are treated as the AID not being on the card.
               if (response.length < 35) {
                  throw new Exception("UNKNOWN_AID:" + HexUtils.toHex(aid) + " not found");
               }

               // The serial is 8 bytes read at an offset of response[3] + 11; for response[3] = 8
               // that is bytes 19 to 26, which a 35-byte response holds.
               csn = HexUtils.toHexRange(response, response[3] + 11, 8);
               JSONObject answer = this.getSvdServer(RequestBuilder.class).buildPayloadRequest(deviceInfo.getDefaultLimit(), FragmentHost.getClientId(), 2, csn, null, this.getSession());
               if (answer.getInt(ChaChaCipher.decodeBase64("")) == 306) {
                  JSONArray entries = answer.getJSONArray(ChaChaCipher.decodeBase64(""));
                  // An agent answer must list at least one entry, and the name is taken from the
                  // first.
                  if (entries.length() == 0) {
                     throw new Exception("DEVELOPER_PB the card is agent, but has no name ?");
                  }

                  name = entries.getJSONObject(0).getString(ChaChaCipher.decodeBase64(""));
                  isAgent = Boolean.TRUE;
               } else {
                  if (answer.getInt(ChaChaCipher.decodeBase64("")) != 399) {
                     throw new Exception("DEVELOPER_PB: incoherent answer to fare offer request: " + answer + " ");
                  }

                  if (answer.getInt(ChaChaCipher.decodeBase64("")) != 10006) {
                     this.handleResponse(null, answer);
                     throw null;
                  }

                  name = "";
               }

               // end() runs here on success and again in the catch before the error is logged and
               // rethrown, so the channel is ended on both paths.
               channel.end();
            } catch (Exception e) {
               channel.end();
               Utils.logError("onExecute", CardLookupTask.class, e, "");
               throw e;
            }

            result.put("isAgent", isAgent).put("csn", csn).put("name", name);
            return result;
         }
         default: {
            JSONObject result = new JSONObject();
            String serialNumber = data.optString("", "");
            boolean validateAfter = data.optBoolean("");
            // optString gives "" for a missing value, so a missing serial fails here the same way
            // as an empty one.
            if (serialNumber.isEmpty()) {
               throw new Exception("INCORRECT_PARAMETERS : serial number should not be empty ");
            }

            RequestBuilder requestBuilder = this.getSvdServer(RequestBuilder.class);
            int limit = deviceInfo.getDefaultLimit();
            Object profile = params.profile;
            JSONObject answer = requestBuilder.buildPayloadRequest(limit, FragmentHost.getClientId(), 3, serialNumber, null, this.getSession());
            int answerType = answer.getInt(ChaChaCipher.decodeBase64(""));
            if (answerType != 390) {
               if (answerType != 399) {
                  throw new Exception("DEVELOPER_PB: incoherent answer : " + answer + ". Server does not behave as per specification. ");
               }

               this.handleResponse(null, answer);
               throw null;
            }

            // With the flag set, transaction 1004 is built by a fresh factory from this.factory
            // and run with an empty object, and its result replaces the empty one returned
            // otherwise.
            if (validateAfter) {
               TransactionFactory transactionFactory = this.factory.createFactory();
               Object[] args = new Object[0];
               result = transactionFactory.createTransaction(1004, this.factory, this.params, this.listener, this.channel, args).process(new JSONObject());
            }

            return result;
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
