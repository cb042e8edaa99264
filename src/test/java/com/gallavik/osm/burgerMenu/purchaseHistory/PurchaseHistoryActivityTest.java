/*
 * Drives the purchase history screen against a ServerStandIn holding four purchases in three
 * carts, two of them marked paid. It checks the list rows, the detail sheet a row opens, the
 * receipt request the sheet sends and the refund part. The one test reuses a single sheet binding
 * throughout, so each later check reads whatever the last opened cart wrote into it.
 */
package com.gallavik.osm.burgerMenu.purchaseHistory;

import static com.gallavik.osm.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding2;
import app.ui.binding.PurchaseHistoryItemBinding;

import com.gallavik.osm.R;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class PurchaseHistoryActivityTest {
    private ServerStandIn server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Every purchase shares the same csn and date; only cart, description and amount vary. The
     * receipt number is built from the cart, so purchase("C1", ...) carries "R-C1", the value
     * checked on the sheet.
     */
    private static JSONObject purchase(String cartId, String description, int amount) throws Exception {
        return new JSONObject().put("cartId", cartId).put("csn", "1A2B").put("description", description)
                .put("amount", amount).put("date", 1700000000L).put("payReceiptNumber", "R-" + cartId);
    }

    @Test
    public void listsTheCartsAndACartOpensItsContracts() throws Exception {
        server = new ServerStandIn();
        server.addPurchase(purchase("C1", "Monthly", 9400));
        server.addPurchase(purchase("C1", "Weekly", 3050));
        server.addPurchase(purchase("C2", "Single", 375).put("refundDate", 1700100000L));
        server.addPurchase(purchase("C3", "Unpaid", 375));
        server.markPaid("C1");
        server.markPaid("C2");

        PurchaseHistoryActivity activity = Robolectric.buildActivity(PurchaseHistoryActivity.class).setup().get();
        RecyclerView list = activity.getMBinding().listView;
        // Two rows are expected: C1 and C2 are marked paid, C3 never is.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);

        // The first request the screen sends carries id 206.
        assertEquals(206, server.requests.get(0).getInt("id"));
        ItemCardBinding2 row = ItemCardBinding2.bind(list.getChildAt(0));
        // Both C1 purchases land in one row, their descriptions joined in the order they were
        // added.
        assertEquals("Monthly, Weekly", row.contractsText.getText().toString());
        // The row total is the cart's amounts summed: 9400 + 3050 = 12450, shown as 124,50 $.
        assertEquals("124,50 $", row.totalText.getText().toString());

        row.root.performClick();
        // The click's work is posted to the main looper; idling it lets the sheet open before its
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((BottomSheetDialog) activity.windowLazy.getValue()).isShowing());
        PurchaseHistoryItemBinding sheet = (PurchaseHistoryItemBinding) activity.bindingLazy.getValue();
        assertEquals("R-C1", sheet.receiptNumber.getText().toString());
        assertEquals("Weekly", sheet.contractTwo.nameView.getText().toString());
        // The Weekly amount 3050 is shown with a comma before its last two digits.
        assertEquals("30,50 $", sheet.contractTwo.priceView.getText().toString());
        assertEquals(View.GONE, sheet.refundLayout.getVisibility());

        // The sheet's receipt button asks the server for the cart's receipt: taken, nothing to say.
        sheet.thirdButton.performClick();
        waitFor(() -> !activity.isRefreshing);
        // The 217 request is found by its place in ids() rather than assumed to be the last
        // request.
        assertEquals("C1", server.requests.get(server.ids().indexOf(217)).getString(""));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);

        // A server that no longer holds the cart refuses it: no transaction found.
        server.stop();
        // The fresh instance holds no purchases, so the same receipt button now gets a refusal.
        server = new ServerStandIn();
        sheet.thirdButton.performClick();
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));
        // The fresh server saw only the receipt request.
        assertEquals(Arrays.asList(217), server.ids());
        assertEquals(activity.getString(R.string.no_transaction_found_for_this_arc_card),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_text)).getText().toString());

        // Closed, then the refunded cart: the same sheet shows its refund.
        sheet.firstButton.performClick();
        ItemCardBinding2.bind(list.getChildAt(1)).root.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // C2's purchase carries a refundDate, so the reused sheet now shows its refund layout.
        assertEquals("R-C2", sheet.receiptNumber.getText().toString());
        assertEquals(View.VISIBLE, sheet.refundLayout.getVisibility());
    }
}
