/*
 * Gathers the actions each kind of in-app message offers into a list, checks whether content text
 * is present, opens an action URL and prepares the popup window. Every getActions overload returns
 * a new list, empty when the message has no action, never null, so callers can iterate without
 * checks.
 */
package app.lookup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.PopupWindow;

import app.inappmessage.ActionItem;
import app.inappmessage.BannerMessage;
import app.inappmessage.CardMessage;
import app.inappmessage.ImageOnlyMessage;
import app.inappmessage.MessageContent;
import app.inappmessage.ModalMessage;

import java.util.ArrayList;

/**
 * Helpers of the in-app message popups: the actions a message offers, opening an action's URL and
 * preparing the full-screen window.
 */
public final class ActionLookup {
    private ActionLookup() {
    }

    /**
     * A banner has at most one action, so the list holds zero or one entry.
     */
    public static ArrayList getActions(BannerMessage message) {
        ArrayList actions = new ArrayList();
        if (message.action != null) {
            actions.add(message.action);
        }
        return actions;
    }

    /** The card's primary action first, then the secondary one when present. */
    public static ArrayList getActions(CardMessage message) {
        ArrayList actions = new ArrayList();
        if (message.primaryAction != null) {
            actions.add(message.primaryAction);
        }
        if (message.secondaryAction != null) {
            actions.add(message.secondaryAction);
        }
        return actions;
    }

    /**
     * As for banners, zero or one entry.
     */
    public static ArrayList getActions(ImageOnlyMessage message) {
        ArrayList actions = new ArrayList();
        if (message.action != null) {
            actions.add(message.action);
        }
        return actions;
    }

    /** A modal message's action: its URL and its button. */
    public static ArrayList getActions(ModalMessage message) {
        ArrayList actions = new ArrayList();
        if (message.listener != null) {
            // A new ActionItem is built from the listener's URL and button on each call, so two
            // calls return different objects.
            actions.add(new ActionItem(message.listener.actionUrl, message.listener.button));
        }
        return actions;
    }

    /**
     * Despite its name, this tests content.text: null content, null text and "" all give false.
     */
    public static boolean hasImageUrl(MessageContent content) {
        return content != null && !TextUtils.isEmpty(content.text);
    }

    /** Opens the URL with ACTION_VIEW; a URL no installed app handles is ignored. */
    public static void openUri(Activity activity, Uri uri) {
        try {
            // Started from the activity itself, so no new-task flag is needed.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
        }
    }

    /** Lets the full-screen window extend over the system bars. */
    public static void prepareWindow(PopupWindow popupWindow) {
        popupWindow.setClippingEnabled(false);
    }
}
