/*
 * Starts client authentication by checking the caller's bundle and then either wiping the saved
 * authentication state or asking the server to begin authentication for a phone or email. With the
 * discard flag set, it clears stored settings, the cached FragmentHost session and the session's
 * pending key and value, and returns an empty result without any server call. Otherwise it ensures
 * a session and takes the client id from the input or from FragmentHost. An answer id of 390
 * returns a result holding a single true flag.
 */
package app.card.transaction;

import android.util.Base64;

import org.json.JSONObject;

import app.card.Utils;
import app.ccm.Configuration;
import nfc.card.CardRecord;
import app.client.ClientEnvironment;
import app.lookup.FragmentHost;
import app.product.ComponentHolder;
import app.transaction.ChaChaCipher;
import app.transaction.RequestBuilder;
import codec.hex.SettingsStore;

public final class AuthStartTask extends SessionTask {
   public AuthStartTask(int type, ComponentHolder factory, ClientEnvironment params, Configuration listener, CardRecord channel, Object[] args) {
      super(type, factory, params, listener, channel, args);
   }

   @Override
   public final JSONObject process(JSONObject data) {
      try {
         JSONObject result = new JSONObject();
         try {
            if (data == null) {
               throw new Exception("transaction data null");
            }

            if (!data.has("a0F1dGhlbnRpY2F0aW9uQnVuZGxl")) {
               throw new Exception("transaction data lacking authenticationBundl!e");
            }

            JSONObject bundle = data.getJSONObject("a0F1dGhlbnRpY2F0aW9uQnVuZGxl");
            // The value is fetched only so that a non-object "authentication" entry throws here
            // and is reported as INCORRECT_PARAMETERS; an absent entry passes this check.
            if (bundle.has("authentication")) {
               bundle.getJSONObject("authentication");
            }
         } catch (Exception e) {
            Utils.logError("checkingTransactionData", AuthStartTask.class, e, "");
            throw new Exception("INCORRECT_PARAMETERS: " + e.getMessage());
         }

         boolean hasBundle = data.has("a0F1dGhlbnRpY2F0aW9uQnVuZGxl");
         ClientEnvironment params = this.params;
         // The flag counts only when present and true; a false or non-boolean value falls through
         // to normal authentication.
         if (hasBundle && data.optJSONObject("a0F1dGhlbnRpY2F0aW9uQnVuZGxl").has("discardAuthentication")
               && data.optJSONObject("a0F1dGhlbnRpY2F0aW9uQnVuZGxl").optBoolean("discardAuthentication")) {
            // Clears the stored authentication state instead of authenticating.
            Object profile = params.profile;
            // One stored key gets the string "nothing" and two others are emptied, besides
            // dropping the in-memory session state.
            SettingsStore.getInstance().put("a0tleUZvckNsaWVudFVVSUQ=", "nothing");
            FragmentHost.cachedSession = null;
            NotificationScheduler session = this.getSession();
            session.getClass();
            SettingsStore.getInstance().put("a1ByaXZhdGVLZXlTdG9yaW5nS2V5", "");
            SettingsStore.getInstance().put("a1B1YmxpY0tleVN0b3JpbmdLZXk=", "");
            session.pendingKey = null;
            session.pendingValue = null;
            return result;
         }

         if (this.getSession().getSessionId() == null || this.getSession().getSessionId().isEmpty()) {
            this.getSession().start();
         }

         // Unlike the check above, getJSONObject throws here when "authentication" is missing, so
         // a bundle without it fails with a plain JSON error rather than INCORRECT_PARAMETERS.
         JSONObject authentication = data.getJSONObject("a0F1dGhlbnRpY2F0aW9uQnVuZGxl").getJSONObject("authentication");
         String phone = authentication.optString("phone");
         String email = authentication.optString("email");
         String clientId = data.optString("clientId");
         // optString returns "" for a missing clientId, so both absent and empty values fall back
         // to FragmentHost.getClientId().
         if (clientId.isEmpty()) {
            Object profile = params.profile;
            clientId = FragmentHost.getClientId();
         }

         // No code and no session id are sent at this step; AuthConfirmTask sends both in its
         // follow-up request.
         JSONObject answer = this.getSvdServer(RequestBuilder.class).buildAuthRequest(this.deviceInfo.getDefaultLimit(), clientId, phone, email, null, null);
         int answerId = answer.getInt(ChaChaCipher.decodeBase64("aWQ="));
         if (answerId != 390) {
            if (answerId != 399) {
               throw new Exception("DEVELOPER_PB: incoherent answer to client_auth request: " + answer + ". Server does not behave as per specification. ");
            }

            this.handleResponse(null, answer);
            throw null;
         }

         // The result key is decoded from Base64 at run time with the NO_WRAP flag (2) and read as
         // UTF-8.
         result.put(new String(Base64.decode("c21zQ29uZmlybWF0aW9u", 2), "UTF-8"), true);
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
