/*
 * Groups many unrelated callbacks into one class that implements each callback interface. Every
 * instance holds a fixed kind and a target object, and each callback method casts the target to
 * the type that its kind requires. The callbacks cover replies for the contact form and the
 * payment cards, the display of in-app messages, campaign-fetch results, event-store maintenance,
 * reading the registration token, committing rich content from a keyboard, and cleanup after a
 * task completes. A method that switches on kind runs its default branch for any value it does not
 * list. The caller must therefore pair each kind with a matching target type, or a
 * ClassCastException is thrown when the callback runs.
 */
package app.inappmessaging;

import androidx.activity.result.ActivityResult;
import analytics.AnalyticsConnector;

import app.ccm.CcmState;
import app.contact.ui.ContactDismissListener;
import app.contact.ui.ContactSubmitClickListener;
import app.fare.card.PaymentCard;
import app.inappmessage.InAppMessage;
import app.inappmessage.MessageHolder;
import app.inappmessage.MessageLimits;
import app.input.InputContentInfoCompatImpl;
import app.libversion.CardRegistry;
import app.product.CssLength;
import app.push.messaging.PushMessageHelper;
import app.ui.compat.ContentBuilder;
import androidx.core.view.ContentInfoCompat;
import app.ui.compat.LegacyContentBuilder;
import androidx.core.view.ViewCompat;

import campaign.CampaignEntry;
import defaults.DefaultInstance;
import deferred.Supplier;
import deliveryruntime.DeliveryContext;
import dialog.DialogBuilder;
import events.CallbackEvent;
import eventstore.DroppedEventSource;
import eventstore.EventDatabase;
import eventstore.ExpiringEventStore;
import fetch.CampaignFetchResponse;
import inappcore.AnalyticsLogger;
import inappcore.CallbacksFactory;
import inappcore.CampaignClient;
import inappcore.CampaignIdCollector;
import inappcore.CursorRowMapper;
import inappcore.DependencyHolder;
import inappcore.ImpressionTracker;
import inappcore.InAppDisplayController;
import inappcore.MessageConfig;
import inappcore.MessageDisplayCallbacks;
import inappcore.MessageEvents;
import inappcore.PreferenceStore;
import inappcore.TestDeviceChecker;
import instanceid.RegistrationService;
import intrinsics.KotlinIntrinsics;
import metrics.ClientMetrics;
import metrics.DropReason;
import pushservice.BoundIntent;
import pushservice.IntentCompletion;
import queries.ContextQuery;
import scheduling.ContextRescheduler;
import scheduling.StoreHolder;
import session.ServiceSession;
import state.PaymentState;
import support.EntryFactory;
import tasks.PendingTask;
import kotlin.text.StringsKt;
import paymentcard.CardImageLoader;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.HtmlSpanner;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.gallavik.osm.TutorialActivity;
import com.gallavik.osm.burgerMenu.contact.ContactActivity;
import com.gallavik.osm.readinvite.ReadInviteActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskDispatcher implements reactive.EventConsumer, callbacks.CallbackHandler, activityresult.ResultCallback,
        deferred.Consumer, flow.FlowHandler, tasks.TaskContinuation, tasks.CompletionListener, app.payment.StateTransform,
        app.ccm.CcmHandler, sync.GuardedTask, eventstore.RowMapper {
    /**
     * Selects the branch that a switching method runs. It is fixed at construction, and apply,
     * openTutorialIfNeeded, bindDependency and getRegistrationToken ignore it.
     */
    public final int kind;
    /**
     * The object that the selected branch casts and acts on. Its runtime type must match that
     * cast.
     */
    public final Object target;

    /**
     * Builds a kind 16 instance around the shared default instance. Since 16 falls to the default
     * branch of getComponent, that call returns the default instance.
     */
    public TaskDispatcher() {
        this.kind = 16;
        this.target = DefaultInstance.INSTANCE;
    }

    /**
     * Kind 15 handles a contact-form reply, and every other kind handles a payment-card reply for
     * a CardImageLoader. Any exception, including a checked JSONException, is rethrown unchecked
     * through sneakyThrow.
     */
    @Override
    public final void handleResponse(int index, JSONObject jsonResponse, JSONObject jsonError) {
        try {
            int position = 0;
            Object current = this.target;
            switch (this.kind) {
                case 15: {
                    ContactActivity activity = (ContactActivity) current;
                    KotlinIntrinsics.checkNotNullParameter(activity, "");
                    // An error object takes precedence over a normal reply. The error text is
                    // picked from two resources by a case-sensitive check for the phrase about
                    // internet not being activated.
                    if (jsonError != null) {
                        String description = jsonError.getString("description");
                        KotlinIntrinsics.checkNotNullExpressionValue(description, "getString(...)");
                        String message = activity.getString(StringsKt.contains(description, "internet is not activated", false)
                                ? 2131952054 : 2131951853);
                        KotlinIntrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        activity.showErrorDialog(message);
                    } else if (!activity.dialogShown) {
                        activity.dialogShown = true;
                        DialogBuilder builder = new DialogBuilder(activity);
                        String title = activity.getString(2131951808);
                        KotlinIntrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        DialogBuilder titledBuilder = builder.setTitle(title);
                        String body = activity.getString(2131951807);
                        KotlinIntrinsics.checkNotNullExpressionValue(body, "getString(...)");
                        DialogBuilder messageBuilder = titledBuilder.setMessage(body).setIcon(2131230905);
                        String positiveLabel = activity.getString(2131952071);
                        KotlinIntrinsics.checkNotNullExpressionValue(positiveLabel, "getString(...)");
                        messageBuilder.setPositiveButton(positiveLabel, new ContactSubmitClickListener(activity, 8))
                                .setOnDismissListener(new ContactDismissListener(activity, 0)).create().show();
                    }
                    return;
                }
                default: {
                    CardImageLoader loader = (CardImageLoader) current;
                    KotlinIntrinsics.checkNotNullParameter(loader, "");
                    ArrayList paymentCards = new ArrayList<>();
                    // A null reply, or a reply without a paymentCards array, leaves the list
                    // empty, and the empty list is still delivered below.
                    if (jsonResponse != null && jsonResponse.has("paymentCards")) {
                        JSONArray cards = jsonResponse.getJSONArray("paymentCards");
                        int length = cards.length();
                        // Every entry must have payCardId and a paymentInfo object with the needed
                        // strings. A missing key throws JSONException, which stops the loop, so no
                        // partial list is delivered.
                        for (; position < length; position++) {
                            JSONObject object = cards.getJSONObject(position);
                            JSONObject paymentInfo = object.getJSONObject("paymentInfo");
                            int id = object.getInt("payCardId");
                            String image = paymentInfo.getString("");
                            String expires = paymentInfo.getString("expiration");
                            KotlinIntrinsics.checkNotNull(image);
                            KotlinIntrinsics.checkNotNull(expires);
                            paymentCards.add(new PaymentCard(id, image, expires));
                        }
                    }
                    ((androidx.lifecycle.B_2) loader.state).h(paymentCards);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs. It exists only so the compiler
            // accepts that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Acts as the row mapper for the expired-events query in runTask kind 20. Column 0 is the
     * count and column 1 the transport name, matching that query's SELECT order. Each row is
     * recorded as dropped because the message is too old, and null is returned because only this
     * side effect matters.
     */
    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        EventDatabase eventDatabase = (EventDatabase) target;
        eventDatabase.getClass();
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            eventDatabase.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    /**
     * Kind 0 displays a message, kind 3 collects campaign payload ids, and every other kind
     * updates the test-device state from a fetch response.
     */
    @Override
    public final void handleEvent(Object o) {
        switch (this.kind) {
            case 0: {
                MessageHolder holder = (MessageHolder) o;
                InAppMessagingClient client = (InAppMessagingClient) this.target;
                FirebaseInAppMessagingDisplay display = client.display;
                // When no display is set on the client, the message is dropped without any
                // callback.
                if (display != null) {
                    InAppMessage message = holder.message;
                    CallbacksFactory factory = client.callbacksFactory;
                    InAppDisplayController displayController = factory.displayController;
                    MessageEvents messageEvents = factory.messageEvents;
                    String label = holder.label;
                    CampaignClient campaignClient = factory.campaignClient;
                    AnalyticsConnector analytics = factory.analytics;
                    AnalyticsLogger analyticsLogger = factory.analyticsLogger;
                    ImpressionTracker impressionTracker = factory.impressionTracker;
                    MessageLimits limits = factory.limits;
                    // The display receives the message together with callbacks built from the
                    // factory's collaborators and from this holder's message and label.
                    display.displayMessage(message, new MessageDisplayCallbacks(campaignClient, analytics, analyticsLogger,
                            impressionTracker, limits, displayController, messageEvents, message, label));
                }
                return;
            }
            // Gathers the distinct payload ids across every campaign. TextUtils.isEmpty skips both
            // null and "", the HashSet collapses duplicates, and a response with no campaigns
            // yields an empty set.
            case 3: {
                CampaignFetchResponse response = (CampaignFetchResponse) o;
                CampaignIdCollector collector = (CampaignIdCollector) this.target;
                collector.getClass();
                HashSet messages = new HashSet<>();
                Iterator iterator = response.getCampaigns().iterator();
                while (iterator.hasNext()) {
                    for (PayloadEntry entry : (Iterable<PayloadEntry>) ((CampaignEntry) iterator.next()).getPayloadEntries()) {
                        if (!TextUtils.isEmpty(entry.getPayload().getId())) {
                            messages.add(entry.getPayload().getId());
                        }
                    }
                }
                messages.size();
                messages.toString();
                // The listener receives the whole set only once, after all campaigns have been
                // scanned.
                collector.listener.accept(messages);
                return;
            }
            default: {
                CampaignFetchResponse response = (CampaignFetchResponse) o;
                TestDeviceChecker checker = (TestDeviceChecker) this.target;
                // Once testDevice is true, a fetch changes nothing, including the fetch counter.
                if (!checker.testDevice) {
                    boolean freshInstall = checker.freshInstall;
                    PreferenceStore preferences = checker.preferences;
                    // The counter rises only while freshInstall is true, because &&
                    // short-circuits. For example, if fetchCount was 4, this fetch makes it 5,
                    // which clears the flag in memory and in preferences.
                    if (freshInstall && ++checker.fetchCount >= 5) {
                        checker.freshInstall = false;
                        preferences.putBoolean("fresh_install", false);
                    }
                    // the device becomes a test device as soon as one fetched campaign is a test campaign
                    Iterator iterator = response.getCampaigns().iterator();
                    // The loop returns when the iterator runs out, and otherwise stops at the
                    // first test campaign so that the marking below runs.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                    } while (!((CampaignEntry) iterator.next()).isTestCampaign());
                    checker.testDevice = true;
                    preferences.putBoolean("test_device", true);
                }
                return;
            }
        }
    }

    /**
     * Kind 1 passes the target registrar and the session to the registrar's static helper. Every
     * other kind ignores the session and returns the target itself.
     */
    @Override
    public final Object getComponent(ServiceSession session) {
        switch (this.kind) {
            case 1:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, session);
            default:
                return this.target;
        }
    }

    /**
     * Ignores the contents of the result and starts the tutorial unless skipTutorial is true. The
     * flag defaults to false, so the tutorial also opens when the flag was never stored.
     */
    @Override
    public final void openTutorialIfNeeded(Object o) {
        ActivityResult result = (ActivityResult) o;
        Context activity = (ReadInviteActivity) this.target;
        KotlinIntrinsics.checkNotNullParameter(activity, "");
        if (!activity.getApplicationContext().getSharedPreferences("", 0).getBoolean("skipTutorial", false)) {
            activity.startActivity(new Intent(activity, TutorialActivity.class));
        }
    }

    /**
     * Calls the supplier's get each time and stores the result in the holder, replacing any
     * earlier value.
     */
    @Override
    public final void bindDependency(Supplier supplier) {
        DependencyHolder holder = (DependencyHolder) this.target;
        holder.getClass();
        holder.value = supplier.get();
    }

    @Override
    public final void handleCallback(CallbackEvent event) {
        ((MessageConfig) ((CcmState) this.target).payload).getClass();
    }

    /**
     * When options.c is true, the spec is replaced by one whose width is a CssLength built from 2
     * and the target float. Otherwise the spec is returned unchanged.
     */
    @Override
    public final PaymentState apply2(PaymentState spec, HtmlSpanner options) {
        return options.c ? spec.withWidth(new CssLength(2, ((Float) this.target).floatValue())) : spec;
    }

    /**
     * Reads the token from the task's result bundle, trying registration_id and then unregistered.
     * If neither is present, one particular error value becomes INSTANCE_ID_RESET, any other
     * non-null error becomes the exception message, and a missing bundle or missing error gives
     * SERVICE_NOT_AVAILABLE.
     */
    @Override
    public final Object getRegistrationToken(PendingTask task) throws IOException {
        ((RegistrationService) this.target).getClass();
        BaseBundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = bundle.getString("registration_id");
        // Falling back to unregistered means a reply to an unregister request still returns a
        // non-null string.
        if (token == null) {
            token = bundle.getString("unregistered");
            if (token == null) {
                String error = bundle.getString("error");
                if ("".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                bundle.toString();
                new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }

    /**
     * Runs one event-store maintenance job chosen by kind. Kinds 19 to 21 each work inside their
     * own transaction and call setTransactionSuccessful only after every step succeeds, so an
     * exception leaves endTransaction to roll everything back.
     */
    @Override
    public final Object runTask() {
        Object current = this.target;
        switch (this.kind) {
            // Maps every dropped-event row into ClientMetrics through a CursorRowMapper built from
            // the store, a fresh map and an entry factory. The result is returned after the
            // transaction closes.
            case 19: {
                EventDatabase eventDatabase = (EventDatabase) (DroppedEventSource) current;
                eventDatabase.getClass();
                EntryFactory entryFactory = new EntryFactory(14);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = eventDatabase.getDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    // The query has no placeholders, so it takes an empty argument array.
                    metrics = (ClientMetrics) EventDatabase.mapCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new CursorRowMapper(eventDatabase, map, entryFactory, 6));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 20: {
                EventDatabase eventDatabase = (EventDatabase) (ExpiringEventStore) current;
                // For example, a clock reading of 100000 and a maxAgeMs of 30000 give a cutoff of
                // 70000, so rows with timestamp_ms below 70000 are counted and then removed.
                long cutoff = eventDatabase.clock.getTime() - eventDatabase.config.maxAgeMs;
                SQLiteDatabase database = eventDatabase.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // The counts are recorded as dropped before the delete, using the same cutoff
                    // and the same transaction, so the recorded counts match the rows deleted.
                    EventDatabase.mapCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args), new TaskDispatcher(23, eventDatabase));
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The number of deleted rows is returned boxed as an Integer.
                return deleted;
            }
            // Clears every dropped-event count and stamps the current time as the last metrics
            // upload. Because both happen in one transaction, a failure keeps both the old counts
            // and the old time.
            case 21: {
                EventDatabase eventDatabase = (EventDatabase) ((StoreHolder) current).store;
                SQLiteDatabase database = eventDatabase.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The time is a long concatenated into the SQL text rather than bound as an
                    // argument.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            // Passes each context loaded by the query to the scheduler with 1 and false. No
            // transaction is opened here, and an empty result schedules nothing.
            default: {
                ContextRescheduler rescheduler = (ContextRescheduler) current;
                for (DeliveryContext context : ((EventDatabase) rescheduler.eventStore).load(new ContextQuery(5))) {
                    rescheduler.scheduler.schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Wraps the content item held in the registry's payload as a ContentInfoCompat and offers it
     * to the target view. It returns true only when performReceiveContent returns null, which
     * means the view consumed all of the content.
     */
    public final boolean commitContentInfo(CardRegistry registry, int flags, Bundle extras) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25 and above, with flag bit 1 set, read permission is requested first. If that
        // request throws, the method returns false and delivers nothing.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentInfoCompatImpl) registry.payload).requestPermission();
            } catch (Exception e) {
                return handled;
            }
            Parcelable contentInfo = (Parcelable) ((InputContentInfoCompatImpl) registry.payload).unwrap();
            // Copying the bundle leaves the caller's extras unchanged when the content info is
            // added.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        ClipDescription description = ((InputContentInfoCompatImpl) registry.payload).getDescription();
        InputContentInfoCompatImpl content = (InputContentInfoCompatImpl) registry.payload;
        ClipData clip = new ClipData(description, new ClipData.Item(content.getContentUri()));
        ContentBuilder builder;
        // API 31 and above use PushMessageHelper. Older levels fill a LegacyContentBuilder's clip
        // and source fields directly. Both use the source value 2.
        if (sdkInt >= 31) {
            builder = new PushMessageHelper(clip, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }

        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(extras);
        ContentInfoCompat payload = builder.build();
        if (ViewCompat.performReceiveContent((View) this.target, payload) == null) {
            handled = true;
        }

        return handled;
    }

    /**
     * Kind 10 completes the held intent, and kind 11 sets a null result on the bound intent's
     * completion. Every other kind cancels the held future without interrupting it if it is
     * running.
     */
    @Override
    public final void release(PendingTask task) {
        switch (this.kind) {
            case 10:
                IntentCompletion.complete((Intent) this.target);
                return;
            case 11:
                ((BoundIntent) this.target).completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
        }
    }

    /**
     * Nothing is checked here, so a mismatch between kind and target shows up only when a callback
     * runs.
     */
    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
