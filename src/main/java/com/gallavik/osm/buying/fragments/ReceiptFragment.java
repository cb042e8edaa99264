/*
 * Shows the purchase receipt. onCreateView only subscribes to the BuyingViewModel's
 * receiptLiveData and navigationLiveData through two ReceiptLoadCallback variants, bound to the
 * view lifecycle. updateCardIcon picks the payment card icon from a brand code and a type.
 * applyColors tints the pay button from two attribute or color ids. Both helpers need the view
 * binding to exist, so they are only usable between onCreateView and onDestroyView.
 */
package com.gallavik.osm.buying.fragments;

import app.ui.binding.ReceiptBinding;

import app.callbacks.FunctionObserver;

import app.buying.BuyingViewModel;

import app.filter.listeners.ViewModelInitializer;

import app.payment.fragments.ReceiptLoadCallback;

import viewmodel.ServiceSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.card.CommonUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallavik.osm.R;
import com.gallavik.osm.base.BaseOSMFragment;

public final class ReceiptFragment extends BaseOSMFragment<ReceiptBinding> {
    public final ServiceSession viewModelLazy;

    public ReceiptFragment() {
        super(0.0f, false, 3, null);
        KClass kClass = Reflection.getOrCreateKotlinClass(BuyingViewModel.class);
        ViewModelInitializer storeProducer = new ViewModelInitializer(this, 12);
        ViewModelInitializer extrasProducer = new ViewModelInitializer(this, 13);
        ViewModelInitializer factoryProducer = new ViewModelInitializer(this, 14);
        this.viewModelLazy = new ServiceSession(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Resolves the shared BuyingViewModel through ServiceSession.getValue() on every call.
     */
    public final BuyingViewModel getViewModel() {
        return (BuyingViewModel) this.viewModelLazy.getValue();
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached to a context.
     */
    public final void updateCardIcon(String brand, int type) {
        ImageView imageView;
        Context applicationContext;
        int drawableId;
        // Only type 2 looks at the brand: null or empty gives the generic card, "V" gives Visa and
        // "M" gives Mastercard. Any other type ignores the brand and uses one fixed drawable id.
        if (type == 2) {
            if (brand == null || brand.length() == 0) {
                imageView = getMBinding().cardIconView;
                applicationContext = requireContext();
                drawableId = R.drawable.card_payment_card;
            } else if (brand.equals("V")) {
                imageView = getMBinding().cardIconView;
                applicationContext = requireContext();
                drawableId = R.drawable.card_payment_visa;
            } else {
                if (!brand.equals("M")) {
                    // An unrecognised brand with type 2, such as "X", returns early and leaves the
                    // current icon unchanged.
                    return;
                }
                imageView = getMBinding().cardIconView;
                applicationContext = requireContext();
                drawableId = R.drawable.card_payment_mastercard;
            }
        } else {
            imageView = getMBinding().cardIconView;
            applicationContext = requireContext();
            drawableId = 2131230908;
        }

        imageView.setImageDrawable(CommonUtils.getDrawable(applicationContext, drawableId));
    }

    /**
     * resolveRefs is true, so an attribute that points at a color resource yields the color
     * itself. An id that is no theme attribute (the receipt passes R.color ids) is read as a color
     * resource. With no context or theme, the lookup is skipped and data keeps its default of 0.
     */
    public final void applyColors(int backgroundAttr, int textAttr) {
        // One TypedValue serves both lookups. If the second lookup is skipped for lack of a
        // context or theme, textColor keeps the background value.
        TypedValue typedValue = new TypedValue();
        Context context = getContext();
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                // getColor throws Resources.NotFoundException when the id is neither a resolvable
                // attribute nor a color resource.
                if (!theme.resolveAttribute(backgroundAttr, typedValue, true)) typedValue.data = context.getColor(backgroundAttr);
            }
        }
        int backgroundColor = typedValue.data;
        Context context2 = getContext();
        if (context2 != null) {
            Resources.Theme theme2 = context2.getTheme();
            if (theme2 != null) {
                if (!theme2.resolveAttribute(textAttr, typedValue, true)) typedValue.data = context2.getColor(textAttr);
            }
        }
        int textColor = typedValue.data;
        // ColorStateList.valueOf applies the one color to every button state, pressed and disabled
        // included.
        getMBinding().payButton.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        getMBinding().payButton.setTextColor(textColor);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inInflater");
        super.onCreateView(inflater, container, savedInstanceState);
        ((BuyingViewModel) this.viewModelLazy.getValue()).receiptLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new ReceiptLoadCallback(this, 0), 9, false));
        ((BuyingViewModel) this.viewModelLazy.getValue()).navigationLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new ReceiptLoadCallback(this, 1), 9, false));
        ConstraintLayout root = getMBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
