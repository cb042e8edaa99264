/*
 * Exercises ContactActivity against ServerStandIn and Robolectric's dialog shadows: a sent form, a
 * refused message, a card taken away during a read, removing an attachment, and taps on error
 * icons. Answers arrive asynchronously, so the tests wait with Screens.waitFor before reading the
 * latest dialog. They then press its buttons by view id and check whether the activity finishes.
 * The server field is shared with the @After method, so any test that starts a server has it
 * stopped even after a failure.
 */
package com.gallavik.osm.burgerMenu.contact;

import static com.gallavik.osm.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ccm.CcmRequest;
import app.inappmessaging.TaskDispatcher;
import app.ui.binding.ContactFormBinding;
import app.ui.binding.ReadInviteWarnBinding;

import com.gallavik.osm.CardTap;
import com.gallavik.osm.R;
import com.google.android.material.chip.Chip;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.CardStandIn;
import standin.ServerStandIn;

import ui.card.CardReadState;

import transit.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    private ServerStandIn server;

    @After
    public void stopServer() {
        // The field is null when a test never starts a server, as in the attachment and error-icon
        // tests.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Reads a dialog's text by view id; every dialog here is read through title_text, message_text
     * and positive_button.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Fills the form as a user does and presses Send. */
    private static void send(ContactActivity activity) {
        ContactFormBinding form = activity.getMBinding();
        form.cityEditText.setText("Ana");
        form.postcodeEditText.setText("Roy");
        form.surnameEditText.setText("ana@example.com");
        form.nameEditText.setText("5145550123");
        form.addressEditText.setText("My card was charged twice.");
        form.consentCheckBox.setChecked(true);
        form.firstSpinner.setSelection(1);
        // Android posts the spinner's selection callback to the main looper, so idling runs it
        // before Send reads the form; the category then reads "Question".
        shadowOf(Looper.getMainLooper()).idle();
        form.saveButton.performClick();
    }

    @Test
    public void sendsTheFormAndShowsTheSentDialog() throws Exception {
        server = new ServerStandIn();
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // The form asks for the server's configuration to fill its second spinner again.
        waitFor(() -> server.ids().contains(216));

        send(activity);

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The first message the server recorded is the form's, since no other message goes out in
        // this test.
        JSONObject request = server.messages.get(0);
        assertEquals("My card was charged twice.", request.getString(""));
        assertEquals("Ana", request.getString("firstname"));
        assertEquals("Question", request.getString("category"));
        assertEquals(1, request.getInt("replyMethod"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.contact_sent_title), text(dialog, R.id.title_text));
        dialog.findViewById(R.id.positive_button).performClick();
        // Pressing the sent dialog's positive button closes the form.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedMessageShowsTheErrorDialogAndCancelAsksBeforeLeaving() throws Exception {
        server = new ServerStandIn();
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();

        // A message with no text, sent as the form sends one: the server refuses it.
        CcmRequest request = new CcmRequest();
        request.actionType = 995;
        request.params = new JSONObject().put("clientId", "").put("email", "ana@example.com").put("message", "")
                .put("optionalData", new JSONObject().put("replyMethod", 1));
        request.listener = new TaskDispatcher(15, activity);
        request.arguments = new Object[0];
        ApiClient.getInstance().getCcmController().dispatchRequest(request);

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.contact_error_send), text(error, R.id.message_text));
        // Nothing was stored, because the server refused the message with no text.
        assertEquals(0, server.messages.size());
        error.findViewById(R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Cancel does not finish the activity at once; it opens a second dialog, and only that
        // dialog's positive button finishes it.
        activity.getMBinding().cancelButton.performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotSame(error, exit);
        assertEquals(activity.getString(R.string.str9I5), text(exit, R.id.title_text));
        assertTrue(!activity.isFinishing());
        exit.findViewById(R.id.positive_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCardTakenAwayMidReadShowsTheReadsTitleAndMessageInTheirOwnLines() throws Exception {
        server = new ServerStandIn();
        CardTap.nfc(true, true);
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        try {
            CardStandIn card = new CardStandIn();
            // takeAwayAfter(1) lets the read start and then break off partway. The view model
            // reports this as READ_CARD_WARN.
            card.takeAwayAfter(1);
            CardTap.tap(card);
            waitFor(() -> activity.getViewModel().cardState.d() == CardReadState.READ_CARD_WARN);
            // Idles once more so the warning layout is bound after the state change, before its
            // texts are read.
            shadowOf(Looper.getMainLooper()).idle();

            ReadInviteWarnBinding warn = activity.getNfcState().getMainBinding().warn;
            assertEquals(activity.getString(R.string.card_read_warn_title), warn.titleText.getText().toString());
            assertEquals(activity.getString(R.string.card_read_warn_message), warn.messageText.getText().toString());
        } finally {
            // Stops reading even when an assertion fails, so the client's read does not stay on
            // after this test.
            ApiClient.getInstance().stopReading();
        }
    }

    @Test
    public void removingAnAttachmentAsksFirst() throws Exception {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // Puts the attachment straight into the activity's JSON array and renders the chips again,
        // so no file picker is needed.
        activity.attachments.put(new JSONObject().put("filename", "receipt.pdf").put("content", "AA=="));
        activity.renderAttachmentChips();
        // The new chip is the group's last child, so any chips already there come before it.
        Chip chip = (Chip) activity.getMBinding().chipGroup.getChildAt(activity.getMBinding().chipGroup.getChildCount() - 1);
        assertEquals("receipt.pdf", chip.getText().toString());

        chip.performCloseIconClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.remove_file_dialog_title), text(ask, R.id.title_text));
        // Still 1 after the close icon is pressed, because removal waits for the dialog's positive
        // button.
        assertEquals(1, activity.attachments.length());
        ask.findViewById(R.id.positive_button).performClick();
        assertEquals(0, activity.attachments.length());
        // An indexOfChild result of -1 shows that the chip view itself has left the group, not
        // just its entry in the array.
        assertEquals(-1, activity.getMBinding().chipGroup.indexOfChild(chip));
    }

    /** A press and release at x, halfway down the view. */
    private static void tap(View view, float x) {
        // Down and up share one point and are 10 ms apart, far shorter than a long press, so the
        // pair counts as a click.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapsOnAnErrorIconNeitherOpenThePickerNorTickTheBox() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ContactFormBinding form = activity.getMBinding();
        // Send on the empty form marks the consent box; the attach link is marked the same way.
        form.saveButton.performClick();
        form.clickableTextView.setError("needed");
        shadowOf(Looper.getMainLooper()).idle();

        // Both views sit inside the form's padding, away from its left edge.
        TextView link = form.clickableTextView;
        // Index 2 of getCompoundDrawables is the right drawable, where setError places its icon;
        // the width of its bounds is the icon's width.
        int icon = link.getCompoundDrawables()[2].getBounds().width();
        // x sits one pixel inside the icon's left edge, counted in from the right padding. The tap
        // lands on the icon, so no activity may be started for a result.
        tap(link, link.getWidth() - link.getPaddingRight() - icon + 1);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // x = 1 lies on the link, far from the icon, and starts the picker with request code 111.
        tap(link, 1);
        assertEquals(111, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // The box's icon takes taps up to three icon widths around it.
        CheckBox box = form.consentCheckBox;
        icon = box.getCompoundDrawables()[2].getBounds().width();
        // Subtracting 4 * icon puts x one pixel inside the area that reaches three icon widths
        // left of the icon, so even a tap this far out must leave the box unticked.
        tap(box, box.getWidth() - box.getPaddingRight() - 4 * icon + 1);
        assertFalse(box.isChecked());
    }
}
