/*
 * Sends APDUs to a card through Android IsoDep after checking, through the stored context, that
 * NFC is present and enabled. Callers set tag and context, call connect(), and then transceive raw
 * bytes or hex strings; selectApplet sends the fixed selectCommand.
 */
package app.card.transaction;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

import app.card.Utils;
import nfc.card.Channel;
import codec.hex.HexUtils;

public final class CardTransceiver implements Channel {
   public static final byte[] selectCommand = new byte[]{(byte)-49, (byte)1, (byte)0, (byte)0, (byte)0};
   public Tag tag;
   public IsoDep isoDep;
   public Context context;

   @Override
   public final void close() throws IOException {
      IsoDep isoDep = this.isoDep;
      if (isoDep == null) {
         return;
      }

      isoDep.close();
   }

   @Override
   public final boolean isConnected() {
      IsoDep isoDep = this.isoDep;
      return isoDep != null && isoDep.isConnected();
   }

   @Override
   public final void selectApplet() throws Exception {
      this.transceive(selectCommand);
   }

   @Override
   public final byte[] transceive(byte[] command) throws Exception {
      if (this.isoDep == null) {
         throw new Exception("UNAVAILABLE_TARGET : isoDep is null");
      }

      Context context = this.context;
      // A null context, a missing NfcManager or adapter, or a disabled adapter all fall through to
      // the "NFC is not activated" error.
      if (context != null) {
         NfcManager manager = (NfcManager) context.getSystemService("nfc");
         if (manager != null) {
            NfcAdapter adapter = manager.getDefaultAdapter();
            if (adapter != null && adapter.isEnabled()) {
               HexUtils.toHex(command);
               try {
                  byte[] response = this.isoDep.transceive(command);
                  // Any reply shorter than 2 bytes is rejected; this error is caught just below,
                  // so callers see it inside the UNAVAILABLE_TARGET OR CARD_LOST message.
                  if (response == null || response.length < 2) {
                     throw new Exception("APDU_RARE_ERROR: tag was lost probably, because RAPDU is null or < 2 bytes long ("
                           + HexUtils.toHex(response) + ")");
                  }

                  return response;
               } catch (Exception e) {
                  throw new Exception("UNAVAILABLE_TARGET OR CARD_LOST : " + e.getMessage() + " ");
               }
            }
         }
      }

      throw new Exception("UNAVAILABLE_TARGET : NFC is not activated");
   }

   @Override
   public final void connect() {
      // IsoDep.get returns null for a tag without IsoDep support; the resulting failure is only
      // logged, isoDep stays null, and the next transceive reports it.
      IsoDep dep = this.isoDep = IsoDep.get(this.tag);

      try {
         dep.connect();
      } catch (Exception e) {
         Utils.logError("ExternalCardAndroidTransceiver", CardTransceiver.class, e, "");
      }
   }

   @Override
   public final byte[] transceiveHex(String command) throws Exception {
      // The string is converted to bytes by HexUtils.fromHex and then goes through the same NFC
      // checks.
      return this.transceive(HexUtils.fromHex(command));
   }

   @Override
   public final String toString() {
      return "{}";
   }
}
