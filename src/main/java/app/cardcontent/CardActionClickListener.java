/*
 * Handles taps on one card's header, with the behaviour chosen by the action code fixed at
 * construction. Code 0 opens the options popup for a registered card, which
 * CardContentMenuListener handles. For an unregistered card it shows the registration dialog and
 * gives its dismissal to CardDismissListener. Any other code forgets the card and puts the header
 * back into its unregistered look. Registration state comes from CardRegistry, keyed by the card
 * serial.
 */
package app.cardcontent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.util.ResourceHolder;
import app.util.ResourceHolders;
import json.JsonSerializer;
import lazy.LazyValue;
import app.libversion.CardRegistry;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupMenu;

import com.gallavik.osm.cardcontent.CardContentActivity;

import java.util.HashMap;

public final class CardActionClickListener implements View.OnClickListener {
   public final CardRegistry cardPrefs;
   public final String cardSerial;
   public final CardContentActivity activity;
   public final int action;

   public CardActionClickListener(CardRegistry cardPrefs, String cardSerial, CardContentActivity activity, int action) {
      this.action = action;
      this.cardPrefs = cardPrefs;
      this.cardSerial = cardSerial;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CardContentActivity activity = this.activity;
      String cardSerial = this.cardSerial;
      CardRegistry cardPrefs = this.cardPrefs;
      switch(this.action) {
         case 0: {
            if (cardPrefs.isRegistered(cardSerial)) {
               PopupMenu menu = new PopupMenu(activity, activity.getMBinding().cardImage);
               menu.getMenuInflater().inflate(2131689472, menu.getMenu());
               menu.setOnMenuItemClickListener(new CardContentMenuListener(cardPrefs, activity, cardSerial));
               menu.show();
            } else {
               ResourceHolder dialogBuilder = ResourceHolders.ResourceHolder(activity, cardSerial);
               CardDismissListener dismissListener = new CardDismissListener(cardPrefs, activity, cardSerial);
               // The dismiss listener is attached before show, so CardDismissListener runs once
               // the dialog closes and can refresh the header.
               LazyValue lazyDialog = (LazyValue) dialogBuilder.tertiary;
               ((Dialog) lazyDialog.getValue()).setOnDismissListener(dismissListener);
               ((Dialog) lazyDialog.getValue()).show();
            }
            return;
         }
         default: {
            // Removes the card from the stored cards and resets the header.
            HashMap cards = cardPrefs.getCards();
            try {
               // Removing a serial that is not stored leaves the map unchanged, and the whole map
               // is then written back as JSON under cards_hashmap; apply updates the preferences
               // in memory at once and writes to disk in the background.
               cards.remove(cardSerial);
               JsonSerializer serializer = new JsonSerializer();
               SharedPreferences.Editor editor = cardPrefs.preferences.edit();
               editor.putString("cards_hashmap", serializer.toJson(cards));
               editor.apply();
            } catch (Exception e) {}
            // These steps run whether or not the save above succeeded, because its catch block is
            // empty. The title uses the same format string that CardDismissListener puts in the
            // subtitle.
            activity.getMBinding().cardImage.setImageResource(2131230906);
            activity.getMBinding().cardTitle.setText(activity.getString(2131951892, cardSerial));
            activity.getMBinding().cardSubtitle.setVisibility(View.GONE);
            MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(activity);
            String title = activity.getString(2131951723);
            alertBuilder.setTitle(title).create().show();
            return;
         }
      }
   }
}
