/*
 * Callback with two jobs chosen by mode. Modes 0 and 1 open a link: the owner's InfoLinkType names
 * a string resource, whose text is parsed as a URI and launched with a VIEW intent through the
 * context. Any other mode fills a card-state dialog binding from an ErrorData, using the owner
 * fragment for strings. The untyped owner and context fields are cast per mode, so the constructor
 * arguments must match the mode or invoke fails with a ClassCastException.
 */
package ui.card;

import runtime.KotlinIntrinsics;

import app.buying.ErrorData;
import app.card.CommonUtils;

import kotlin.Unit;

import functions.Callback;

import binding.CardStateDialogBinding;
import app.ui.binding.ReadInviteFailedBinding;
import app.ui.binding.ReadInviteWarnBinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gallavik.osm.buying.fragments.CardLoadFragment;

public final class CardStateBinder implements Callback {
    /**
     * Android Context in modes 0 and 1; the CardStateDialogBinding to fill in every other mode.
     */
    public final Object context;
    /**
     * InfoLinkType to open in modes 0 and 1; the CardLoadFragment otherwise.
     */
    public final Object owner;
    public final int mode;

    /**
     * Mode 1 with a fixed InfoLinkType, so a null context is allowed and clicks then do nothing.
     */
    public CardStateBinder(Context context) {
        this.mode = 1;
        InfoLinkType infoLinkType = InfoLinkType.OPUS_FAQ;
        this.context = context;
        this.owner = infoLinkType;
    }

    /** Mode 0 with the given link: the contact screen's form. */
    public CardStateBinder(Context context, InfoLinkType link) {
        // Argument order is owner, mode, context, as in the three-argument constructor.
        this(link, 0, context);
    }

    /** Click entry for the link modes: opens the link as invoke(view) does. */
    public final void onClick(View view) {
        invoke(view);
    }

    public CardStateBinder(Object owner, int mode, Object context) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object it) {
        switch (this.mode) {
            case 0: {
                View view = (View) it;
                InfoLinkType inUrl = (InfoLinkType) this.owner;
                Context inContext = (Context) this.context;
                KotlinIntrinsics.checkNotNullParameter(inUrl, "$inUrl");
                KotlinIntrinsics.checkNotNullParameter(inContext, "$inContext");
                KotlinIntrinsics.checkNotNullParameter(view, "it");
                String url = inContext.getString(inUrl.textResId);
                KotlinIntrinsics.checkNotNullExpressionValue(url, "getString(...)");
                inContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) it;
                InfoLinkType inUrl = (InfoLinkType) this.owner;
                KotlinIntrinsics.checkNotNullParameter(inUrl, "$inUrl");
                KotlinIntrinsics.checkNotNullParameter(view, "it");
                Context context = (Context) this.context;
                // Unlike mode 0, a missing context skips the launch and still returns Unit.
                if (context != null) {
                    String url = context.getString(inUrl.textResId);
                    KotlinIntrinsics.checkNotNullExpressionValue(url, "getString(...)");
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                return Unit.INSTANCE;
            }
            default: {
                ErrorData error = (ErrorData) it;
                Fragment fragment = (CardLoadFragment) this.owner;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                CardStateDialogBinding vCardStateDialogBinding = (CardStateDialogBinding) this.context;
                KotlinIntrinsics.checkNotNullParameter(vCardStateDialogBinding, "$vCardStateDialogBinding");

                ReadInviteFailedBinding vIncFailed = vCardStateDialogBinding.failedBinding;

                // Both the failed and warn layouts get the same message and title, so whichever
                // one is shown reads the same.
                vIncFailed.messageView.setText(CommonUtils.fromHtml(error.getMessage()));

                ReadInviteWarnBinding vIncWarn = vCardStateDialogBinding.warnBinding;

                vIncWarn.messageView.setText(CommonUtils.fromHtml(error.getMessage()));

                vIncFailed.titleView.setText(CommonUtils.fromHtml(error.getTitle()));
                vIncWarn.titleView.setText(CommonUtils.fromHtml(error.getTitle()));

                // 0 and 8 are View.VISIBLE and View.GONE: the secondary button shows only for
                // cancelable errors.
                int visibility = error.isCancelable() ? 0 : 8;
                vIncWarn.secondaryButton.setVisibility(visibility);

                visibility = error.isCancelable() ? 0 : 8;
                vIncFailed.secondaryButton.setVisibility(visibility);

                // Retryable errors relabel the primary button from the fragment's resources.
                // Otherwise another string from the attached activity is used, and the secondary
                // buttons are forced GONE, overriding the cancelable setting above. Example: a
                // cancelable, non-retryable error with an activity ends with both secondary
                // buttons hidden; with no activity, the labels stay as they were and the
                // cancelable visibility remains.
                if (error.isRetryable()) {
                    vIncFailed.primaryButton.setText(fragment.getString(2131952158));
                    vIncWarn.primaryButton.setText(fragment.getString(2131952158));
                } else {
                    Context context = fragment.getActivity();
                    if (context != null) {
                        vIncFailed.primaryButton.setText(context.getString(2131951769));
                        vIncFailed.secondaryButton.setVisibility(View.GONE);
                        vIncWarn.primaryButton.setText(context.getString(2131951769));
                        vIncWarn.secondaryButton.setVisibility(View.GONE);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
