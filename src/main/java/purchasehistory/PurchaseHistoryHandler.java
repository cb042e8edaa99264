/*
 * Reacts, by id, to three kinds of result for the purchase-history screen. Id 0 takes a list of
 * carts and shows either the list or the title text. Id 1 takes a Boolean flag and, when the flag
 * is true, shows a no-transaction dialog; it then clears isRefreshing. Any other id takes one
 * cart, fills the shared item binding and shows the bottom sheet. The sheet buttons wired there
 * lead to PurchaseHistoryClickListener, whose request is ended by the id 1 branch.
 */
package purchasehistory;

import app.ui.binding.ItemContractBinding;

import app.ui.binding.PurchaseHistoryDialogBinding;

import app.ui.binding.PurchaseHistoryItemBinding;

import app.fare.card.HistoryCart;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.clicks.ClickDispatcher;

import app.card.CommonUtils;

import app.logging.LogWriter;

import app.views.ViewIterator;

import app.cart.listeners.RecordListAdapter;

import ui.card.PopupLayoutListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.gallavik.osm.R;
import com.gallavik.osm.burgerMenu.purchaseHistory.PurchaseHistoryActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PurchaseHistoryHandler implements Function1 {
    public final int id;
    public final PurchaseHistoryActivity activity;

    public PurchaseHistoryHandler(PurchaseHistoryActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        int i = this.id;
        // Every branch returns Unit, since Function1 needs a result even when there is nothing to
        // give.
        Unit unit = Unit.INSTANCE;
        PurchaseHistoryActivity purchaseHistoryActivity = this.activity;
        switch (i) {
            case 0:
                ArrayList<HistoryCart> arrayList = (ArrayList) result;
                View shownView;
                // An empty list hides the list and shows the title text view instead. The adapter
                // is set either way, so an empty list still replaces any earlier rows.
                if (arrayList.isEmpty()) {
                    purchaseHistoryActivity.getMBinding().listView.setVisibility(View.GONE);
                    shownView = purchaseHistoryActivity.getMBinding().titleTextView;
                } else {
                    purchaseHistoryActivity.getMBinding().titleTextView.setVisibility(View.GONE);
                    shownView = purchaseHistoryActivity.getMBinding().listView;
                }
                // Only the view chosen above is made visible; the other was hidden just before, so
                // the two never show together.
                shownView.setVisibility(View.VISIBLE);
                purchaseHistoryActivity.getMBinding().listView.setAdapter(new RecordListAdapter(arrayList, purchaseHistoryActivity.viewModelHolder));
                return unit;
            case 1:
                Boolean failed = (Boolean) result;
                // Only a request that got no answer shows the no-transaction dialog; either way the
                // refresh ends, which lets the third popup button start another receipt request.
                if (!failed) {
                    purchaseHistoryActivity.isRefreshing = false;
                    return unit;
                }
                // This is a plain Dialog, not a bottom sheet, prepared as in
                // PurchaseHistoryFactory: the text under its root is shrunk and a layout listener
                // is attached.
                Dialog dialog = new Dialog(purchaseHistoryActivity);
                Window window = dialog.getWindow();
                View decorView;
                View rootView;
                if (window != null && (decorView = window.getDecorView()) != null) {
                    rootView = decorView.getRootView();
                } else {
                    rootView = null;
                }
                if (rootView != null) {
                    Iterator it = LogWriter.collectViews(rootView).iterator();
                    while (((ViewIterator) it).hasNext()) {
                        CommonUtils.shrinkTextSizeTo((View) it.next(), 70.0f);
                    }
                }
                final PopupLayoutListener popupLayoutListener = new PopupLayoutListener(0, rootView);
                ViewTreeObserver viewTreeObserver;
                if (rootView != null && (viewTreeObserver = rootView.getViewTreeObserver()) != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(popupLayoutListener);
                }
                // The content is set before the window is styled. Each window lookup is
                // null-checked, so styling is skipped when there is no window.
                final PurchaseHistoryDialogBinding dialogBinding = PurchaseHistoryDialogBinding.inflate(purchaseHistoryActivity.getLayoutInflater());
                dialog.setContentView(dialogBinding.root);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(R.color.transparent_1);
                }
                Window window3 = dialog.getWindow();
                if (window3 != null) {
                    // The dialog takes the full width, and its height fits the content.
                    window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                dialogBinding.messageText.setText(purchaseHistoryActivity.getString(R.string.no_transaction_found_for_this_arc_card));
                dialogBinding.closeButton.setOnClickListener(new ClickDispatcher(8, dialog));
                dialog.show();
                purchaseHistoryActivity.isRefreshing = false;
                return unit;
            default:
                HistoryCart historyCart = (HistoryCart) result;
                // A null cart is ignored and nothing is shown.
                if (historyCart != null) {
                    final kotlin.Lazy lazy = purchaseHistoryActivity.windowLazy;
                    // If the sheet is already showing, the call does nothing, so the open sheet's
                    // fields are not rebound while it is in view.
                    if (!((BottomSheetDialog) lazy.getValue()).isShowing()) {
                        // The lazy yields one binding object, so each call overwrites the texts
                        // and listeners set by the previous one.
                        final Object value = purchaseHistoryActivity.bindingLazy.getValue();
                        PurchaseHistoryItemBinding purchaseHistoryItemBinding = (PurchaseHistoryItemBinding) value;
                        purchaseHistoryItemBinding.receiptNumber.setText(historyCart.payReceiptNumber);
                        purchaseHistoryItemBinding.total.setText(historyCart.formatTotal());
                        // The date line joins the date_colon string, a space and the cart's date.
                        purchaseHistoryItemBinding.date.setText(purchaseHistoryActivity.getString(R.string.date_colon) + " " + historyCart.getDate());
                        purchaseHistoryItemBinding.serial.setText(historyCart.decimalSerialNumber);
                        // Ids 0 and 1 dismiss the sheet; id 2 starts a new request in
                        // PurchaseHistoryClickListener.
                        purchaseHistoryItemBinding.firstButton.setOnClickListener(new PurchaseHistoryClickListener(purchaseHistoryActivity, 0));
                        purchaseHistoryItemBinding.secondButton.setOnClickListener(new PurchaseHistoryClickListener(purchaseHistoryActivity, 1));
                        purchaseHistoryItemBinding.thirdButton.setOnClickListener(new PurchaseHistoryClickListener(purchaseHistoryActivity, 2));
                        // A cart with no refund date hides the refund row; otherwise the row shows
                        // the formatted refund date.
                        if (historyCart.refundedDate == null) {
                            purchaseHistoryItemBinding.refundLayout.setVisibility(View.GONE);
                        } else {
                            purchaseHistoryItemBinding.refundLayout.setVisibility(View.VISIBLE);
                            purchaseHistoryItemBinding.refundDate.setText(historyCart.getRefundedDate());
                        }
                        // The four rows are bound with indexes 0 to 3, one per slot in the layout.
                        ItemContractBinding itemContractFo = purchaseHistoryItemBinding.contractOne;
                        PurchaseHistoryActivity.bindRow(itemContractFo, historyCart, 0);
                        ItemContractBinding itemContractFo2 = purchaseHistoryItemBinding.contractTwo;
                        PurchaseHistoryActivity.bindRow(itemContractFo2, historyCart, 1);
                        ItemContractBinding itemContractFo3 = purchaseHistoryItemBinding.contractThree;
                        PurchaseHistoryActivity.bindRow(itemContractFo3, historyCart, 2);
                        ItemContractBinding itemContractFo4 = purchaseHistoryItemBinding.contractFour;
                        PurchaseHistoryActivity.bindRow(itemContractFo4, historyCart, 3);
                        ((BottomSheetDialog) lazy.getValue()).show();
                    }
                }
                return unit;
        }
    }
}
