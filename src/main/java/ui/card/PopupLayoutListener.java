/*
 * Global-layout listener whose mode picks what to keep in step with layout. Mode 0 caps text sizes
 * in a view tree at 70. Modes 1 and 2 re-show or dismiss menu popups depending on their anchor,
 * and mode 3 applies a spinner's text direction and alignment once. Any other mode repositions or
 * dismisses a dropdown popup. The owner is cast to the type each mode expects, so it must match
 * the mode; arrow cases do not fall through, so exactly one branch runs.
 */
package ui.card;

import app.card.CommonUtils;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

import views.LogWriter;

import widget.DropdownPopup;
import widget.SpinnerView;

import menu.MenuPopupHost;
import menu.MenuPopupItem;
import view.menu.StandardMenuPopup;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final int mode;

    public PopupLayoutListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0 -> {
                View view = (View) this.owner;
                if (view != null) {
                    Iterator iterator = LogWriter.viewTree(view).iterator();
                    while (iterator.hasNext()) {
                        View it = (View) iterator.next();
                        CommonUtils.shrinkTextSizeTo(it, 70.0F);
                    }
                }
            }
            case 1 -> {
                MenuPopupHost menuPopup = (MenuPopupHost) this.owner;
                // Popups are re-shown only when the host is showing and its first popup is not
                // being dismissed. All items are then shown again, or the whole host is dismissed
                // once the anchor is gone or hidden.
                if (menuPopup.isShowing()) {

                    ArrayList<MenuPopupItem> muliItem = menuPopup.items;
                    if (muliItem.size() > 0 &&
                            !muliItem.get(0).popup.dismissing) {
                        View anchor = menuPopup.anchorView;
                        if (anchor != null && anchor.isShown()) {
                            for (MenuPopupItem s : muliItem) {
                                s.popup.show();
                            }
                        } else {
                            menuPopup.dismiss();
                        }
                    }
                }
            }

            case 2 -> {
                // Same anchor check as mode 1, applied to a single popup.
                StandardMenuPopup stdMenuPopup = (StandardMenuPopup) this.owner;

                if (stdMenuPopup.isShowing() &&
                        !stdMenuPopup.popup.dismissing) {
                    View anchor = stdMenuPopup.anchorView;
                    if (anchor != null && anchor.isShown()) {
                        stdMenuPopup.popup.show();
                    } else {
                        stdMenuPopup.dismiss();
                    }
                }
            }

            case 3 -> {
                SpinnerView spinner = (SpinnerView) this.owner;

                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.layoutHelper.applyTextDirectionAndAlignment(textDirection, textAlignment);
                }

                ViewTreeObserver vto = spinner.getViewTreeObserver();
                if (vto != null) {
                    // Removing itself after the first callback makes this branch run once, even
                    // when the popup was showing and nothing was applied.
                    vto.removeOnGlobalLayoutListener(this);
                }
            }

            default -> {
                DropdownPopup popup = (DropdownPopup) this.owner;
                View anchor = popup.anchorView;
                popup.getClass();
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible, so a detached or fully clipped anchor dismisses the popup
                // instead of updating it.
                if (anchor.isAttachedToWindow() &&
                        anchor.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.updateLayout();
                    popup.show();
                } else {
                    popup.dismiss();
                }
            }
        }
    }
}
