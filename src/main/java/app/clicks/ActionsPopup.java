/*
 * Builds and shows a full-screen in-app message popup in one of three layouts, picked by
 * constructor: a card message (_kind 0), an image-only message (_kind 1) or a modal message (_kind
 * 2). Each constructor stores _kind, creates the binding through bindingLazy, wraps its root in a
 * PopupWindow, fills the text and wires click listeners that finalize the popup and may open an
 * action's url. load() then either shows the layout at once with no image or, when the content has
 * an image URL, builds a request and hands it off. Every show method schedules hideRunnable, and
 * hide() cancels it and dismisses the window.
 */
package app.clicks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.card.AdapterHolder;
import app.ccm.CcmState;
import app.inappmessage.ActionItem;
import app.inappmessage.ActionLabel;
import app.inappmessage.CardMessage;
import app.inappmessage.ImageOnlyMessage;
import app.inappmessage.MessageAction;
import app.inappmessage.MessageContent;
import app.inappmessage.ModalMessage;
import app.libversion.CardRegistry;
import app.lookup.ActionLookup;
import app.ui.binding.ActionsPrimaryBinding;
import app.ui.binding.ActionsSecondaryBinding;
import app.ui.binding.ActionsTertiaryBinding;

import fiam.ActionSupplier;
import fiam.DismissRunnable;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ActionsPopup extends BasePopup {

    public final Activity activity;
    public final Handler handler;
    public final Runnable hideRunnable;
    /**
     * Every access to the layout goes through getValue() on this object, cast to the binding type
     * that matches _kind.
     */
    public final F5.SynchronizedLazyImpl bindingLazy;
    public final PopupWindow popupWindow;
    public final MessageContent info;

    // Selects which message layout this popup shows
    public final int _kind;

    /**
     * Card layout (_kind 0): the title, the body text and up to two action buttons come from the
     * CardMessage.
     */
    public ActionsPopup(final CardMessage message, final MessageContent info, final Activity activity, final Function0 valueProvider) {
        super(valueProvider);
        this._kind = 0;
        this.info = info;
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
        this.hideRunnable = new DismissRunnable(3, this);
        // The supplier number differs per constructor (2, 3 or 4); the layout getters cast the
        // value to ActionsPrimaryBinding, ActionsSecondaryBinding or ActionsTertiaryBinding to
        // match.
        this.bindingLazy = new F5.SynchronizedLazyImpl(new ActionSupplier(2, this));
        PopupWindow popupWindow;
        (popupWindow = new PopupWindow(this.getPrimaryLayout().root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setFocusable(false);
        popupWindow.setAnimationStyle(2132017450);
        // Not focusable and not outside-touchable, so the popup only reacts to clicks on its own
        // views.
        popupWindow.setOutsideTouchable(false);
        popupWindow.update();
        this.popupWindow = popupWindow;
        // A null title yields a null text rather than an exception.
        this.getPrimaryLayout().title.setText(message.title != null ? message.title.url : null);
        this.getPrimaryLayout().info.setText(message.content.text);
        this.getPrimaryLayout().root.setOnClickListener(new ClickDispatcher(0, this));
        // The action list is read once here and shared with both button listeners, which index it
        // by position.
        ArrayList vActions = ActionLookup.getActions(message);
        if (!vActions.isEmpty()) {
            this.getPrimaryLayout().action1.setOnClickListener(new ActionItemClickListener(this, vActions, 0));
            TextView textView = this.getPrimaryLayout().action1;
            // The label falls to null if the label, its text or that text's url is missing.
            String s = null;
            ActionLabel label = ((ActionItem) vActions.get(0)).label;
            if (label != null) {
                final MessageAction text = label.text;
                if (text != null) {
                    final String url = text.url;
                    if (url != null) {
                        s = url;
                    }
                }
            }
            textView.setText((CharSequence) s);
        }
        // With fewer than two actions, only the second button is hidden; the first one's listener
        // and label are set only when the list is non-empty.
        if (vActions.size() > 1) {
            this.getPrimaryLayout().action2.setOnClickListener(new ActionItemClickListener(this, vActions, 1));
            TextView textView2 = this.getPrimaryLayout().action2;
            String s2 = null;
            ActionLabel label2 = ((ActionItem) vActions.get(1)).label;
            if (label2 != null) {
                final MessageAction text2 = label2.text;
                if (text2 != null) {
                    final String url2 = text2.url;
                    if (url2 != null) {
                        s2 = url2;
                    }
                }
            }
            textView2.setText((CharSequence) s2);
        } else {
            this.getPrimaryLayout().action2.setVisibility(View.GONE);
        }
    }

    /**
     * Image-only layout (_kind 1): there are no text fields; the close button, the root and the
     * image are the only click targets.
     */
    public ActionsPopup(final ImageOnlyMessage imageOnlyMessage, final MessageContent info, final Activity activity, final Function0 valueProvider) {
        super(valueProvider);
        this._kind = 1;
        this.info = info;
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
        this.hideRunnable = new DismissRunnable(4, this);
        this.bindingLazy = new F5.SynchronizedLazyImpl(new ActionSupplier(3, this));
        PopupWindow popupWindow;
        (popupWindow = new PopupWindow(((ActionsSecondaryBinding) this.bindingLazy.getValue()).root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setFocusable(false);
        popupWindow.setAnimationStyle(2132017450);
        popupWindow.setOutsideTouchable(false);
        popupWindow.update();
        this.popupWindow = popupWindow;
        ((ActionsSecondaryBinding) this.bindingLazy.getValue()).closeButton.setOnClickListener(new DismissClickListener(this, 0));
        ((ActionsSecondaryBinding) this.bindingLazy.getValue()).root.setOnClickListener(new DismissClickListener(this, 1));
        // The image listener gets the list as its target and this popup as its payload; its case 1
        // ignores clicks when the list is empty.
        ArrayList vActions = ActionLookup.getActions(imageOnlyMessage);
        ((ActionsSecondaryBinding) this.bindingLazy.getValue()).image.setOnClickListener(new MultiClickListener(vActions, 1, this));
    }

    /**
     * Modal layout (_kind 2): the title comes from secondaryAction.url and the body from
     * primaryAction.text, and at most one action button is used.
     */
    public ActionsPopup(final ModalMessage modalMessage, final MessageContent info, final Activity activity, final Function0 valueProvider) {
        super(valueProvider);
        this._kind = 2;
        this.info = info;
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
        this.hideRunnable = new DismissRunnable(5, this);
        this.bindingLazy = new F5.SynchronizedLazyImpl(new ActionSupplier(4, this));
        PopupWindow popupWindow;
        (popupWindow = new PopupWindow(this.getSecondaryLayout().root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setFocusable(false);
        popupWindow.setAnimationStyle(2132017450);
        popupWindow.setOutsideTouchable(false);
        popupWindow.update();
        this.popupWindow = popupWindow;
        // getSecondaryLayout() casts to ActionsTertiaryBinding, the binding that matches this
        // kind.
        this.getSecondaryLayout().title.setText(modalMessage.secondaryAction != null ? modalMessage.secondaryAction.url : null);
        this.getSecondaryLayout().info.setText(modalMessage.primaryAction.text);
        this.getSecondaryLayout().root.setOnClickListener(new ClickDispatcher(1, this));
        ArrayList vActions = ActionLookup.getActions(modalMessage);
        if (!vActions.isEmpty()) {
            // The argument order is (popup, 2, list), the reverse of the image-only case;
            // MultiClickListener's case 2 reads it that way and uses index 0 without a size check,
            // which this isEmpty test guards.
            this.getSecondaryLayout().action1.setOnClickListener(new MultiClickListener(this, 2, vActions));
            TextView textView = this.getSecondaryLayout().action1;
            String s = null;
            ActionLabel label = ((ActionItem) vActions.get(0)).label;
            if (label != null) {
                MessageAction messageAction = label.text;
                if (messageAction != null) {
                    String url = messageAction.url;
                    if (url != null) {
                        s = url;
                    }
                }
            }
            textView.setText(s);
            // Returning here skips the line below, so the button is hidden only when there are no
            // actions.
            return;
        }
        this.getSecondaryLayout().action1.setVisibility(View.GONE);
    }

    @Override
    public void hide() {
        // All kinds do the same: clearing valueProvider stops a later finalize() from invoking it
        // again, and removing hideRunnable stops the pending delayed call from running after the
        // window is gone.
        switch (this._kind) {
            case 0:
                this.valueProvider = null;
                this.handler.removeCallbacks(this.hideRunnable);
                this.popupWindow.dismiss();
                return;
            case 1:
                this.valueProvider = null;
                this.handler.removeCallbacks(this.hideRunnable);
                this.popupWindow.dismiss();
                return;
            default:
                this.valueProvider = null;
                this.handler.removeCallbacks(this.hideRunnable);
                this.popupWindow.dismiss();
        }
    }

    @Override
    public void load() {
        // Each kind passes its own callback object to the request builder, but the branch
        // structure is identical.
        switch (this._kind) {
            case 0:
                {
                    MessageContent info = this.info;
                    // Without an image URL the layout is shown straight away with a null image;
                    // with one, showing is not done in this method.
                    if (ActionLookup.hasImageUrl(info)) {
                        if (info != null) {
                            Activity mActivity = this.activity;
                            d1.h_2 builder = new d1.h_2(mActivity);
                            builder.c = info.text;
                            builder.e = new CcmState(3, this);
                            d1.j_2 request = builder.a();
                            T0.a_2.a(mActivity).b(request);
                        }
                    } else {
                        this.showPrimary(null);
                    }
                    return;
                }
            case 1:
                {
                    MessageContent info = this.info;
                    if (ActionLookup.hasImageUrl(info)) {
                        if (info != null) {
                            Activity mActivity = this.activity;
                            d1.h_2 builder = new d1.h_2(mActivity);
                            builder.c = info.text;
                            builder.e = new AdapterHolder(3, this);
                            d1.j_2 request = builder.a();
                            T0.a_2.a(mActivity).b(request);
                        }
                    } else {
                        this.showSecondary(null);
                    }
                    return;
                }
            default:
                {
                    MessageContent info = this.info;
                    if (ActionLookup.hasImageUrl(info)) {
                        if (info != null) {
                            Activity mActivity = this.activity;
                            d1.h_2 builder = new d1.h_2(mActivity);
                            builder.c = info.text;
                            builder.e = new CardRegistry(3, this);
                            d1.j_2 request = builder.a();
                            T0.a_2.a(mActivity).b(request);
                        }
                    } else {
                        this.showTertiary(null);
                    }
                    return;
                }
        }
    }

    /**
     * Valid only for _kind 0; the cast fails for the other kinds' bindings.
     */
    public ActionsPrimaryBinding getPrimaryLayout() {
        return (ActionsPrimaryBinding) this.bindingLazy.getValue();
    }

    /**
     * Used only by the modal kind, whose binding is ActionsTertiaryBinding despite this method's
     * name.
     */
    public ActionsTertiaryBinding getSecondaryLayout() {
        return (ActionsTertiaryBinding) this.bindingLazy.getValue();
    }

    /**
     * Shared show path (this method and the two below): prepare the window, schedule hideRunnable
     * after 10000 ms, center the popup over the activity's content view, then set the image, which
     * is cleared when imageResult is null.
     */
    public void showPrimary(d1.q_2 imageResult) {
        PopupWindow popupWindow = this.popupWindow;
        ActionLookup.prepareWindow(popupWindow);
        // Posted before showing; hide() removes it, so dismissing earlier cancels this timer.
        this.handler.postDelayed(this.hideRunnable, (long) 10000);
        popupWindow.showAtLocation((View) this.activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        this.getPrimaryLayout().image.setImageDrawable(imageResult != null ? imageResult.a : null);
    }

    /**
     * Same steps as showPrimary, for the image-only binding.
     */
    public void showSecondary(d1.q_2 imageResult) {
        PopupWindow popupWindow = this.popupWindow;
        ActionLookup.prepareWindow(popupWindow);
        this.handler.postDelayed(this.hideRunnable, (long) 10000);
        popupWindow.showAtLocation((View) this.activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        ((ActionsSecondaryBinding) this.bindingLazy.getValue()).image.setImageDrawable(imageResult != null ? imageResult.a : null);
    }

    /**
     * Same steps as showPrimary, for the modal binding reached through getSecondaryLayout().
     */
    public void showTertiary(d1.q_2 imageResult) {
        PopupWindow popupWindow = this.popupWindow;
        ActionLookup.prepareWindow(popupWindow);
        this.handler.postDelayed(this.hideRunnable, (long) 10000);
        popupWindow.showAtLocation((View) this.activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        this.getSecondaryLayout().image.setImageDrawable(imageResult != null ? imageResult.a : null);
    }
}
