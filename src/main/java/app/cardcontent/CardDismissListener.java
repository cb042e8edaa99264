/*
 * Refreshes the card header after the registration dialog from CardActionClickListener closes. The
 * check runs on dismissal, so the header matches CardRegistry whether or not a registration was
 * stored.
 */
package app.cardcontent;

import android.content.DialogInterface;
import android.view.View;

import app.libversion.CardRegistry;

import com.gallavik.osm.cardcontent.CardContentActivity;

public final class CardDismissListener implements DialogInterface.OnDismissListener {
   public final CardRegistry cardPrefs;
   public final String cardSerial;
   public final CardContentActivity activity;

   public CardDismissListener(CardRegistry cardPrefs, CardContentActivity activity, String cardSerial) {
      this.cardPrefs = cardPrefs;
      this.cardSerial = cardSerial;
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      CardRegistry cardPrefs = this.cardPrefs;
      String cardSerial = this.cardSerial;
      CardContentActivity activity = this.activity;
      // Shows the card's stored name once it has been registered.
      if (cardPrefs.isRegistered(cardSerial)) {
         String name = cardPrefs.getCardName(cardSerial);
         activity.getMBinding().cardImage.setImageResource(2131230916);
         activity.getMBinding().cardTitle.setText(name);
         activity.getMBinding().cardSubtitle.setText(activity.getString(2131951892, cardSerial));
         activity.getMBinding().cardSubtitle.setVisibility(View.VISIBLE);
      }
   }
}
