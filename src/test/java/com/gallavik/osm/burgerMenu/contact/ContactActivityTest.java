package com.gallavik.osm.burgerMenu.contact;

import static com.gallavik.osm.burgerMenu.SalesServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.ui.binding.ContactFormBinding;

import com.gallavik.osm.R;
import com.gallavik.osm.burgerMenu.SalesServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    private SalesServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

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
        shadowOf(Looper.getMainLooper()).idle();
        form.saveButton.performClick();
    }

    @Test
    public void sendsTheFormAndShowsTheSentDialog() throws Exception {
        server = new SalesServer().answer(216, new JSONObject().put("confVersion", 2)).answer(204, new JSONObject().put("", 390));
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // The form asks for the server's configuration to fill its second spinner again.
        waitFor(() -> server.ids().contains(216));

        send(activity);

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        JSONObject request = server.requests.get(server.ids().indexOf(204));
        assertEquals("Ana", request.getString("firstname"));
        assertEquals("Question", request.getString("category"));
        assertEquals(1, request.getInt("replyMethod"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.contact_sent_title), text(dialog, R.id.title_text));
        dialog.findViewById(R.id.positive_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aServerErrorShowsTheErrorDialogAndCancelAsksBeforeLeaving() throws Exception {
        server = new SalesServer().answer(204, new JSONObject().put("", 399).put("errorCode", 500));
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();

        send(activity);

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.contact_error_send), text(error, R.id.message_text));
        error.findViewById(R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.getMBinding().cancelButton.performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotSame(error, exit);
        assertEquals(activity.getString(R.string.str9I5), text(exit, R.id.title_text));
        assertTrue(!activity.isFinishing());
        exit.findViewById(R.id.positive_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
