/*
 * Drives PaymentCardActivity against ServerStandIn to list payment cards and remove one. The
 * activity is made in two steps: the controller's get() creates it so its cardState LiveData can
 * be watched for the first answer, and setup() then runs the rest of the lifecycle. The card list
 * is then pushed through a TaskDispatcher. Removal is followed from the options dialog through a
 * server request and a toast to the RecyclerView losing a row.
 */
package com.gallavik.osm.burgerMenu.paymentCard;

import static com.gallavik.osm.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.inappmessaging.TaskDispatcher;
import app.ui.binding.PaymentCardItemBinding;

import com.gallavik.osm.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class PaymentCardActivityTest {
    private ServerStandIn server;

    @After
    public void stopServer() {
        // The single test assigns server before anything can throw, so server is set whenever this
        // runs.
        server.stop();
    }

    /**
     * Builds a card as the server holds it: the masked number sits under the empty key of
     * paymentInfo, and the expiry is always 12/29.
     */
    private static JSONObject card(int id, String pan) throws Exception {
        return new JSONObject().put("payCardId", id).put("paymentInfo", new JSONObject().put("", pan).put("expiration", "12/29"));
    }

    @Test
    public void listsTheCardsAndRemovesOne() throws Exception {
        server = new ServerStandIn();
        server.addPaymentCard(card(7, "**** 1111"));
        server.addPaymentCard(card(8, "**** 2222"));
        ActivityController<PaymentCardActivity> controller = Robolectric.buildActivity(PaymentCardActivity.class);
        // The unchecked cast exposes cardState.state as LiveData of a list, so the test can poll
        // its value.
        LiveData<List<?>> cards = (LiveData<List<?>>) controller.get().cardState.state;
        // The screen asks for the cards as it is made; the code reads the list under the answer's id key, so none comes.
        waitFor(() -> cards.getValue() != null);
        // Only request 205 has gone out, and it went out before setup() ran.
        assertEquals(Arrays.asList(205), server.ids());
        assertEquals(Collections.emptyList(), cards.getValue());
        PaymentCardActivity activity = controller.setup().get();
        RecyclerView list = activity.getMBinding().recyclerView;
        // An empty list hides the RecyclerView.
        assertEquals(View.GONE, list.getVisibility());

        // The card list as the card layer delivers it to the screen's callback.
        new TaskDispatcher(17, controller.get().cardState).handleResponse(991,
                new JSONObject().put("paymentCards", new JSONArray().put(card(7, "**** 1111")).put(card(8, "**** 2222"))), null);
        waitFor(() -> !cards.getValue().isEmpty());
        assertEquals(View.VISIBLE, list.getVisibility());
        // The RecyclerView lays out its rows through the looper, so the child count is polled
        // separately from the LiveData.
        waitFor(() -> list.getChildCount() == 2);
        PaymentCardItemBinding row = PaymentCardItemBinding.bind(list.getChildAt(0));
        assertEquals("**** 1111", row.panText.getText().toString());
        assertEquals("12/29", row.expireDateText.getText().toString());

        // The options button opens a dialog that shows this row's card number; pressing its
        // positive button removes the card.
        row.optionsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("**** 1111", ((TextView) dialog.findViewById(R.id.message_text)).getText().toString());
        dialog.findViewById(R.id.positive_button).performClick();

        waitFor(() -> list.getChildCount() == 1);
        // Removal adds request 215 and no second 205, so the list updates without fetching the
        // cards again.
        assertEquals(Arrays.asList(205, 215), server.ids());
        assertEquals("**** 2222", PaymentCardItemBinding.bind(list.getChildAt(0)).panText.getText().toString());
        assertEquals(activity.getString(R.string.payment_card_removed), ShadowToast.getTextOfLatestToast());
        assertFalse(server.hasPaymentCard(7));
        assertTrue(server.hasPaymentCard(8));
    }
}
