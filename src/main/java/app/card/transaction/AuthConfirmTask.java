/*
 * Completes the two-step client authentication by sending the code from the caller's data together
 * with the phone and email saved from an earlier request of type 1000. That earlier request must
 * be found in Transaction.sharedHelper and must carry no kind; otherwise a REQUEST_ORDER error is
 * raised before the input is even checked. A session is started on demand and its id goes into the
 * auth request. Only an answer id of 390 yields a result, 399 is passed to handleResponse, and any
 * other id is reported as a server incoherence.
 */
package app.card.transaction;

import org.json.JSONObject;

import app.card.Utils;
import app.ccm.Configuration;
import nfc.card.CardRecord;
import app.client.ClientEnvironment;
import app.lookup.FragmentHost;
import app.product.ComponentHolder;
import app.transaction.ChaChaCipher;
import app.transaction.RequestBuilder;
import app.transaction.Transaction;

public final class AuthConfirmTask extends SessionTask {
   public AuthConfirmTask(int type, ComponentHolder factory, ClientEnvironment params, Configuration listener, CardRecord channel, Object[] args) {
      super(type, factory, params, listener, channel, args);
   }

   @Override
   public final JSONObject process(JSONObject data) {
      try {
         JSONObject result = new JSONObject();
         // sharedHelper holds earlier requests by type, and a null kind is taken here to mean the
         // earlier request succeeded.
         RequestEntry authStart = Transaction.sharedHelper.findRequest(1000);
         if (authStart == null) {
            throw new Exception("REQUEST_ORDER: a successful authStart should have been done prior authConfirm (it was not done at all)");
         }

         if (authStart.kind != null) {
            throw new Exception("REQUEST_ORDER: a successful authStart should have been done prior authConfirm (it was not successful)");
         }

         // Input problems are logged and rethrown with an INCORRECT_PARAMETERS prefix, so callers
         // can tell them apart from ordering and server errors.
         try {
            if (data == null) {
               throw new Exception("transaction data null");
            }

            if (!data.has("a1NNU0NvZGU=")) {
               throw new Exception("transaction data lacking sms code");
            }
         } catch (Exception e) {
            Utils.logError("checkingTransactionData", AuthConfirmTask.class, e, "");
            throw new Exception("INCORRECT_PARAMETERS: " + e.getMessage());
         }

         // Reuses the session left by an earlier step when it has an id; start() runs only when
         // the id is null or empty.
         if (this.getSession().getSessionId() == null || this.getSession().getSessionId().isEmpty()) {
            this.getSession().start();
         }

         // The phone and email come from the earlier request's data, not from this call's input,
         // and optString yields an empty string for either one when it is absent.
         JSONObject authentication = authStart.listener.getJSONObject("a0F1dGhlbnRpY2F0aW9uQnVuZGxl").getJSONObject("authentication");
         String phone = authentication.optString("phone");
         String email = authentication.optString("email");
         // The key's presence was checked above, so this read does not fail for a missing key.
         String smsCode = data.getString("a1NNU0NvZGU=");
         RequestBuilder requestBuilder = this.getSvdServer(RequestBuilder.class);
         int limit = this.deviceInfo.getDefaultLimit();
         Object profile = this.params.profile;
         JSONObject answer = requestBuilder.buildAuthRequest(limit, FragmentHost.getClientId(), phone, email, smsCode, this.getSession().getSessionId());
         int answerId = answer.getInt(ChaChaCipher.decodeBase64("aWQ="));
         if (answerId != 390) {
            if (answerId != 399) {
               throw new Exception("DEVELOPER_PB: incoherent answer to client_auth request: " + answer + ". Server does not behave as per specification. ");
            }

            this.handleResponse(null, answer);
            throw null;
         }

         // The reseller id defaults to "0"; when additionalInfo is absent, optJSONObject gives
         // null and org.json's put leaves the key out.
         result.put("HACK_RESELLER_ID", answer.optString("resellerId", "0"));
         result.put("additionalInfo", answer.optJSONObject("additionalInfo"));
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
