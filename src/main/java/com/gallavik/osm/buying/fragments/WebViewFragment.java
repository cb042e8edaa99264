/*
 * Hosts a WebView page for the buying flow. JavaScript is enabled and one WebClient created with
 * the fragment handles the page's navigation. onCreateView observes the BuyingViewModel's
 * contractLiveData, and a ResultHandler responds to each value. When the view is torn down, the
 * WebView cache is cleared.
 */
package com.gallavik.osm.buying.fragments;

import app.ui.binding.WebViewBinding;

import app.callbacks.FunctionObserver;
import app.callbacks.ResultHandler;

import app.buying.BuyingViewModel;

import app.filter.listeners.ViewModelInitializer;

import app.payment.fragments.WebClient;

import viewmodel.ServiceSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallavik.osm.base.BaseOSMFragment;

public final class WebViewFragment extends BaseOSMFragment<WebViewBinding> {
    public final ServiceSession viewModelLazy;
    /**
     * Created once per fragment instance, so the same client is attached again to every WebView
     * that a recreated view inflates.
     */
    public final WebClient webClient;

    public WebViewFragment() {
        super(0.0f, false, 3, null);
        KClass kClass = Reflection.getOrCreateKotlinClass(BuyingViewModel.class);
        ViewModelInitializer storeProducer = new ViewModelInitializer(this, 18);
        ViewModelInitializer extrasProducer = new ViewModelInitializer(this, 19);
        ViewModelInitializer factoryProducer = new ViewModelInitializer(this, 20);
        this.viewModelLazy = new ServiceSession(kClass, storeProducer, factoryProducer, extrasProducer);
        this.webClient = new WebClient(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inInflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // JavaScript must be on before any page is loaded by the contractLiveData observer below.
        getMBinding().webView.getSettings().setJavaScriptEnabled(true);
        getMBinding().webView.setWebViewClient(this.webClient);
        ((BuyingViewModel) this.viewModelLazy.getValue()).contractLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new ResultHandler(5, this), 11, false));
        ConstraintLayout root = getMBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Passing true also removes cached disk files. The WebView cache is per application, so
        // this clears it for every WebView in the app.
        getMBinding().webView.clearCache(true);
        super.onDestroyView();
    }
}
