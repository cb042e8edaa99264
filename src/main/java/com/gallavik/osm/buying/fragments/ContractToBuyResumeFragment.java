/*
 * Shows the summary of a contract about to be bought and lets the user change it, pay or cancel.
 * onCreateView reads the BuyingViewModel's currentContract for the card title, subtitle and expiry
 * line and shows the formatted total price. It then observes selectedFares, totalPrice and
 * filteredFares through ContractListHandler variants. The three buttons are wired to
 * ContractActionClickHandler variants. Every view-model access goes through getViewModel, which
 * resolves it from the ServiceSession.
 */
package com.gallavik.osm.buying.fragments;

import app.ui.binding.ContractToBuyResumeBinding;

import app.fare.card.Card;



import app.callbacks.FunctionObserver;

import app.buying.BuyingViewModel;

import app.filter.listeners.ViewModelInitializer;

import app.libversion.CardRegistry;

import app.payment.fragments.ContractActionClickHandler;
import app.payment.fragments.ContractListHandler;

import viewmodel.ServiceSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import recycler.LinearLayoutManager;

import com.gallavik.osm.R;
import com.gallavik.osm.base.BaseOSMFragment;

import java.text.DateFormat;
import java.util.Date;

public final class ContractToBuyResumeFragment extends BaseOSMFragment<ContractToBuyResumeBinding> {
    public final ServiceSession viewModelLazy;

    public ContractToBuyResumeFragment() {
        super(0.0f, false, 3, null);
        KClass kClass = Reflection.getOrCreateKotlinClass(BuyingViewModel.class);
        ViewModelInitializer storeProducer = new ViewModelInitializer(this, 6);
        ViewModelInitializer extrasProducer = new ViewModelInitializer(this, 7);
        ViewModelInitializer factoryProducer = new ViewModelInitializer(this, 8);
        this.viewModelLazy = new ServiceSession(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Resolves the shared BuyingViewModel through ServiceSession.getValue() on every call.
     */
    public final BuyingViewModel getViewModel() {
        return (BuyingViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inInflater");
        super.onCreateView(inflater, container, savedInstanceState);
        Card currentContract = getViewModel().currentContract;
        String format = null;
        // With no current contract, String.valueOf gives the text "null", and that text is what
        // the registry is looked up with.
        String number = String.valueOf(currentContract != null ? currentContract.getCardNumber() : null);
        Context context = getContext();
        CardRegistry instance = context != null ? new CardRegistry(context, 13) : null;
        if (instance != null) {
            // A known card shows its stored name as the title and the formatted number as a
            // visible subtitle. An unknown card shows only the formatted number as the title, and
            // the subtitle keeps its layout visibility.
            if (instance.containsCard(number)) {
                String cardName = instance.getValue(number);
                getMBinding().titleTextView.setText(cardName);
                getMBinding().subtitleTextView.setText(getString(R.string.card_number_formatted, number));
                getMBinding().subtitleTextView.setVisibility(View.VISIBLE);
            } else {
                getMBinding().titleTextView.setText(getString(R.string.card_number_formatted, number));
            }
        } else {
            TextView titleTextView = getMBinding().titleTextView;
            Card contract = getViewModel().currentContract;
            titleTextView.setText(String.valueOf(contract != null ? contract.getCardNumber() : null));
        }
        Card card = getViewModel().currentContract;
        app.card2.Card cardInfo;
        int cardType;
        if (card != null && (cardInfo = card.getCardInfo()) != null) {
            cardType = cardInfo.cardType;
        } else {
            // A missing contract or missing card info counts as type 0, so the expiry line is
            // shown.
            cardType = 0;
        }
        if (cardType == 3) {
            // INVISIBLE rather than GONE keeps the expiry view's space, so the layout does not
            // shift for type 3 cards.
            getMBinding().expiryTextView.setVisibility(View.INVISIBLE);
        } else {
            TextView textView = getMBinding().expiryTextView;
            StringBuilder sb = new StringBuilder().append(getString(R.string.expired_on)).append(' ');
            Card contract = getViewModel().currentContract;
            if (contract != null) {
                DateFormat dateFormat = contract.dateFormat;
                Object value = contract.expiryDate.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                format = dateFormat.format((Date) value);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            }
            // If the contract disappeared between the checks, format stays null and the line ends
            // in the text "null".
            textView.setText(sb.append(format).toString());
        }
        getMBinding().totalPriceTextView.setText(getViewModel().formatTotalPrice());
        getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.q1(1);
        getMBinding().contractRecyclerView.setLayoutManager(linearLayoutManager);
        // The observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and registered again on the next onCreateView.
        getViewModel().selectedFares.observe(getViewLifecycleOwner(), new FunctionObserver(new ContractListHandler(this, 0), 7, false));
        getViewModel().totalPrice.observe(getViewLifecycleOwner(), new FunctionObserver(new ContractListHandler(this, 1), 7, false));
        getViewModel().filteredFares.observe(getViewLifecycleOwner(), new FunctionObserver(new ContractListHandler(this, 2), 7, false));
        getMBinding().changeContractButton.setOnClickListener(new ContractActionClickHandler(this, 0));
        getMBinding().payButton.setOnClickListener(new ContractActionClickHandler(this, 1));
        getMBinding().cancelButton.setOnClickListener(new ContractActionClickHandler(this, 2));
        ConstraintLayout root = getMBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
