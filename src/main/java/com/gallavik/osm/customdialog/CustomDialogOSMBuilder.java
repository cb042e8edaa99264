/*
 * Builds a dialog whose content area shows a caller-supplied view binding: the base builder is
 * created first, then the binding's root view is added to the base's content container, which is
 * then made visible.
 */
package com.gallavik.osm.customdialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import dialog.DialogBuilder;

import androidx.viewbinding.ViewBinding;

@Keep
public final class CustomDialogOSMBuilder extends DialogBuilder {

    public DialogBuilder setDialogLayout(int mLayoutID) {
        return this;
    }

    public CustomDialogOSMBuilder(Context mContext, ViewBinding mBinding) {
        super(mContext);
        getMBinding().contentContainer.addView(mBinding.getRoot());
        getMBinding().contentContainer.setVisibility(View.VISIBLE);
    }

}
