/*
 * Drives an NFC bottom-sheet UI: a main sheet whose layout holds four panels (warn, error, valid
 * and read), a cancelable sheet with an action button, and a third sheet built on the read layout,
 * together with the device NFC adapter and a vibrator. Everything except the vibrator helper is
 * created on demand through LazyInitializer, so no layout is inflated until a getter or a show
 * call first touches it. showState chooses the visible panel, starts or stops the vibration
 * pattern and shows the main sheet. resetState stops the vibration and closes the main sheet.
 */
package app.review;

import app.ui.binding.NfcMainBinding;
import app.ui.binding.NfcReadBinding;

import app.card.CommonUtils;

import app.card.transaction.VibratorHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.VibrationEffect;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class NfcDialogController
{
    public final Context context;
    public final Lazy nfcAdapter;
    public final VibratorHelper vibrator;
    public final Lazy mainBinding;
    public final Lazy dialog;
    public final Lazy dialogBinding;
    public final Lazy retryDialog;
    public final Lazy readBinding;
    public final Lazy altDialog;

    public NfcDialogController(Context inContext)
    {
        Intrinsics.checkNotNullParameter(inContext, "inContext");
        context = inContext;

        // Kinds 0 to 6 match the branches of LazyInitializer.invoke. Creating these wrappers
        // builds nothing yet, and the vibrator helper is the only value made here.
        this.nfcAdapter = LazyKt.lazy(new LazyInitializer(this, 0));
        this.vibrator = new VibratorHelper(inContext, 8);

        this.mainBinding = LazyKt.lazy(new LazyInitializer(this, 1));
        this.dialog = LazyKt.lazy(new LazyInitializer(this, 2));
        this.dialogBinding = LazyKt.lazy(new LazyInitializer(this, 3));
        this.retryDialog = LazyKt.lazy(new LazyInitializer(this, 4));
        this.readBinding = LazyKt.lazy(new LazyInitializer(this, 5));
        this.altDialog = LazyKt.lazy(new LazyInitializer(this, 6));
    }

    /**
     * Calls CommonUtils.shrinkTextSizeTo with 70f on the title, subtitle and any retry button of
     * each of the four panels, ten views in all. It returns the main binding so callers can keep
     * using it, and the first call inflates the main layout if nothing else has yet.
     */
    public final NfcMainBinding applyTextSizes()
    {
        TextView textView = getMainBinding().warn.warnTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "warnTitle");

        CommonUtils.shrinkTextSizeTo(textView, 70f);
        TextView textView2 = getMainBinding().warn.warnSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "warnSubtitle");

        CommonUtils.shrinkTextSizeTo(textView2, 70f);
        MaterialButton materialButton = getMainBinding().warn.warnButtonRetry;
        Intrinsics.checkNotNullExpressionValue(materialButton, "warnButtonRetry");

        CommonUtils.shrinkTextSizeTo(materialButton, 70f);
        TextView textView3 = getMainBinding().error.errorTitle;
        Intrinsics.checkNotNullExpressionValue(textView3, "errorTitle");

        CommonUtils.shrinkTextSizeTo(textView3, 70f);
        TextView textView4 = getMainBinding().error.errorSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView4, "errorSubtitle");

        CommonUtils.shrinkTextSizeTo(textView4, 70f);
        MaterialButton materialButton2 = getMainBinding().error.errorButtonRetry;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "errorButtonRetry");

        CommonUtils.shrinkTextSizeTo(materialButton2, 70f);
        TextView textView5 = getMainBinding().valid.validTitle;
        Intrinsics.checkNotNullExpressionValue(textView5, "validTitle");

        CommonUtils.shrinkTextSizeTo(textView5, 70f);
        TextView textView6 = getMainBinding().valid.validSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView6, "validSubtitle");

        CommonUtils.shrinkTextSizeTo(textView6, 70f);
        TextView textView7 = getMainBinding().read.readTitle;
        Intrinsics.checkNotNullExpressionValue(textView7, "readTitle");

        CommonUtils.shrinkTextSizeTo(textView7, 70f);
        TextView textView8 = getMainBinding().read.readSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView8, "readSubtitle");

        CommonUtils.shrinkTextSizeTo(textView8, 70f);
        return getMainBinding();
    }

    /**
     * Forces the mainBinding lazy and throws if it yields null; otherwise it casts the Object
     * result to the binding type.
     */
    public final NfcMainBinding getMainBinding()
    {
        Lazy synchronizedLazy = this.mainBinding;
        Object value = synchronizedLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (NfcMainBinding)value;
    }

    public final NfcReadBinding getReadBinding()
    {
        Lazy synchronizedLazy = this.readBinding;
        Object value = synchronizedLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (NfcReadBinding)value;
    }

    /**
     * Forces creation of the adapter. A null adapter, as on hardware without NFC, reads as
     * disabled rather than throwing.
     */
    public final boolean isNfcEnabled()
    {
        Lazy synchronizedLazy = this.nfcAdapter;
        NfcAdapter nfcAdapter = (NfcAdapter)synchronizedLazy.getValue();
        return nfcAdapter != null ? nfcAdapter.isEnabled() : false;
    }

    public final void showState(ViewState state)
    {
        View view;

        // All four panels are hidden first so that exactly one is visible
        // afterwards, and hidden panels keep their layout space.
        getMainBinding().read.root.setVisibility(View.INVISIBLE);
        getMainBinding().valid.root.setVisibility(View.INVISIBLE);
        getMainBinding().error.root.setVisibility(View.INVISIBLE);
        getMainBinding().warn.root.setVisibility(View.INVISIBLE);

        // Ordinals 0 to 3 map to WARN, FAILED, VALID and LOAD. With the current enum, the
        // NoWhenBranchMatchedException branch is never reached.
        int ordinal = state.ordinal();

        if (ordinal != 0)
        {
            if (ordinal != 1)
            {
                if (ordinal != 2)
                {
                    if (ordinal != 3)
                    {
                        throw new NoWhenBranchMatchedException();
                    }
                    view = getMainBinding().read.root;
                }
                else
                {
                    view = getMainBinding().valid.root;
                }
            }
            else
            {
                view = getMainBinding().error.root;
            }
        }
        else
        {
            view = getMainBinding().warn.root;
        }
        view.setVisibility(View.VISIBLE);

        ViewState viewState = ViewState.LOAD;
        VibratorHelper vibratorHelper = this.vibrator;
        // On API 26 and later the amplitudes pair with these timings: 60 ms at amplitude 50, 50 ms
        // off, 20 ms at amplitude 30 and 300 ms off. The repeat index 0 loops this 430 ms pattern
        // until cancel is called.
        long[] jArr = {60, 50, 20, 300};

        // Repeating vibration while loading, stopped in every other state
        if (state == viewState)
        {
            int[] iArr = {50, 0, 30, 0};

            // Amplitude waveforms need VibrationEffect, which arrived in API 26; older devices get
            // only the timing array.
            if (Build.VERSION.SDK_INT >= 26)
            {
                vibratorHelper.getVibrator().vibrate(VibrationEffect.createWaveform(jArr, iArr, 0));
            }
            else
            {
                vibratorHelper.getVibrator().vibrate(jArr, 0);
            }
        }
        else
        {
            vibratorHelper.getVibrator().cancel();
        }
        // The main sheet is shown last, so its first display also builds it with the main layout
        // as content.
        setDialogVisible(true);
    }

    /**
     * Both branches call getValue, so a dismiss that comes before any show still creates the sheet
     * and inflates its layout.
     */
    public final void setDialogVisible(boolean z)
    {
        Lazy synchronizedLazy = this.dialog;

        if (z)
        {
            ((BottomSheetDialog)synchronizedLazy.getValue()).show();
        } else
        {
            ((BottomSheetDialog)synchronizedLazy.getValue()).dismiss();
        }
    }

    /**
     * Works like setDialogVisible, but for the sheet built on the read layout, whose window gets a
     * soft input mode when LazyInitializer creates it.
     */
    public final void setAltDialogVisible(boolean z)
    {
        Lazy synchronizedLazy = this.altDialog;

        if (z)
        {
            ((BottomSheetDialog)synchronizedLazy.getValue()).show();
        } else
        {
            ((BottomSheetDialog)synchronizedLazy.getValue()).dismiss();
        }
    }

    /** The read-card screen's name for setAltDialogVisible: shows or hides the "NFC is off" sheet. */
    public final void setNfcPromptShown(boolean shown)
    {
        setAltDialogVisible(shown);
    }

    /** The contact screen's name for isNfcEnabled. */
    public final boolean isEnabled()
    {
        return isNfcEnabled();
    }

    /** The contact screen's name for setAltDialogVisible. */
    public final void show(boolean shown)
    {
        setAltDialogVisible(shown);
    }

    /** The card-write screen's name for setDialogVisible. */
    public final void hideDialog(boolean visible)
    {
        // The argument passes through unchanged, so hideDialog(true) shows the main sheet.
        setDialogVisible(visible);
    }

    /** Back to no read: the vibration stops and the main sheet closes. */
    public final void resetState()
    {
        // Stops any looping pattern that showState started for LOAD before the sheet closes.
        this.vibrator.getVibrator().cancel();
        setDialogVisible(false);
    }

    /** Opens the system NFC settings. */
    public final void openNfcSettings()
    {
        Intent intent = new Intent("android.settings.NFC_SETTINGS");
        // The context may be an application context, which needs a new task to start an activity.
        if (!(this.context instanceof android.app.Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        this.context.startActivity(intent);
    }
}
