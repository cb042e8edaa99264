/*
 * Shows a list of items in one of three row layouts, fixed per adapter by viewType: 0 gives
 * editable cart rows, 1 gives offer cards, and any other value gives purchase history entries. e()
 * inflates the layout for that type and attaches click listeners, and d() fills a holder from the
 * item at a position, casting the holder and, for history, the item to the types that layout
 * expects. The first constructor takes the view type from the caller; the second always builds the
 * history variant.
 */
package app.cart.listeners;

import app.ui.binding.CartItemBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemCardBinding2;
import kotlin.text.StringsKt;

import app.clicks.ClickDispatcher;
import app.fare.card.FareOfferContract;
import app.fare.card.HistoryCart;
import app.fare.card.HistoryContract;
import app.buying.BuyingViewModel;
import app.util.ResourceHolder;
import purchasehistory.PurchaseHistoryItemViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import r0.U_2;
import r0.x_2;

public final class RecordListAdapter extends x_2 {
    /**
     * Declared as FareOfferContract, but the history branch reads its entries as HistoryCart, so
     * what the list really holds depends on viewType.
     */
    public final List<FareOfferContract> items;
    /**
     * Holds a BuyingViewModel or a ResourceHolder depending on the constructor, hence the Object
     * type.
     */
    public final Object viewModel;
    public final int viewType;

    public RecordListAdapter(List items, BuyingViewModel viewModel, int viewType) {
        super();
        this.viewType = viewType;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public final int a() {
        // Every view type reports the full list size, so each item gets exactly one row.
        switch (this.viewType) {
            case 0:
            case 1:
            default:
                return this.items.size();
        }
    }

    @Override
    public final void d(U_2 holder, int adapterPos) {
        String label;
        StringBuilder sb;
        String serialNumber;
        switch (this.viewType) {
            case 0: {
                CartItemBinding binding = ((RecordViewHolder) holder).binding;
                binding.nameText.setText(this.items.get(adapterPos).localizedName());
                binding.informationText.setText(this.items.get(adapterPos).localizedInformation());
                binding.tariffText.setText(this.items.get(adapterPos).localizedTariff());
                binding.priceText.setText(this.items.get(adapterPos).formattedPrice());
                // The position is written into the button and row tags on each bind, because e()
                // creates these views without knowing which item they will show.
                binding.actionButton.setTag(adapterPos);
                binding.root.setTag(adapterPos);
                int itemCount = this.items.size();
                // The last row hides its divider but keeps its space with INVISIBLE; with 3 items,
                // only position 2 hides it.
                if (adapterPos == itemCount - 1) {
                    binding.divider.setVisibility(View.INVISIBLE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }
                if (!StringsKt.isBlank(this.items.get(adapterPos).localizedInformation())) {
                    binding.informationText.setVisibility(View.VISIBLE);
                } else {
                    binding.informationText.setVisibility(View.GONE);
                }
                // A single-entry priceList leaves no quantity to choose, so the controls are
                // hidden; otherwise the current quantitySelected is shown.
                if (this.items.get(adapterPos).priceList.length() == 1) {
                    binding.quantityLayout.setVisibility(View.GONE);
                } else {
                    binding.quantityLayout.setVisibility(View.VISIBLE);
                    binding.quantityText.setText(String.valueOf(this.items.get(adapterPos).quantitySelected));
                }
                // Increase disappears at the upper bound and decrease at 1; with a priceList
                // length of 3 and quantity 3, only decrease stays visible.
                if (this.items.get(adapterPos).priceList.length() == this.items.get(adapterPos).quantitySelected) {
                    binding.increaseButton.setVisibility(View.INVISIBLE);
                } else {
                    binding.increaseButton.setVisibility(View.VISIBLE);
                }
                if (this.items.get(adapterPos).quantitySelected == 1) {
                    binding.decreaseButton.setVisibility(View.INVISIBLE);
                } else {
                    binding.decreaseButton.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                CardViewHolder cardHolder = (CardViewHolder) holder;
                ItemCardBinding binding = cardHolder.binding;
                binding.nameText.setText(this.items.get(adapterPos).localizedName());
                binding.priceText.setText(this.items.get(adapterPos).formattedPrice());
                cardHolder.a.setTag(adapterPos);
                binding.actionButton.setTag(adapterPos);
                binding.tariffText.setText(this.items.get(adapterPos).localizedTariff());
                // INVISIBLE rather than GONE keeps the tariff line's space when the tariff is
                // blank.
                if (!StringsKt.isBlank(this.items.get(adapterPos).localizedTariff())) {
                    binding.tariffText.setVisibility(View.VISIBLE);
                } else {
                    binding.tariffText.setVisibility(View.INVISIBLE);
                }
                String[] parts = new String[2];
                parts[0] = this.items.get(adapterPos).network;
                parts[1] = this.items.get(adapterPos).localizedInformation();
                Iterable values = ArraysKt.asList(parts);
                // Keeps only the non-empty parts before joining them.
                ArrayList nonEmpty = new ArrayList();
                Iterator partIterator = values.iterator();
                while (partIterator.hasNext()) {
                    Object part = partIterator.next();
                    if (((String) part).length() > 0) {
                        nonEmpty.add(part);
                    }
                }
                // Joins the kept parts with " - ", so network "A" and information "B" give "A -
                // B", while empty information gives just "A"; the -1 limit means nothing is
                // truncated.
                String info = CollectionsKt.joinToString(nonEmpty, " - ", "", "", -1, "...", null);
                // When both parts are empty the information line is removed entirely.
                if (StringsKt.isBlank(info)) {
                    binding.informationText.setVisibility(View.GONE);
                } else {
                    binding.informationText.setVisibility(View.VISIBLE);
                    binding.informationText.setText(info);
                }
                return;
            }
            default: {
                PurchaseHistoryItemViewHolder historyHolder = (PurchaseHistoryItemViewHolder) holder;
                Object item = this.items.get(adapterPos);
                ItemCardBinding2 binding2 = historyHolder.binding;
                // This branch treats the item as a HistoryCart and the holder as a
                // PurchaseHistoryItemViewHolder, matching the holder e() builds for the default
                // type.
                binding2.serialNumberText.setText(((HistoryCart) item).decimalSerialNumber);
                StringBuilder contractNames = new StringBuilder();
                Iterator contractIterator = ((HistoryCart) item).contracts.iterator();
                while (contractIterator.hasNext()) {
                    Object contract = contractIterator.next();
                    contractNames.append(((HistoryContract) contract).displayName() + ", ");
                }
                // Drops the trailing ", " left by the loop; contracts A and B build "A, B, " and
                // leave "A, B".
                String names = contractNames.substring(0, contractNames.length() - 2);
                binding2.contractsText.setText(names);
                // A refunded cart gets one label with its refund date, any other cart a different
                // label with its purchase date, joined as label, space, date.
                if (((HistoryCart) item).refundedDate != null) {
                    label = historyHolder.a.getContext().getString(2131952143);
                    sb = new StringBuilder();
                    serialNumber = ((HistoryCart) item).getRefundedDate();
                } else {
                    label = historyHolder.a.getContext().getString(2131951817);
                    sb = new StringBuilder();
                    serialNumber = ((HistoryCart) item).getDate();
                }
                binding2.dateText.setText(sb.append(label).append(" ").append(serialNumber).toString());
                binding2.totalText.setText(((HistoryCart) item).formatTotal());
                historyHolder.a.setTag(Integer.valueOf(adapterPos));
                return;
            }
        }
    }

    @Override
    public final U_2 e(ViewGroup parent) {
        switch (this.viewType) {
            case 0: {
                CartItemBinding binding = CartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.actionButton.setOnClickListener(new ClickDispatcher(11, this));
                // Both quantity listeners get the same binding; the increase listener is given 0
                // and the decrease listener 1.
                binding.increaseButton.setOnClickListener(new CartQuantityListener(this, binding, 0));
                binding.decreaseButton.setOnClickListener(new CartQuantityListener(this, binding, 1));
                return new RecordViewHolder(binding);
            }
            case 1: {
                ItemCardBinding binding = ItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The row and the action button each get a CartAddListener, told apart by 0 and 1.
                binding.root.setOnClickListener(new CartAddListener(this, 0));
                binding.actionButton.setOnClickListener(new CartAddListener(this, 1));
                return new CardViewHolder(binding);
            }
            default: {
                ItemCardBinding2 binding = ItemCardBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.root.setOnClickListener(new ClickDispatcher(9, this));
                return new PurchaseHistoryItemViewHolder(binding);
            }
        }
    }

    /**
     * Always sets viewType 2, so e() and d() take their default branches and the list shows
     * purchase history.
     */
    public RecordListAdapter(List list, ResourceHolder resourceHolder) {
        super();
        this.viewType = 2;
        this.items = list;
        this.viewModel = resourceHolder;
    }
}
