/*
 * Shows a menu as one anchored drop-down list and registers itself as a presenter on the menu it
 * shows. When show runs, this object becomes the window's dismiss, item-click and key listener,
 * layout and attach-state listeners are added to the anchor, the content width is measured once,
 * and the window is shown. After the window reports dismissal, dismissed stays true, so isShowing
 * returns false and a later show on the same instance throws. Opening a submenu hands the dismiss
 * listener to a new SubMenuPopup at the same anchor and closes this menu.
 */
package view.menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import listeners.AnchorAttachListener;
import ui.card.PopupLayoutListener;
import widget.MenuListView;
import widget.MenuPopupWindow;

public final class StandardMenuPopup
extends PopupBase
implements PopupWindow.OnDismissListener,
View.OnKeyListener {
    public PopupController callback;
    public final MenuAdapter adapter;
    /**
     * The view the window is actually shown against, copied from anchor when show runs; onDismiss
     * and openSubMenu use this one.
     */
    public View anchorView;
    /**
     * The anchor set by the constructor or setAnchorView; a change takes effect only at the next
     * show.
     */
    public View anchor;
    public final Context context;
    public final int defStyleAttr;
    public final int defStyleRes;
    public boolean showTitle;
    public final PopupLayoutListener globalLayoutListener;
    /**
     * Cached result of measureContentWidth, valid while measured is true.
     */
    public int measuredWidth;
    public final MenuBuilder menu;
    public PopupWindow.OnDismissListener onDismissListener;
    public final boolean overflowOnly;
    public final MenuPopupWindow popup;
    public final AnchorAttachListener attachListener;
    public final int popupWidth;
    /**
     * Observer that holds the global layout listener, or null when none is registered.
     */
    public ViewTreeObserver treeObserver;
    /**
     * Set by onDismiss and never cleared in this class, so an instance can be shown only once.
     */
    public boolean dismissed;
    public boolean measured;
    public int gravity;

    public StandardMenuPopup(int n, int n2, Context context, View view, MenuBuilder menuBuilder, boolean bl) {
        this.globalLayoutListener = new PopupLayoutListener(2, this);
        this.attachListener = new AnchorAttachListener(2, this);
        this.gravity = 0;
        this.context = context;
        this.menu = menuBuilder;
        this.overflowOnly = bl;
        this.adapter = new MenuAdapter(menuBuilder, LayoutInflater.from((Context)context), bl, 2131558419);
        this.defStyleAttr = n;
        this.defStyleRes = n2;
        Resources resources = context.getResources();
        // Maximum content width is half the display width or the dimension resource, whichever is
        // larger; a 1080-pixel-wide display gives 540 unless the dimension exceeds that.
        this.popupWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(2131165207));
        this.anchor = view;
        this.popup = new MenuPopupWindow(this.context, null, this.defStyleAttr, this.defStyleRes);
        menuBuilder.addMenuPresenter(this, this.context);
    }

    @Override
    public final boolean isShowing() {
        // A dismissed instance reports false even if the window still says it is showing.
        if (!this.dismissed && this.popup.popupWindow.isShowing()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean bl) {
        // Only close events for the menu this popup presents are handled; the callback hears of
        // them after the window is dismissed.
        if (menuBuilder != this.menu) {
            return;
        }
        this.dismiss();
        PopupController popupController = this.callback;
        if (popupController != null) {
            popupController.onCloseMenu(menuBuilder, bl);
        }
    }

    @Override
    public final boolean handlesActionItems() {
        return false;
    }

    @Override
    public final void dismiss() {
        // The PopupWindow's dismissal reaches onDismiss through the listener set in show.
        if (this.isShowing()) {
            this.popup.dismiss();
        }
    }

    @Override
    public final void refreshContent() {
        // Clearing measured makes the next show measure the width again, since the items may have
        // changed.
        this.measured = false;
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void show() {
        if (!this.isShowing()) {
            if (!this.dismissed) {
                View view = this.anchor;
                if (view != null) {
                    this.anchorView = view;
                    MenuPopupWindow menuPopupWindow = this.popup;
                    menuPopupWindow.popupWindow.setOnDismissListener(this);
                    menuPopupWindow.itemClickListener = this;
                    menuPopupWindow.modal = true;
                    menuPopupWindow.popupWindow.setFocusable(true);
                    view = this.anchorView;
                    // The layout listener is added only when no observer is stored yet, while the
                    // observer reference is refreshed on every call.
                    boolean bl = this.treeObserver == null;
                    this.treeObserver = view.getViewTreeObserver();
                    if (bl) {
                        this.treeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                    }
                    view.addOnAttachStateChangeListener(this.attachListener);
                    MenuPopupWindow menuPopupWindow2 = menuPopupWindow;
                    menuPopupWindow2.dropDownAnchor = view;
                    menuPopupWindow2.dropDownGravity = this.gravity;
                    // Width is measured only on the first show, or after refreshContent clears the
                    // flag.
                    bl = this.measured;
                    Context context = this.context;
                    MenuAdapter menuAdapter = this.adapter;
                    if (!bl) {
                        this.measuredWidth = PopupBase.measureContentWidth(menuAdapter, context, this.popupWidth);
                        this.measured = true;
                    }
                    menuPopupWindow.setContentWidth(this.measuredWidth);
                    // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
                    menuPopupWindow.popupWindow.setInputMethodMode(2);
                    Rect rect = this.epicenterBounds;
                    // The bounds are copied, so later changes to this popup's rectangle do not
                    // move the window's epicenter.
                    menuPopupWindow.epicenterBounds = rect != null ? new Rect((Rect)rect) : null;
                    // The window is shown twice: once before its list view is read for the key
                    // listener and header, and again after the adapter is set.
                    menuPopupWindow.show();
                    MenuListView menuListView = menuPopupWindow.listView;
                    menuListView.setOnKeyListener(this);
                    // The header is disabled and added as non-selectable, so it cannot be picked
                    // like a menu item.
                    if (this.showTitle && this.menu.headerTitle != null) {
                        View header = (FrameLayout)LayoutInflater.from((Context)context).inflate(2131558418, menuListView, false);
                        TextView textView = (TextView)header.findViewById(16908310);
                        if (textView != null) {
                            textView.setText(this.menu.headerTitle);
                        }
                        header.setEnabled(false);
                        menuListView.addHeaderView(header, null, false);
                    }
                    menuPopupWindow.setAdapter(menuAdapter);
                    menuPopupWindow.show();
                    return;
                }
            }
            // Reached both when no anchor is set and when the popup was already dismissed.
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
    }

    @Override
    public final boolean openSubMenu(SubMenuBuilder subMenuBuilder) {
        // A submenu with no visible items is not opened, and the method returns false.
        if (subMenuBuilder.hasVisibleItems()) {
            SubMenuPopup subMenuPopup = new SubMenuPopup(this.defStyleAttr, this.defStyleRes, this.context, this.anchorView, subMenuBuilder, this.overflowOnly);
            subMenuPopup.callback = this.callback;
            MenuPresenter menuPresenter = subMenuPopup.popup;
            if (menuPresenter != null) {
                menuPresenter.setCallback(subMenuPopup.callback);
            }
            boolean bl = PopupBase.shouldForceShowIcon(subMenuBuilder);
            subMenuPopup.forceShowIcon = bl;
            PopupBase popupBase = subMenuPopup.popup;
            if (popupBase != null) {
                popupBase.setForceShowIcon(bl);
            }
            // The dismiss listener moves to the submenu, so it fires when the submenu closes;
            // clearing it here keeps this popup's onDismiss from calling it during the handoff.
            subMenuPopup.onDismissListener = this.onDismissListener;
            this.onDismissListener = null;
            this.menu.close(false);
            MenuPopupWindow menuPopupWindow = this.popup;
            // The submenu uses this window's offsets: with a horizontal offset of 0, right gravity
            // and a 200-pixel-wide anchor, it opens at x offset 200.
            int n = menuPopupWindow.horizontalOffset;
            int n2 = menuPopupWindow.getVerticalOffset();
            // Right-aligned popups open the submenu at the anchor's right edge.
            if ((Gravity.getAbsoluteGravity((int)this.gravity, (int)this.anchor.getLayoutDirection()) & 7) == 5) {
                n += this.anchor.getWidth();
            }
            // If tryShow fails, a submenu with an anchor is shown at the computed offsets; with no
            // anchor the method returns false and the callback is not told.
            if (!subMenuPopup.tryShow()) {
                if (subMenuPopup.anchorView == null) {
                    return false;
                }
                subMenuPopup.showPopup(n, n2, true, true);
            }
            // The callback learns of the submenu only after it has been shown.
            PopupController popupController = this.callback;
            if (popupController != null) {
                popupController.onOpenSubMenu(subMenuBuilder);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCallback(PopupController popupController) {
        this.callback = popupController;
    }

    @Override
    public final MenuListView getListView() {
        return this.popup.listView;
    }

    @Override
    public final void addMenu(MenuBuilder menuBuilder) {
    }

    @Override
    public final void setAnchorView(View view) {
        // Only the field is updated; an already visible window keeps its current anchor.
        this.anchor = view;
    }

    @Override
    public final void setForceShowIcon(boolean bl) {
        this.adapter.forceShowIcon = bl;
    }

    @Override
    public final void onDismiss() {
        // The flag is set first, so any isShowing check during the close returns false.
        this.dismissed = true;
        this.menu.close(true);
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        if (viewTreeObserver != null) {
            // A ViewTreeObserver that is no longer alive cannot remove listeners, so the anchor's
            // current observer is used instead.
            if (!viewTreeObserver.isAlive()) {
                this.treeObserver = this.anchorView.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        this.anchorView.removeOnAttachStateChangeListener(this.attachListener);
        // The external listener is called last, after this popup has removed its own listeners.
        PopupWindow.OnDismissListener listener = this.onDismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    // Releasing the menu key closes the popup.
    @Override
    public final boolean onKey(View view, int n, KeyEvent keyEvent) {
        // Key-down events and all other keys return false, so the list view's normal key handling
        // still applies.
        if (keyEvent.getAction() == 1 && n == 82) {
            this.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void setGravity(int n) {
        this.gravity = n;
    }

    @Override
    public final void setHorizontalOffset(int n) {
        // Stored on the window, where openSubMenu also reads it as the submenu's starting x
        // offset.
        this.popup.horizontalOffset = n;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public final void setShowTitle(boolean bl) {
        this.showTitle = bl;
    }

    @Override
    public final void setVerticalOffset(int n) {
        // Read back through getVerticalOffset when a submenu is positioned.
        this.popup.setVerticalOffset(n);
    }
}
