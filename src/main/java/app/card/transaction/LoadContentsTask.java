/*
 * Loads contents onto the card by relaying a server-driven exchange. An initial request goes to
 * the RLHSM server, and while the answer id is 301 each returned hex command is sent to the card
 * and the replies go back in a type 202 request under the server's session. The altered flag
 * records a successful changing command, and once it is set a later failure becomes a
 * POST_LOAD_ERROR warning instead of an exception. On final success the channel is ended, request
 * 993 is dropped from the shared helper, and a type 973 transaction can re-read the contents.
 */
package app.card.transaction;

import android.os.Build;
import android.util.SparseArray;

import java.util.Date;
import java.util.HashMap;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

import app.card.Utils;
import app.ccm.Configuration;
import nfc.card.CardRecord;
import app.client.ClientEnvironment;
import app.decoder.DecoderSupport;
import app.errors.ErrorJsonMapper;
import app.net.RlhsmClient;
import app.product.ComponentHolder;
import app.transaction.ChaChaCipher;
import app.transaction.Transaction;
import app.transaction.TransactionFactory;
import codec.hex.DateUtils;
import codec.hex.HexUtils;
import codec.hex.PerformanceMonitor;

public final class LoadContentsTask extends Transaction {
   /**
    * True once the card has answered 9000 to a command whose second byte is 0x8E and fifth byte is
    * 4; reset at the start of each process call.
    */
   public boolean altered;
   /**
    * Set only when a failure happens after the card was altered, and together with altered it adds
    * the warning.
    */
   public boolean warned;

   public LoadContentsTask(int type, ComponentHolder factory, ClientEnvironment params, Configuration listener, CardRecord channel, Object[] args) {
      super(type, factory, params, listener, channel, args);
   }

   @Override
   public final JSONObject process(JSONObject data) {
      try {
         DecoderSupport deviceInfo = this.deviceInfo;
         CardRecord channel = this.channel;
         JSONObject result = new JSONObject();
         try {
            ((HashMap) PerformanceMonitor.getInstance().timings).put("loadCritical", System.currentTimeMillis());
            this.altered = false;
            this.warned = false;
            JSONObject addedContents = data.optJSONObject("ADDED_card_contents");
            boolean fetchContents = data.optBoolean("");
            channel.begin();
            this.getDeviceInfo().getClass();
            StringBuilder terminalBuilder = new StringBuilder("and;");
            deviceInfo.getClass();
            // With no "terminal" in the input the default is "and;", then the app version plus
            // ".884", the SDK string, the build date as yyyyMMdd and the device string, each
            // ending in ";", e.g. "and;2.1.884;...".
            terminalBuilder.append(deviceInfo.getAppVersion()).append(".884;");
            this.getDeviceInfo().getClass();
            terminalBuilder.append(ErrorJsonMapper.sdkVersionString()).append(";");
            this.getDeviceInfo().getClass();
            terminalBuilder.append(DateUtils.format(new Date(Build.TIME), "yyyyMMdd")).append(";");
            this.getDeviceInfo().getClass();
            String terminal = data.optString("terminal", terminalBuilder.append(ErrorJsonMapper.deviceString()).append(";").toString());
            System.currentTimeMillis();
            // The channel timer runs between card exchanges: it is cancelled just before each card
            // command and started again after it.
            channel.startTimer();
            JSONObject answer = this.getRlhsmServer()
                  .sendRequest(deviceInfo.getDefaultLimit(), 3, terminal, data.getString(""),
                        data.getString(""), data.getString(""), addedContents);
            System.currentTimeMillis();
            String session = null;

            // The server keeps the loop going with id 301; any other id, or a null answer, ends it
            // and is judged below.
            while (answer != null && answer.getInt(ChaChaCipher.decodeBase64("")) == 301) {
               JSONArray commands = answer.getJSONArray(ChaChaCipher.decodeBase64(""));
               JSONArray responses = new JSONArray();
               // The session is kept across rounds, so a round whose answer lacks it reuses the
               // one seen earlier.
               if (answer.has(ChaChaCipher.decodeBase64(""))) {
                  session = answer.getString(ChaChaCipher.decodeBase64(""));
               }

               for (int index = 0; index < commands.length(); index++) {
                  String command = commands.getString(index);
                  String response;
                  try {
                     Timer timer = channel.timer;
                     if (timer != null) {
                        timer.cancel();
                     }

                     response = HexUtils.toHex(channel.transceiver.transceiveHex(command));
                  } catch (Exception e) {
                     Utils.logError("onExecute", LoadContentsTask.class, e, "error in transceiving ");
                     // Once a session is known, a failed exchange aborts it on the server; before
                     // that, the reply is recorded as "" and the missing session stops the round
                     // below.
                     if (session != null) {
                        this.abort(e, session, "error in transceiving " + e.getMessage());
                        throw null;
                     }

                     response = "";
                  }

                  channel.startTimer();
                  byte[] commandBytes = HexUtils.fromHex(command);
                  byte[] responseBytes = HexUtils.fromHex(response);
                  // A 0x8E command answered with 9000 means the card contents were changed.
                  if (commandBytes[1] == -114 && (commandBytes[4] == 4 && (responseBytes.length >= 2
                        && (responseBytes[responseBytes.length - 2] == -112 && responseBytes[responseBytes.length - 1] == 0)))) {
                     this.altered = true;
                  }

                  responses.put(response);
               }

               if (session == null) {
                  throw new Exception("session not found in RLHSM task");
               }

               try {
                  System.currentTimeMillis();
                  RlhsmClient client = this.getRlhsmServer();
                  answer = client.execute(client.createBasicRequest(202).put(ChaChaCipher.decodeBase64(""), session)
                        .put(ChaChaCipher.decodeBase64(""), responses));
                  System.currentTimeMillis();
               } catch (Exception e) {
                  // If the card was already changed, a lost reply is replaced by a made-up answer
                  // with id 390 and fakeServerAnswer, which ends the loop as a success with a
                  // warning.
                  boolean wasAltered = this.altered;
                  Utils.logError("onExecute", LoadContentsTask.class, e,
                        "failure in sending back responses. Altered? " + wasAltered + " ");
                  if (!this.altered) {
                     throw e;
                  }

                  this.warned = true;
                  answer = new JSONObject().put(ChaChaCipher.decodeBase64(""), 390)
                        .put("fakeServerAnswer", true);
               }
            }

            PerformanceMonitor.getInstance().finish();
            Timer timer = channel.timer;
            if (timer != null) {
               timer.cancel();
            }

            // The timer is cancelled and cleared before the answer is judged, so no timer outlives
            // the exchange.
            channel.timer = null;
            if (answer == null) {
               throw new Exception("INTERNAL_EXCEPTION: answer to request is null");
            }

            if (answer.getInt(ChaChaCipher.decodeBase64("")) == 399) {
               this.handleResponse(session, answer);
               throw null;
            }

            int answerType = answer.getInt(ChaChaCipher.decodeBase64(""));
            if (answerType != 390) {
               throw new Exception("INTERNAL_ERROR: unexpected server answer " + answer + " ");
            }

            result.put("success", true);
            channel.end();
            ((SparseArray) Transaction.sharedHelper.requests).remove(993);
            // Waits 80 ms between ending the channel and the optional follow-up read.
            Thread.sleep(80L);
            // A failing follow-up read is logged and gives newContents null, which org.json's put
            // leaves out; it never fails the load.
            if (fetchContents) {
               TransactionFactory transactionFactory = this.factory.createFactory();
               Transaction postLoad = transactionFactory.createTransaction(973, this.factory, this.params, this.listener, this.channel);
               JSONObject newContents;
               try {
                  JSONObject request = new JSONObject();
                  request.put("", true);
                  newContents = postLoad.process(request);
               } catch (Exception e) {
                  Utils.logError("onExecute", LoadContentsTask.class, e, "post load contents");
                  newContents = null;
               }

               result.put("newContents", newContents);
            }
         } catch (Exception e) {
            // The channel is ended only if still connected, and the error is swallowed only when
            // altered, leaving the result with whatever was put before the failure.
            if (channel.transceiver.isConnected()) {
               channel.end();
            }

            Utils.logError("onExecute", LoadContentsTask.class, e, "");
            if (!this.altered) {
               throw e;
            }

            this.warned = true;
         }

         // Both flags are tested, though warned is only ever set together with altered.
         if (this.warned && this.altered) {
            result.put("warnings", new JSONArray().put("POST_LOAD_ERROR"));
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
