package codec.hex;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import app.card.AdapterHolder;
import app.card.Utils;
import app.card.Validator;
import app.disposable.Disposable;
import app.push.messaging.PushMessageHelper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import base.SuccessRunnable;

import callbacks.FailureRunnable;

import com.google.android.gms.internal.measurement.C_2;

import config.Options;

import disposal.DisposableRefs;

import host.FragmentHost;
import host.HostGroup;

import impressions.BackgroundRunner;
import impressions.ConnectionHolder;
import impressions.FileStore;

import javax.inject.Provider;

import layout.BoundsCallback;
import layout.BoundsCheck;

import loader.LoadResult;

import menu.SubMenuPopup;

import messaging.DirectExecutor;
import messaging.Rpc;
import messaging.MessengerContinuation;

import reactive.DelayedReadTask;

import review.service.ReviewServiceConnector;

import tasks.CompletionHandler;
import tasks.DialogButtonListener;
import tasks.PendingTask;
import tasks.TaskCompletionListener;

import text.EditTextWatcher;
import text.EditableFactory;

import transport.Connection;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The meaning of holderA and holderB depends on kind. Each method casts them to the types its
 * matching constructor stores, so calling it on another kind fails with ClassCastException.
 */
@SuppressWarnings("checkstyle:magicnumber")
public final class ObjectHolder implements DialogButtonListener, Provider,
        CompletionHandler, C_2, DelayedReadTask {

    public static ObjectHolder instance;

    /**
     * Fixed at construction. It selects the branch in the int constructor, get and toString.
     */
    public final int kind;
    public Object holderA;
    public Object holderB;

    /**
     * Kinds other than 7 and 15 get two HashMaps. dumpInfo and markLoadCritical need these:
     * holderA maps name to CacheEntry and holderB maps name to start time.
     */
    public ObjectHolder(final int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 7:
                this.holderA = new SparseIntArray();
                this.holderB = GoogleApiAvailabilityLight.getInstance();
                break;
            case 15:
                this.holderA = new AtomicLong();
                this.holderB = new AtomicLong();
                break;
            default:
                this.holderA = new HashMap<String, CacheEntry>();
                this.holderB = new HashMap<>();
                break;
        }
    }

    /**
     * The shared instance is created with kind 0, so it takes the two HashMaps.
     */
    public static ObjectHolder getInstance() {
        if (instance == null) {
            instance = new ObjectHolder(0);
        }
        return instance;
    }

    /**
     * flush, onEvent and onError all forward to holderA, which must be a DelayedReadTask.
     */
    @Override
    public void flush() {
        ((DelayedReadTask) this.holderA).flush();
    }

    @Override
    public void setCallback(final Disposable disposable) {
        // holderB must be an AtomicReference here, so this works only for a holder built through a
        // value constructor.
        DisposableRefs.store((AtomicReference<Disposable>) this.holderB, disposable);
    }

    /**
     * Returns entries with "cardTime" and "network" records first, then the rest. Each group is in
     * ascending latestOccurence. Keys are written exactly as spelled here.
     */
    public JSONArray dumpInfo() {
        final HashMap<String, CacheEntry> ht = (HashMap<String, CacheEntry>) this.holderA;
        Iterator<Map.Entry<String, CacheEntry>> iterator;
        final JSONArray jsonArray = new JSONArray();
        JSONArray sorted = new JSONArray();
        JSONObject jObject;
        iterator = ht.entrySet().iterator();
        try {
            while (iterator.hasNext()) {
                final Map.Entry<String, CacheEntry> entry = iterator.next();
                jObject = new JSONObject();
                final CacheEntry value = entry.getValue();
                jObject.put("id", entry.getKey());

                jObject.put("name", value.name);
                jObject.put("time", value.time);
                jObject.put("occurences", value.occurrences);
                jObject.put("latestOccurence", value.latestOccurrence);
                jObject.put("comment", value.comment);
                jsonArray.put(jObject);
            }
        } catch (final Exception e) {
            final String errorInfo = "";
            Utils.logError("dumpInfo", ObjectHolder.class, e, errorInfo);
        }

        JSONObject jsonRecord;
        JSONObject nextOldestRecord;
        int nextOldestIndex;

        // Selection sort. Each pass moves the smallest remaining record, so it takes n passes over
        // a shrinking array.
        do {
            try {
                if (jsonArray.length() > 0) {
                    // move the record with the smallest latestOccurence to the sorted list
                    nextOldestRecord = null;
                    nextOldestIndex = 0;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonRecord = jsonArray.optJSONObject(i);
                        // Using >= means the last of equal timestamps wins. For latestOccurence
                        // [5, 3, 3], index 2 moves before index 1.
                        if (nextOldestRecord == null
                                || nextOldestRecord.optLong("latestOccurence") >= jsonRecord
                                .optLong("latestOccurence")) {
                            nextOldestRecord = jsonRecord;
                            nextOldestIndex = i;
                        }
                    }
                    sorted.put(nextOldestRecord);
                    jsonArray.remove(nextOldestIndex);
                } else {
                    break;
                }
            } catch (final Exception e) {
                final String errorInfo = "";
                Utils.logError("sort", ObjectHolder.class, e, errorInfo);
                break;
            }
        } while (true);

        // Two ordered passes keep the ascending order inside each group.
        final JSONArray re2 = new JSONArray();
        for (int i = 0; i < sorted.length(); i++) {
            jObject = sorted.optJSONObject(i);
            // JSONObject.put drops a null name, so the "" default puts unnamed records in the
            // second group.
            if (jObject.optString("name", "").equals("cardTime")
                    || jObject.optString("name", "").equals("network")) {
                re2.put(jObject);
            }
        }
        for (int i = 0; i < sorted.length(); i++) {
            jObject = sorted.optJSONObject(i);
            if (!jObject.optString("name", "").equals("cardTime")
                    && !jObject.optString("name", "").equals("network")) {
                re2.put(jObject);
            }
        }

        sorted = re2;
        return sorted;
    }

    @Override
    public void onEvent(final Object msg) {
        ((DelayedReadTask) this.holderA).onEvent(msg);
    }

    /**
     * Closes a "loadCritical" interval. With start 1000, now 1500 and a stored entry of time 200
     * and 2 occurrences, the new entry has time 700, 3 occurrences and latestOccurrence 1000.
     */
    public void markLoadCritical() {
        long tsStart = 0;
        int occurences = 0;
        long elapsedtime;

        @SuppressWarnings("unchecked")
        final HashMap<String, Long> ht3 = (HashMap<String, Long>) this.holderB;

        if (ht3.containsKey("loadCritical")) {
            tsStart = ht3.get("loadCritical");
        }

        @SuppressWarnings("unchecked")
        final HashMap<String, CacheEntry> ht = (HashMap<String, CacheEntry>) this.holderA;

        if (ht.containsKey("loadCritical")) {
            occurences = ht.get("loadCritical").occurrences;
        }

        final long tsEnd = System.currentTimeMillis();
        long totaltime;

        // With no start stored, this is just the current time. It is only used when tsStart is
        // non-zero.
        elapsedtime =
                tsEnd
                        - (ht3.containsKey("loadCritical") ? (Long) ht3.get("loadCritical") : 0);

        totaltime =
                (ht.containsKey("loadCritical") ? ht.get("loadCritical").time : 0) + elapsedtime;

        // A zero start means no open interval: the key is absent or was reset below. The stored
        // entry is then left untouched.
        if (tsStart != 0) {
            final CacheEntry cacheEntry = new CacheEntry();
            cacheEntry.time = totaltime;
            occurences++;
            cacheEntry.occurrences = occurences;
            cacheEntry.name = "loadCritical";
            cacheEntry.latestOccurrence = tsStart;
            cacheEntry.comment = "";
            // The entry is replaced by a new object, not mutated.
            ht.put("loadCritical", cacheEntry);
        }

        ((HashMap<String, Long>) this.holderB).put("loadCritical", 0L);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 4:
                final Connection connection = ((ConnectionHolder) ((Provider) this.holderB)
                        .get()).connection;
                Validator.validate(connection);
                return connection;
            case 5:
                return new BackgroundRunner(
                        (Executor) ((Provider) this.holderB)
                                .get());
            default:
                return new FileStore(
                        (Application) ((Provider) this.holderB)
                                .get(), "fiam_impressions_store_file");
        }
    }

    @Override
    public Object handleMessenger(final PendingTask task) {
        final Rpc helper = (Rpc) this.holderA;

        if (task.isSuccessful()) {
            // A non-Bundle result throws ClassCastException.
            final Bundle extras = (Bundle) task.getResult();
            if (extras != null && extras.containsKey("google.messenger")) {
                return helper.send((Bundle) this.holderB).then(
                        DirectExecutor.INSTANCE,
                        MessengerContinuation.INSTANCE);
            }
        }
        return task;

    }

    /**
     * Replaces every header with this name (ignoring case), then appends it. The value is trimmed
     * but the name is not.
     */
    public void addHeader(final String name, final String value) {

        final PushMessageHelper header = (PushMessageHelper) this.holderB;

        // A null name throws here, before the value is checked.
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }

        final int nameLen = name.length();

        for (int i = 0; i < nameLen; i++) {
            final char c = name.charAt(i);
            // Only 0x20 to 0x7E pass, so tab and non-ASCII chars are rejected too.
            if (c <= '\u001f' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }

        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }

        final int valueLen = value.length();
        for (int i = 0; i < valueLen; i++) {
            final char c = value.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", (int) c, i, value));
            }
        }

        @SuppressWarnings("unchecked")
        final ArrayList<String> headers =
                (ArrayList<String>) header.payload;
        // Names and values alternate in one list, with names at even indexes.
        for (int i = 0; i < headers.size(); i += 2) {
            if (name.equalsIgnoreCase(headers.get(i))) {
                // Two removals at i drop the pair. Stepping back 2 rechecks index i, so
                // ["A","1","a","2"] loses both pairs for name "a".
                headers.remove(i);
                headers.remove(i);
                i -= 2;
            }
        }

        headers.add(name);
        headers.add(value.trim());
    }

    /**
     * The BoundsCheck in holderB is shared with findChildInRange. All five fields are overwritten
     * before matches().
     */
    public boolean isViewVisible(final View view) {
        final BoundsCallback h = (BoundsCallback) this.holderA;

        final int start = h.getParentStart();
        final int end = h.getParentEnd();
        final int childStart = h.getChildStart(view);
        final int childEnd = h.getChildEnd(view);

        final BoundsCheck vbh =
                (BoundsCheck) this.holderB;

        vbh.parentStart = start;
        vbh.parentEnd = end;
        vbh.childStart = childStart;
        vbh.childEnd = childEnd;

        vbh.flags = 24579;

        return vbh.matches();
    }

    @SuppressWarnings("checkstyle:CyclomaticComplexity")
    public View findChildInRange(final int start, final int end, final int preferredBoundsFlag,
                                 final int acceptableBoundsFlag) {
        final BoundsCallback h = (BoundsCallback) this.holderA;

        final BoundsCheck vbh = (BoundsCheck) this.holderB;

        // Despite the names, these hold the parent bounds, read once.
        final int childStart = h.getParentStart();
        final int childEnd = h.getParentEnd();
        // start == end runs no iterations and returns null. start > end walks downward.
        final int next = end > start ? 1 : -1;
        View acceptableMatch = null;
        View matchedView;
        int boundsMatch;
        for (int i = start; i != end; i += next) {
            matchedView = h.getChildAt(i);
            final int boundsStart = h.getChildStart(matchedView);
            final int boundsEnd = h.getChildEnd(matchedView);
            boundsMatch = 0;
            vbh.parentStart = childStart;
            vbh.parentEnd = childEnd;
            vbh.childStart = boundsStart;
            vbh.childEnd = boundsEnd;
            if (preferredBoundsFlag != 0) {
                // boundsMatch is 0 here, so flags become exactly preferredBoundsFlag.
                boundsMatch |= preferredBoundsFlag;
                vbh.flags = boundsMatch;
                if (vbh.matches()) {
                    return matchedView;
                }
            }

            if (acceptableBoundsFlag != 0) {
                boundsMatch = acceptableBoundsFlag;
                vbh.flags = boundsMatch;
                if (vbh.matches()) {
                    // Later matches overwrite earlier ones.
                    acceptableMatch = matchedView;
                }
            }
        }

        return acceptableMatch;
    }

    /**
     * Both outcomes are posted to the Handler in holderB, so they run later on that handler's
     * thread, not inside this call.
     */
    public void postResult(final LoadResult result) {

        if (result.status == 0) {
            ((Handler) this.holderB).post(
                    new SuccessRunnable((AdapterHolder) this.holderA,
                            7, result.value));
        } else {
            ((Handler) this.holderB).post(new FailureRunnable(
                    (AdapterHolder) this.holderA, result.status, 2));
        }

    }

    @Override
    public SubMenuPopup o(final com.google.android.gms.internal.measurement.o_2 event) {
        // set is applied to the object returned by copy(), not to holderA.
        final SubMenuPopup popup = ((SubMenuPopup) this.holderA).copy();
        popup.set((String) this.holderB, event);
        return popup;
    }

    @Override
    public void onError(final Throwable e) {
        ((DelayedReadTask) this.holderA).onError(e);
    }

    @Override
    @SuppressWarnings("squid:S2177")
    public void removeListener(final PendingTask task) {

        final ReviewServiceConnector connector = (ReviewServiceConnector) this.holderA;
        final TaskCompletionListener listener =
                (TaskCompletionListener) this.holderB;
        // The removal runs while holding connector.lock.
        synchronized (connector.lock) {
            connector.pendingCallbacks.remove(listener);
        }
    }

    @Override
    public String toString() {

        switch (this.kind) {
            case 10:
                return (String) this.holderA;
            case 16:
                return (String) this.holderB;
            case 17:
                return "DecodedHolderInformation{mBirthDate=" + (Date) this.holderA
                        + ", mProfiles=" + (List) this.holderB + '}';
            case 21:
                // If holderA is null the loop is skipped and the output is "[ ] null".
                String s = "[ ";

                if (this.holderA != null) {
                    // Reads exactly nine entries, so values needs at least nine.
                    for (int i = 0; i < 9; i++) {
                        s = s + ((FragmentHost) this.holderA).values[i] + " ";
                    }
                }
                s = s + "] " + this.holderA;

                return s;
            default:
                return super.toString();
        }
    }

    /**
     * Both holders stay null until assigned.
     */
    public ObjectHolder(final int kind, final boolean unused) {
        this.kind = kind;
    }

    @SuppressWarnings("squid:S1845")
    public ObjectHolder(final Object valueB, final Object valueA, final int kind, boolean unused) {
        this.kind = kind;
        this.holderA = valueA;
        this.holderB = valueB;
    }

    /**
     * The parameter names are swapped relative to the fields: valueB goes to holderA and valueA to
     * holderB.
     */
    public ObjectHolder(final Object valueB, final int kind, final Object valueA) {
        this.kind = kind;
        this.holderA = valueB;
        this.holderB = valueA;
    }

    /**
     * options is not stored.
     */
    public ObjectHolder(final String key, final Validator validator, final Options options) {
        this.kind = 3;
        this.holderB = key;
        this.holderA = validator;
    }

    /**
     * Layout holder for isViewVisible and findChildInRange. Flags start at 0.
     */
    public ObjectHolder(final BoundsCallback adapterWrapper) {
        this.kind = 19;
        this.holderA = adapterWrapper;
        final BoundsCheck vbh = new BoundsCheck();

        vbh.flags = 0;
        this.holderB = vbh;
    }

    public ObjectHolder(final EditText texh) {
        this.kind = 12;
        this.holderA = texh;
        final EditTextWatcher texw = new EditTextWatcher(texh);
        this.holderB = texw;

        texh.addTextChangedListener(texw);


        // Every EditText gets one shared factory, created once under EditableFactory.lock.
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    final EditableFactory texh1 = new EditableFactory();
                    // Loaded without initialization. On failure watcherClass is left as it was and
                    // the factory is still installed.
                    try {
                        EditableFactory.watcherClass =
                                Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                        EditableFactory.class.getClassLoader());
                    } catch (final Throwable t) {
                        // ignore
                    }
                    EditableFactory.instance = texh1;
                }
            }
        }

        texh.setEditableFactory(EditableFactory.instance);
    }

    /**
     * Only holderB is set, so toString for this kind prints "[ ] null".
     */
    public ObjectHolder(final HostGroup k) {
        this.kind = 21;
        this.holderB = k;
    }

}
