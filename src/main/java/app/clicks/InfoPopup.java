/*
 * Shows a top-aligned banner for a BannerMessage. The popup is the screen width minus an 8 dp
 * margin on each side, placed just below the top system bar. A tap on the banner goes to
 * MultiClickListener case 0, and an upward swipe on the activity content goes to
 * TouchDismissListener. load() shows the banner at once without an image or, when there is an
 * image URL, builds a request whose result comes back through c(), which shows the banner. Each
 * show schedules hideRunnable after 5000 ms, and hide() cancels it and dismisses the window.
 */
package app.clicks;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import app.inappmessage.BannerMessage;
import app.inappmessage.MessageContent;
import app.lookup.ActionLookup;
import app.push.messaging.PushMessageHelper;
import app.ui.binding.InfoPopupBinding;

import fiam.ActionSupplier;
import fiam.DismissRunnable;
import kotlin.jvm.functions.Function0;

public final class InfoPopup extends BasePopup implements C4.c_2 {

    public final Activity activity;
    public final int margin;
    public final Handler handler;
    public final DismissRunnable hideRunnable;
    public final F5.SynchronizedLazyImpl bindingLazy;

    public final PopupWindow popupWindow;

    public final MessageContent messageContent;

    public InfoPopup(final BannerMessage message, final MessageContent messageContent, final Activity activity, final Function0 valueProvider) {
        super(valueProvider);
        this.messageContent = messageContent;
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
        this.hideRunnable = new DismissRunnable(2, this);
        this.bindingLazy = new F5.SynchronizedLazyImpl(new ActionSupplier(1, this));
        this.getBinding().title.setText(message.title != null ? message.title.url : null);
        this.getBinding().body.setText(message.content.text);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // 8 dp in pixels, truncated; for example, density 2.75 gives 22 px.
        this.margin = (int) (activity.getResources().getDisplayMetrics().density * 8);
        // For example, a 1080 px wide screen with a 22 px margin gives 1080 - 44 = 1036 px.
        final int popupWidth = screenWidth - margin * 2;
        final PopupWindow popupWindow = new PopupWindow(this.getBinding().root, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(2132017491);
        popupWindow.setOutsideTouchable(false);
        // A transparent background, so only the bound layout is visible around the banner.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The message is the listener's target and this popup its payload, matching the casts in
        // MultiClickListener case 0.
        popupWindow.getContentView().setOnClickListener(new MultiClickListener(message, 0, this));
        popupWindow.update();
        this.popupWindow = popupWindow;
    }

    @Override
    public void hide() {
        // Clearing the callback keeps a second finalize() from invoking it again.
        this.valueProvider = null;
        this.handler.removeCallbacks(this.hideRunnable);
        this.popupWindow.dismiss();
    }

    @Override
    public void load() {
        MessageContent info = this.messageContent;
        // Without an image URL the banner is shown immediately; with one, the request's callback
        // is given this popup.
        if (ActionLookup.hasImageUrl(info)) {
            if (info != null) {
                Activity mActivity = this.activity;
                d1.h_2 builder = new d1.h_2(mActivity);
                builder.c = info.text;
                builder.e = new PushMessageHelper(2, this);
                d1.j_2 request = builder.a();
                T0.a_2.a(mActivity).b(request);
            }
        } else {
            this.show(null);
        }
    }

    /**
     * The image listener's result: the loaded image (a d1.q_2), or null when loading failed or was
     * cancelled; either way the banner is shown.
     */
    @Override
    public void c(Object imageResult) {
        this.show((d1.q_2) imageResult);
    }

    private final InfoPopupBinding getBinding() {
        return (InfoPopupBinding) this.bindingLazy.getValue();
    }

    public final void show(d1.q_2 imageResult) {
        this.handler.postDelayed(this.hideRunnable, (long) 5000);
        // A fresh holder for each show; TouchDismissListener writes the ACTION_DOWN y into it and
        // compares the ACTION_UP y against it.
        S5.l_2 floatRef = new S5.l_2();
        View findViewById = this.activity.findViewById(android.R.id.content);
        TouchDismissListener touchDismissListener = new TouchDismissListener(floatRef, this);
        // The listener goes on the activity's content view, not on the banner, so a swipe anywhere
        // on the content can dismiss it.
        findViewById.setOnTouchListener(touchDismissListener);
        View decorView = this.activity.getWindow().getDecorView();
        WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
        int top;
        // API 30+ reads the system-bar insets; older versions use the system-window top inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Insets systemBars = rootWindowInsets.getInsets(WindowInsets.Type.systemBars());
            top = systemBars.top;
        } else {
            top = rootWindowInsets.getSystemWindowInsetTop();
            rootWindowInsets.getSystemWindowInsetBottom();
            rootWindowInsets.getSystemWindowInsetLeft();
            rootWindowInsets.getSystemWindowInsetRight();
        }
        // Offsets are measured from the top-left of the content view; for example, a 63 px top
        // inset with a 22 px margin places the banner at (22, 85).
        this.popupWindow.showAtLocation((View) this.activity.findViewById(android.R.id.content), Gravity.TOP | Gravity.START, this.margin, top + this.margin);
        this.getBinding().image.setImageDrawable(imageResult != null ? imageResult.a : null);
    }
}
