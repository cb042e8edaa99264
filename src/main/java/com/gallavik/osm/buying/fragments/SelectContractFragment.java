/*
 * Lets the user pick a contract from a vertical list. onCreateView sets up the RecyclerView, then
 * observes the BuyingViewModel's filteredFares with a ResultHandler. That handler is what fills
 * the list. The view model comes from a ServiceSession built from three ViewModelInitializer
 * producers.
 */
package com.gallavik.osm.buying.fragments;

import app.ui.binding.SelectContractBinding;

import app.callbacks.FunctionObserver;
import app.callbacks.ResultHandler;

import app.buying.BuyingViewModel;

import app.filter.listeners.ViewModelInitializer;

import viewmodel.ServiceSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import recycler.LinearLayoutManager;

import com.gallavik.osm.base.BaseOSMFragment;

public final class SelectContractFragment extends BaseOSMFragment<SelectContractBinding> {
    public final ServiceSession viewModelLazy;

    public SelectContractFragment() {
        super(0.0f, false, 3, null);
        KClass kClass = Reflection.getOrCreateKotlinClass(BuyingViewModel.class);
        ViewModelInitializer storeProducer = new ViewModelInitializer(this, 15);
        ViewModelInitializer extrasProducer = new ViewModelInitializer(this, 16);
        ViewModelInitializer factoryProducer = new ViewModelInitializer(this, 17);
        this.viewModelLazy = new ServiceSession(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inInflater");
        super.onCreateView(inflater, container, savedInstanceState);

        // The returned activity is not used. The layout manager below does not take it.
        getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.q1(1);

        getMBinding().recyclerView.setLayoutManager(linearLayoutManager);

        ((BuyingViewModel) this.viewModelLazy.getValue()).filteredFares.observe(getViewLifecycleOwner(), new FunctionObserver(new ResultHandler(4, this), 10, false));
        ConstraintLayout root = getMBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
