/*
 * Dispatches clicks on the card content screen through one listener class, with the action code
 * picking the behaviour. Banner codes hide the info or warning banner, and code 10 goes back.
 * Codes 1 and 2 fill the shared content dialog with profile or card status text and wire its
 * buttons to further instances of this class: 8 and 9 for the profile, and 4, 5 and 6 for the
 * status. Any code outside 0 to 10 opens BuyingActivity, so the view model's card and fare offer
 * must already be loaded.
 */
package app.cardcontent;

import app.fare.card.Card;
import app.fare.card.ProfileVisible;
import runtime.KotlinIntrinsics;
import app.card.DataUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.gallavik.osm.buying.BuyingActivity;
import com.gallavik.osm.cardcontent.CardContentActivity;

import java.util.Date;

import org.json.JSONObject;

public final class CardContentClickHandler implements View.OnClickListener {
   public final CardContentActivity activity;
   public final int action;

   public CardContentClickHandler(CardContentActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CardContentActivity activity = this.activity;
      switch(this.action) {
         // Codes 0 and 7 behave the same: both hide the info banner.
         case 0: {
            activity.getMBinding().infoBanner.setVisibility(View.GONE);
            return;
         }
         case 1: {
            // Shows the profile details in the content dialog.
            if (!activity.getContentDialog().isShowing()) {
               activity.getDialogBinding().linkButton.setVisibility(View.GONE);
               TextView titleView = activity.getDialogBinding().titleText;
               ProfileVisible profile = activity.mProfileVisible;
               // If the profile was never set, the helper throws; the throw null after it makes
               // sure execution cannot continue with a null profile even if the helper returned.
               if (profile == null) {
                  KotlinIntrinsics.throwUninitializedPropertyAccessException("mProfileVisible");
                  throw null;
               }
               titleView.setText(profile.title);
               TextView messageView = activity.getDialogBinding().messageText;
               ProfileVisible profileAgain = activity.mProfileVisible;
               if (profileAgain == null) {
                  KotlinIntrinsics.throwUninitializedPropertyAccessException("mProfileVisible");
                  throw null;
               }
               messageView.setText(profileAgain.description);
               activity.getDialogBinding().closeButton.setOnClickListener(new CardContentClickHandler(activity, 8));
               activity.getDialogBinding().cancelButton.setOnClickListener(new CardContentClickHandler(activity, 9));
               activity.getContentDialog().show();
            }
            return;
         }
         case 2: {
            // Shows the card status in the content dialog.
            CardContentViewModel viewModel = activity.mCardContentViewModel;
            if (viewModel == null) {
               KotlinIntrinsics.throwUninitializedPropertyAccessException("mCardContentViewModel");
               throw null;
            }
            // The card is read before the showing check; if it is null, the dialog stays closed
            // and no button listeners are set.
            Card card = viewModel.cardContent.d();
            if (!activity.getContentDialog().isShowing()) {
               activity.getDialogBinding().linkButton.setVisibility(View.GONE);
               activity.getDialogBinding().linkButton.setVisibility(View.VISIBLE);
               if (card != null) {
                  TextView messageView;
                  int messageId;
                  // Three cases are checked in order: an inactive contract, then an expiry date
                  // already past, then whether purchasing is disabled. Only the branch where
                  // purchasing is allowed leaves the link button visible, with a styled message.
                  // For example, an active contract expiring tomorrow with mPurchaseDisabled false
                  // ends there, and its link opens the page handled by code 4.
                  if (!card.getContract().validity.isActive()) {
                     activity.getDialogBinding().titleText.setText(activity.getString(2131951923));
                     messageView = activity.getDialogBinding().messageText;
                     messageId = 2131951925;
                     messageView.setText(activity.getString(messageId));
                     activity.getDialogBinding().linkButton.setVisibility(View.GONE);
                  } else {
                     // The expiry value is compared with the current time taken at the moment of
                     // the tap.
                     Object expiry = card.expiryDate.getValue();
                     if (((Date) expiry).before(new Date())) {
                        activity.getDialogBinding().titleText.setText(activity.getString(2131951868));
                        messageView = activity.getDialogBinding().messageText;
                        messageId = 2131951722;
                        messageView.setText(activity.getString(messageId));
                        activity.getDialogBinding().linkButton.setVisibility(View.GONE);
                     } else if (!activity.mPurchaseDisabled) {
                        activity.getDialogBinding().titleText.setText(activity.getString(2131952062));
                        activity.getDialogBinding().messageText.setText(DataUtils.toStyledText(activity.getString(2131952063)));
                     } else {
                        activity.getDialogBinding().titleText.setText(activity.getString(2131952146));
                        messageView = activity.getDialogBinding().messageText;
                        messageId = 2131952148;
                        messageView.setText(activity.getString(messageId));
                        activity.getDialogBinding().linkButton.setVisibility(View.GONE);
                     }
                  }
                  // Each tap that shows the dialog builds fresh handlers for its three buttons.
                  activity.getDialogBinding().linkButton.setOnClickListener(new CardContentClickHandler(activity, 4));
                  activity.getDialogBinding().closeButton.setOnClickListener(new CardContentClickHandler(activity, 5));
                  activity.getDialogBinding().cancelButton.setOnClickListener(new CardContentClickHandler(activity, 6));
                  activity.getContentDialog().show();
               }
            }
            return;
         }
         case 3: {
            activity.getMBinding().warningBanner.root.setVisibility(View.GONE);
            return;
         }
         case 4: {
            // The URL comes from a string resource and is opened with a generic VIEW intent, so
            // the system picks the app that handles it.
            String url = activity.getString(2131952234);
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return;
         }
         case 5: {
            // Codes 5, 6, 8 and 9 all just dismiss the content dialog; they differ only in which
            // dialog setup assigned them.
            activity.getContentDialog().dismiss();
            return;
         }
         case 6: {
            activity.getContentDialog().dismiss();
            return;
         }
         case 7: {
            activity.getMBinding().infoBanner.setVisibility(View.GONE);
            return;
         }
         case 8: {
            activity.getContentDialog().dismiss();
            return;
         }
         case 9: {
            activity.getContentDialog().dismiss();
            return;
         }
         case 10: {
            activity.onBackPressed();
            return;
         }
         default: {
            // Opens the buying screen with the current card content and fare offer.
            CardContentViewModel viewModel = activity.mCardContentViewModel;
            if (viewModel == null) {
               KotlinIntrinsics.throwUninitializedPropertyAccessException("mCardContentViewModel");
               throw null;
            }
            Object content = viewModel.cardContent.d();
            KotlinIntrinsics.checkNotNull(content);
            Card card = (Card) content;
            CardContentViewModel offerViewModel = activity.mCardContentViewModel;
            if (offerViewModel == null) {
               KotlinIntrinsics.throwUninitializedPropertyAccessException("mCardContentViewModel");
               throw null;
            }
            Object offer = offerViewModel.fareOffer.d();
            KotlinIntrinsics.checkNotNull(offer);
            JSONObject fareOffer = (JSONObject) offer;
            Intent intent = new Intent(activity, BuyingActivity.class);
            intent.putExtra("cardContent", card.content.toString());
            // The fare offer JSON text is sent twice, under fareOffer and under filters; the
            // result returns to the activity under mBuyingRequestCode.
            intent.putExtra("fareOffer", fareOffer.toString());
            intent.putExtra("filters", fareOffer.toString());
            activity.startActivityForResult(intent, activity.mBuyingRequestCode);
            return;
         }
      }
   }
}
