/*
 * Exercises the buying screen end to end. Shared helpers build the intent the card contents screen
 * sends, walk the pager from the filter page through the fare list to the summary, and find pages
 * and their bindings. Tests then drive the payment page and Google Pay, cancel a purchase, and
 * feed ResponseCallback answers by hand to check the pager's next page, the activity result, the
 * load reminder alarm and the card write. Static state such as SettingsStore preferences,
 * PaymentsClient settings and the ServerStandIn is reset in finally blocks so it does not carry
 * over into later tests.
 */
package com.gallavik.osm.buying;

import static com.gallavik.osm.cardcontent.CardContentActivityTest.CARD;
import static com.gallavik.osm.cardcontent.CardContentActivityTest.OFFER;
import static com.gallavik.osm.Screens.find;
import static com.gallavik.osm.Screens.shows;
import static com.gallavik.osm.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;

import app.buying.ResponseCallback;
import codec.hex.SettingsStore;
import app.ui.binding.CartItemBinding;
import app.ui.binding.ContractToBuyResumeBinding;
import app.ui.binding.FilterBinding;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.FilterOptionBinding;
import app.ui.binding.PayResumeBinding;

import com.gallavik.osm.CardTap;
import com.gallavik.osm.R;
import com.gallavik.osm.base.BaseOSMFragment;
import com.gallavik.osm.buying.fragments.CardLoadFragment;
import com.gallavik.osm.buying.fragments.ContractToBuyResumeFragment;
import com.gallavik.osm.buying.fragments.PayResumeFragment;
import com.gallavik.osm.buying.fragments.ReceiptFragment;
import com.gallavik.osm.buying.fragments.SelectContractFragment;
import com.gallavik.osm.buying.fragments.WebViewFragment;
import com.gallavik.osm.buying.filter.FilterFragment;
import com.gallavik.osm.cardcontent.CardContentActivityTest;
import com.gallavik.osm.readinvite.ReadInviteActivity;
import com.gallavik.osm.readinvite.ReadInviteActivityTest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;

import java.time.Duration;
import java.util.Arrays;

import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.CardStandIn;
import ui.card.CardReadState;
import standin.ServerStandIn;

import transit.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class BuyingActivityTest {

    /** The intent the card contents screen starts the purchase with (its action button). */
    static Intent fromCardContents() {
        // Uses CardContentActivityTest.CARD, the single-contract card read.
        return fromCardContents(CARD);
    }

    static Intent fromCardContents(String card) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyingActivity.class);
        intent.putExtra("cardContent", card);
        // OFFER goes in as both the fare offer and the filters, the same pair the card contents
        // test checks that screen sends.
        intent.putExtra("fareOffer", OFFER);
        intent.putExtra("filters", OFFER);
        return intent;
    }

    /** Lets the pager's page change and the screen's layout run. */
    static View settle(BuyingActivity activity) {
        View screen = activity.getWindow().getDecorView();
        // Advances the main looper's clock by two seconds so delayed work such as the pager's page
        // change runs; the decor view returned is the same object before and after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }

    /** Clicks the row that shows text: the first view up from the text that takes clicks. */
    static void clickText(View view, String text) {
        View found = find(view, text);
        // Text usually sits in a child view while the listener is on its row container, so the
        // walk climbs parents until one has a listener; it relies on some ancestor having one.
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    static int position(BuyingActivity activity, Class<?> page) {
        // positionOf is called with a Kotlin class, so the Java class is converted first; callers
        // compare the result with the pager's current item.
        return activity.mAdapter.positionOf(JvmClassMappingKt.getKotlinClass(page));
    }

    static BaseOSMFragment<?> page(BuyingActivity activity, Class<?> type) {
        // Searches every fragment the support fragment manager holds and returns the first of the
        // given type, so a page left behind can still be reached, as the info popup test does
        // after reaching the summary.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (BaseOSMFragment<?>) fragment;
            }
        }
        // A missing page fails with its simple name instead of a null binding further on.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Walks from the first filter page to the summary: an option, then a fare. */
    static BuyingActivity toSummary() {
        return toSummary(CARD);
    }

    static BuyingActivity toSummary(String card) {
        // Stored before buildActivity so the configuration is already present when the activity is
        // created.
        CardContentActivityTest.storeConfiguration();
        BuyingActivity activity =
                Robolectric.buildActivity(BuyingActivity.class, fromCardContents(card)).setup().get();
        View screen = settle(activity);
        assertTrue(shows(screen, "Who travels?"));

        // "Student" is option 2 of OFFER's single filter; the fare list then holds the product
        // whose filterOptionIds include 2, "Student monthly".
        clickText(screen, "Student");
        screen = settle(activity);
        // Each step compares the pager's current item with the page's adapter position, so a click
        // that did nothing fails here.
        assertEquals(position(activity, SelectContractFragment.class),
                activity.mBinding.pager.getCurrentItem());
        assertTrue(shows(screen, "Student monthly"));

        // Choosing the fare moves to the summary page, the state both overloads return in.
        clickText(screen, "Student monthly");
        settle(activity);
        assertEquals(position(activity, ContractToBuyResumeFragment.class),
                activity.mBinding.pager.getCurrentItem());
        return activity;
    }

    @Test
    public void aFilterOptionAndAFareLeadToTheSummaryWithItsTotal() {
        BuyingActivity activity = toSummary();

        // Student monthly's single price, 5800, is shown as 58,00 $.
        assertEquals("58,00 $", ((ContractToBuyResumeBinding) page(activity, ContractToBuyResumeFragment.class)
                .getMBinding()).priceText.getText().toString());
    }

    @Test
    public void aFareWithTwoPricesCanBeRaisedAgainAfterLoweringItFromTheTop() {
        CardContentActivityTest.storeConfiguration();
        BuyingActivity activity = Robolectric.buildActivity(BuyingActivity.class, fromCardContents()).setup().get();
        // "Adult" leads to "Monthly pass", whose priceList has two entries, 9700 and 19400.
        clickText(settle(activity), "Adult");
        clickText(settle(activity), "Monthly pass");
        // The summary's cart row is laid out on a phone-sized screen.
        View screen = settle(activity);
        // Without a measure and layout pass the RecyclerView has no child at 0 to bind.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2340);
        CartItemBinding row = CartItemBinding.bind(((ContractToBuyResumeBinding) page(activity,
                ContractToBuyResumeFragment.class).getMBinding()).contractRecyclerView.getChildAt(0));

        // One step up reaches the second and last price, so the increase button hides.
        row.increaseButton.performClick();
        assertEquals(View.INVISIBLE, row.increaseButton.getVisibility());
        // Stepping down brings the quantity back to 1 and the increase button shows again: the top
        // is two, the number of prices.
        row.decreaseButton.performClick();
        assertEquals("1", row.quantityText.getText().toString());
        assertEquals(View.VISIBLE, row.increaseButton.getVisibility());
    }

    @Test
    public void anOptionsInfoShowsItsNameOverItsDetails() {
        BuyingActivity activity = toSummary();
        RecyclerView options = ((FilterBinding) page(activity, FilterFragment.class).getMBinding()).recyclerView;
        // Child 1 is the second option row, "Student".
        FilterItemBinding.bind(options.getChildAt(1)).infoButton.performClick();
        settle(activity);

        // The offer gives the option no details, which the screen fills with "ERROR".
        FilterOptionBinding popup = FilterOptionBinding.bind(
                (View) ShadowDialog.getLatestDialog().findViewById(R.id.title_view).getParent());
        assertEquals("Student", popup.titleView.getText().toString());
        assertEquals("ERROR", popup.detailsView.getText().toString());
    }

    @Test
    public void thePaymentPageShowsTheTotalAndPayAsksForAWaitingOperationThenBuys() throws Exception {
        ServerStandIn server = new ServerStandIn();
        // The card layer's settings outlive a test: start, and leave, as a new install.
        SettingsStore.getInstance().preferences.edit().clear().commit();
        try {
            // The contents the read screen hands on for a tapped stand-in card.
            ReadInviteActivity reader = ReadInviteActivityTest.readyToRead();
            CardTap.tap(new CardStandIn());
            waitFor(() -> shadowOf(reader).peekNextStartedActivity() != null);
            ApiClient.getInstance().stopReading();
            BuyingActivity activity = toSummary(shadowOf(reader).getNextStartedActivity().getStringExtra("cardContent"));
            PayResumeBinding pay = toPayPage(activity);
            assertEquals("58,00 $", pay.amountText.getText().toString());
            // Pay stays disabled until the terms checkbox is ticked.
            assertFalse(pay.btnPay.isEnabled());
            // The wallet stand-in is not ready to pay: Google Pay stays hidden and says so.
            assertEquals(View.GONE, pay.googlePay.getVisibility());
            assertEquals("Unfortunately, Google Pay is not available on this device", ShadowToast.getTextOfLatestToast());

            pay.cbToc.performClick();
            assertTrue(pay.btnPay.isEnabled());
            pay.btnPay.performClick();

            // Computed once before the wait; waitFor then polls the pager until it reaches that
            // position.
            int receipt = position(activity, ReceiptFragment.class);
            // The card layer answers from its own thread.
            waitFor(() -> activity.mBinding.pager.getCurrentItem() == receipt);
            View screen = settle(activity);
            // The read (216, 201) and the fare's offer (201), then Pay asks for an operation waiting
            // for the card (993: 203). The purchase (992) that follows reads its parameters under a
            // blank key, as written, and fails before it sends anything: its failure is the receipt.
            assertEquals(Arrays.asList(216, 201, 201, 203), server.ids());
            assertEquals(receipt, activity.mBinding.pager.getCurrentItem());
            assertTrue(shows(screen, activity.getString(R.string.payment_failed)));
            assertTrue(shows(screen, activity.getString(R.string.try_again)));
            // After the failed purchase the pay button is disabled again.
            assertFalse(pay.btnPay.isEnabled());
        } finally {
            server.stop();
            // Cleared again so the next test also starts as a new install.
            SettingsStore.getInstance().preferences.edit().clear().commit();
        }
    }

    static PayResumeBinding toPayPage(BuyingActivity activity) {
        ((ContractToBuyResumeBinding) page(activity, ContractToBuyResumeFragment.class).getMBinding())
                .payButton.performClick();
        settle(activity);
        return (PayResumeBinding) page(activity, PayResumeFragment.class).getMBinding();
    }

    @Test
    public void googlePayCancelledLeavesThePaymentPageAndPaidBuysThenShowsTheReceipt() throws Exception {
        // The ready flag is static, so it is restored in the finally block.
        PaymentsClient.setReadyToPay(true);
        try {
            BuyingActivity cancelled = toSummary();
            PayResumeBinding pay = toPayPage(cancelled);
            assertEquals(View.VISIBLE, pay.googlePay.getVisibility());
            // With no payment data set yet, the click leaves the pager on the payment page.
            pay.googlePay.performClick();
            settle(cancelled);
            assertEquals(position(cancelled, PayResumeFragment.class), cancelled.mBinding.pager.getCurrentItem());

            // Payment data is set before a second, fresh activity is walked to the payment page.
            PaymentsClient.setPaymentData(new PaymentData("{\"paymentMethodData\":{}}"));
            BuyingActivity paid = toSummary();
            toPayPage(paid).googlePay.performClick();
            // RESULT_OK buys (992) with the wallet's payment; its answer is read under a blank key,
            // as written, so the purchase fails and the receipt says so. The card layer answers
            // from its own thread.
            waitFor(() -> paid.mBinding.pager.getCurrentItem() == position(paid, ReceiptFragment.class));
            assertTrue(shows(settle(paid), paid.getString(R.string.payment_failed)));
        } finally {
            // Restores both static settings so later tests see a wallet that is not ready and has
            // no payment data.
            PaymentsClient.setReadyToPay(false);
            PaymentsClient.setPaymentData(null);
        }
    }

    @Test
    public void cancelOnTheSummaryAsksFirstThenEndsThePurchase() {
        BuyingActivity activity = toSummary();
        ((ContractToBuyResumeBinding) page(activity, ContractToBuyResumeFragment.class).getMBinding())
                .cancelButton.performClick();
        settle(activity);

        // The confirm dialog's decor view is searched for its title and its yes button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(dialog, activity.getString(R.string.dialog_cancel_purchase_title)));
        // Asking first: the activity is not finishing until yes is clicked.
        assertFalse(activity.isFinishing());
        clickText(dialog, activity.getString(R.string.yes));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theContentsReloadedAfterTheLoadGoBackToTheCardContents() throws Exception {
        BuyingActivity activity = Robolectric.buildActivity(BuyingActivity.class, fromCardContents()).setup().get();
        // Jumps straight to the card-load page without animation; the reload answer below is
        // handled from there.
        activity.mBinding.pager.setCurrentItem(position(activity, CardLoadFragment.class), false);
        settle(activity);
        // The extra "loaded" field makes the reloaded contents differ from CARD, so the result
        // extra proves it carries the new contents and not the ones the screen started with.
        JSONObject reloaded = new JSONObject(CARD).put("loaded", true);

        // The callback is called directly with 973 and no error, in place of an answer from the
        // card layer.
        new ResponseCallback(activity.getViewModel(), 0).onResult(973, reloaded, null);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(reloaded.toString(), result.getStringExtra("cardContent"));
        // The fare offer returned is the one the screen was started with.
        assertEquals(OFFER, result.getStringExtra("fareOffer"));
    }

    @Test
    public void aPaidPurchaseSetsTheLoadYourCardReminderOnTheReceipt() throws Exception {
        BuyingActivity activity = Robolectric.buildActivity(BuyingActivity.class, fromCardContents()).setup().get();
        JSONObject paid = new JSONObject().put("operation64", "AQID").put("signature", "S").put("keyRef", "K")
                .put("notification", 90);

        // A 992 answer carrying an operation is treated as a paid purchase.
        new ResponseCallback(activity.getViewModel(), 1).onResult(992, paid, null);
        // The receipt asks for the last payment (998), whose answer shows the receipt page.
        waitFor(() -> activity.mBinding.pager.getCurrentItem() == position(activity, ReceiptFragment.class));
        settle(activity);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(
                Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(com.gallavik.osm.receiver.CardLoadAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Notification 90 is expected as an alarm about 90 000 ms from now, with 10 000 ms of
        // slack for time spent in the test.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - System.currentTimeMillis() - 90_000) < 10_000);
    }

    @Test
    public void anApprovedPaymentShowsTheReceiptWhoseOkGoesToTheCardLoad() throws Exception {
        BuyingActivity activity = Robolectric.buildActivity(BuyingActivity.class, fromCardContents()).setup().get();
        JSONObject payment = new JSONObject().put("payMethod", 1)
                .put("pspData", new JSONObject().put("moneris", new JSONObject().put("response_code", "027")
                        .put("first6last4", "450012XXXXXX1234")));

        // A 993 answer carrying the payment is fed as the approved payment.
        new ResponseCallback(activity.getViewModel(), 3).onResult(993, payment, null);
        View screen = settle(activity);

        assertEquals(position(activity, ReceiptFragment.class), activity.mBinding.pager.getCurrentItem());
        assertTrue(shows(screen, activity.getString(R.string.payment_successful)));
        // "450012XXXXXX1234" is shown as its first six digits, four bullets, a space and the last
        // four.
        assertTrue(shows(screen, "450012•••• 1234"));
        // OK on the receipt moves the pager to the card-load page.
        clickText(screen, activity.getString(R.string.ok));
        settle(activity);
        assertEquals(position(activity, CardLoadFragment.class), activity.mBinding.pager.getCurrentItem());
    }

    @Test
    public void theFareIsWrittenToTheTappedCardAndACardTakenAwayShowsTheReadFailure() throws Exception {
        ServerStandIn server = new ServerStandIn();
        CardTap.nfc(true, true);
        try {
            BuyingActivity activity = Robolectric.buildActivity(BuyingActivity.class, fromCardContents()).setup().get();
            // The operation a paid purchase gave: the card-load page writes it to the next card tapped.
            activity.getViewModel().receiptLiveData.i(new JSONObject().put("operation64", "AQID").put("signature", "S").put("keyRef", "K"));
            activity.mBinding.pager.setCurrentItem(position(activity, CardLoadFragment.class), false);
            settle(activity);
            AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // A load reminder is set by hand with a fixed request code and CardLoadAlarmReceiver,
            // so its cancellation after a successful write can be checked.
            alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60_000, android.app.PendingIntent.getBroadcast(
                    activity, 1015186724, new Intent(activity, com.gallavik.osm.receiver.CardLoadAlarmReceiver.class),
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));

            CardTap.tap(new CardStandIn());
            // waitFor polls until the re-read sets cardContents; idling afterwards runs the dialog
            // work posted to the main looper.
            waitFor(() -> activity.getViewModel().cardContents != null);
            shadowOf(Looper.getMainLooper()).idle();
            // Written through the remote-load server, then read again.
            assertEquals(1, server.requests.size() - server.ids().size());
            // The re-read record replaces the one the view model held before the tap.
            assertEquals("00000000075BCD15", activity.getViewModel().cardContents.getJSONObject("cardRecords").getString(""));
            assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.nfc_valid_title)));
            // The successful write removed the reminder set above.
            assertEquals(null, shadowOf(alarms).getNextScheduledAlarm());

            CardStandIn lost = new CardStandIn();
            // This card goes away part-way through the exchange, so the read ends in a warning
            // instead of contents.
            lost.takeAwayAfter(1);
            CardTap.tap(lost);
            // Waits on the view model's dialog state rather than the dialog, then idles so the
            // sheet is shown.
            waitFor(() -> activity.getViewModel().dialogActionLiveData.d() == CardReadState.READ_CARD_WARN);
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(shows(sheet.getWindow().getDecorView(), activity.getString(R.string.dialog_invite_read_nfc_failed_title)));
            // The warn panel's button closes the sheet: the card can be tapped again.
            clickText(sheet.getWindow().getDecorView(), activity.getString(R.string.nfc_button_retry));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(sheet.isShowing());
            // Closing the sheet resets the dialog state to NO_ACTION, so the next tap is handled
            // afresh.
            assertEquals(CardReadState.NO_ACTION, activity.getViewModel().dialogActionLiveData.d());
        } finally {
            // Reading is stopped even when an assertion fails, so a later test does not start with
            // the card layer still listening.
            ApiClient.getInstance().stopReading();
            server.stop();
        }
    }

    @Test
    public void aPaymentUrlOpensTheGatewayPage() throws Exception {
        BuyingActivity activity = toSummary();
        ((ContractToBuyResumeBinding) page(activity, ContractToBuyResumeFragment.class).getMBinding())
                .payButton.performClick();
        settle(activity);

        // A 992 answer carrying paymentUrl instead of an operation switches the pager to the web
        // page.
        new ResponseCallback(activity.getViewModel(), 1).onResult(992,
                new JSONObject().put("paymentUrl", "https://pay.example.invalid/p/1"), null);
        settle(activity);

        assertEquals(position(activity, WebViewFragment.class), activity.mBinding.pager.getCurrentItem());
        android.webkit.WebView web = ((app.ui.binding.WebViewBinding) page(activity, WebViewFragment.class).getMBinding()).webView;
        // The web view loads exactly the URL the answer gave.
        assertEquals("https://pay.example.invalid/p/1", shadowOf(web).getLastLoadedUrl());
    }
}
