/*
 * Bundles many unrelated adapters into one class. Each instance stores a kind tag and a single
 * target object, and every method casts target to the type it needs, so only the methods that
 * match the constructor's target can run without a ClassCastException. The stream helpers share a
 * ChecksumState: they consume its buffered bytes between pos and limit before reading from its
 * source, and they feed every consumed byte into its CRC and running total. Other methods forward
 * callbacks to a channel, popup, latch, layout, event logger, network task or content provider
 * client, and get() builds a provided value chosen by kind.
 */
package app.card;

import androidx.core.util.Preconditions;

import app.binder.BinderProxy;
import app.binder.ParcelUtils;

import app.cache.CacheEntry;
import app.cache.CacheKey;
import app.cache.CacheLookupResult;
import app.cache.EntryCache;

import app.cardinfo.CardDetails;

import app.clicks.ActionsPopup;

import app.clientapi.ApiClient;
import app.clientapi.ApiStub;

import codec.hex.AppContext;
import codec.hex.HexUtils;

import app.collections.CollectionsUtil;

import app.content.ContentSource;

import app.coordinator.BehaviorLayoutParams;

import app.core.AppInstance;

import app.di.AppModule;

import app.model.ParsedElement;

import app.emoji.TextViewHelper;

import app.endpoint.EndpointConfig;

import app.enums.EnumSupport;

import app.format.FormatUtils;

import app.inappmessaging.TaskDispatcher;

import app.inject.Provider;

import app.lookup.ObjectUtils;
import app.lookup.RequestParcel;
import app.lookup.ServiceClient;

import app.measurement.EventListener;
import app.measurement.EventLogger;
import app.measurement.MeasurementContext;
import app.measurement.NetworkCallback;
import app.measurement.NetworkTask;

import app.query.LookupState;

import app.remote.RemoteCall;

import app.requests.RequestCallback;
import app.requests.RequestOptions;
import app.requests.RequestRef;
import app.requests.ResponseRef;
import app.requests.ResultRef;

import app.rpc.ShutdownRef;

import app.rx.Flowables;

import app.rxops.ConnectableFlow;
import app.rxops.FlowableCreateOp;

import app.scheduling.Scheduler;
import app.scheduling.SchedulerHolder;

import app.settings.DecodingManager;
import app.settings.SettingsStore;

import app.support.RecordDecoder;

import app.tasks.PendingTask;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskCompletion;

import app.text.TextFormatter;

import app.transport.ChannelImpl;
import app.transport.ChecksumState;
import app.transport.TransportListener;

import app.ui.ViewAction;

import app.ui.compat.OnApplyWindowInsetsListener;
import app.ui.compat.WindowInsetsCompat;
import app.ui.compat.WindowInsetsHolder;

import app.wiring.ComponentRef;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.coordinator.CoordinatorLayout;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class AdapterHolder implements ContentSource, OnApplyWindowInsetsListener, CardDetails, RequestCallback, ParsedElement, TaskCompleteListener, Provider, RemoteCall, RecordDecoder, TransportListener, NetworkCallback, EventListener {
    /**
     * Not final because the two-argument and special constructors assign it after kind; its
     * runtime type decides which methods work.
     */
    public Object target;
    /**
     * Selects the branch in get(); the special constructors fix it at 15, 24, 25, 26 or 28.
     */
    public final int kind;

    public AdapterHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void applyState(boolean z) {
        ChannelImpl managedChannelImpl = (ChannelImpl) this.target;
        // Reports the delayed transport as in use or idle according to the flag, so the channel's
        // aggregated in-use state follows it.
        managedChannelImpl.inUseAggregator.updateObjectInUse(managedChannelImpl.delayedTransport, z);
    }

    public int available() {
        ChecksumState ss = (ChecksumState) this.target;
        // Bytes still unread in the local buffer plus what the source reports as readable; for
        // example limit 10, pos 4 and 20 readable gives 26.
        int i = ss.limit - ss.pos;
        return i + ss.source.readable;
    }

    @Override
    public boolean isReady() {
        // Always reports readiness, with no check on target.
        return true;
    }

    public void requestFocusIfNeeded() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View view2 = null;
        // A view in edit mode or one acting as a text editor takes focus itself; otherwise the
        // currently focused view in the same hierarchy is used.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            view2 = view;
        } else {
            view2 = view.getRootView().findFocus();
        }
        if (view2 == null) {
            // When nothing has focus, falls back to a view looked up by a fixed id from the root.
            view2 = view.getRootView().findViewById(16908290);
        }
        // The action is posted only to a view whose window has focus, so it runs later on that
        // view's queue rather than inline.
        if (view2 != null && view2.hasWindowFocus()) {
            view2.post(new ViewAction(12, view2));
        }
    }

    public static void skipBytes(AdapterHolder holder, int i) {
        ChecksumState ss = (ChecksumState) holder.target;
        int limit = ss.limit;
        int pos = ss.pos;
        int i2 = limit - pos;
        CRC32 crc32 = ss.crc;
        int i3 = 0;
        // Drains the buffer first; for example limit 10, pos 4 and i = 600 takes 6 buffered bytes
        // here, then 512 and 82 from the source below.
        if (i2 > 0) {
            int min = Math.min(i2, i);
            crc32.update(ss.buffer, ss.pos, min);
            ss.pos += min;
            i3 = 0 + min;
        }
        if (i3 < i) {
            // Skipped source bytes still have to be read, in chunks of at most 512, so the CRC
            // covers every byte passed over.
            byte[] bytes = new byte[512];
            while (i3 < i) {
                int min2 = Math.min(i - i3, 512);
                ss.source.readBytes(bytes, 0, min2);
                crc32.update(bytes, 0, min2);
                i3 += min2;
            }
        }
        // total grows by the full requested count, whether the bytes came from the buffer or the
        // source.
        ss.total += i;
    }

    @Override
    public Long getUidAsLong() {
        // Drops the first two characters of the UID string before normalizing; a UID shorter than
        // two characters makes substring throw.
        String upperCase = TextFormatter.normalize(((JSONObject) this.target).optJSONObject("cardContents").optString("UID").substring(2), "00");
        // Left-pads to 16 hex characters; longer strings are kept as they are.
        if (upperCase.length() < 16) {
            int padding = 16 - upperCase.length();
            for (int i = 0; i < padding; i++) {
                upperCase = "0" + upperCase;
            }
        }
        String str = "";
        // Reverses the byte order two characters at a time, and an odd length makes substring
        // throw. Example: "0102030405" pads to "0000000102030405" and becomes "0504030201000000".
        for (int i2 = 0; i2 < upperCase.length(); i2 += 2) {
            str = upperCase.substring(i2, i2 + 2) + str;
        }
        // Drops the last pair, which is the padded string's leading byte, so the example parses
        // "05040302010000" as hex. parseLong still throws if the value exceeds the long range.
        String substring = str.substring(0, str.length() - 2);
        char[] cArr = HexUtils.HEX_CHARS;
        return Long.parseLong(new BigInteger(substring, 16).toString(10));
    }

    @Override
    public Date getExpiryDate() {
        // A missing DLUContract falls back to a fixed default date string parsed with the same
        // pattern; a missing cardContents or FixedArea object throws a NullPointerException.
        return AppContext.parseDate(((JSONObject) this.target).optJSONObject("cardContents").optJSONObject("FixedArea").optString("DLUContract", "01/01/1997"), "dd/MM/yyyy");
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // The client is null when acquiring it from the content resolver failed, so release is
        // skipped then.
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Shows the response image as the popup's secondary content; onFailure and onResponse clear it
     * with null instead.
     */
    @Override
    public void deliverResult(RequestRef request, ResultRef response) {
        ((ActionsPopup) this.target).showSecondary(response.image);
    }

    @Override
    public void shutdownChannel() {
        ChannelImpl managedChannelImpl = (ChannelImpl) this.target;
        // Termination is only valid after shutdown was requested; the state check fails otherwise.
        Utils.checkState("Channel must have been shut down", managedChannelImpl.shutdown.get());
        // Sets terminated before refreshState and checkTermination, so both run against the
        // updated flag.
        managedChannelImpl.terminated = true;
        managedChannelImpl.refreshState(false);
        ChannelImpl.checkTermination(managedChannelImpl);
    }

    @Override
    public void checkShutdown(ShutdownRef shutdownType) {
        // Only verifies that shutdown was requested and changes no state.
        Utils.checkState("Channel must have been shut down", ((ChannelImpl) this.target).shutdown.get());
    }

    @Override
    public Object get() {
        // kind picks the provided value; any kind other than 9 to 12 falls to the shared
        // scheduler.
        switch (this.kind) {
            case 9:
                // Builds a new SettingsStore on every call from the component's app instance.
                return new SettingsStore((AppInstance) ((ComponentRef) this.target).target);
            case 10: {
                Application application = (Application) ((AppModule) this.target).value;
                // Fails fast when the module holds no application.
                app.card.Preconditions.checkNotNullFromProvides(application);
                return application;
            }
            case 11:
                return "firebaseinappmessaging.googleapis.com";
            case 12: {
                AppModule appModule = (AppModule) this.target;
                TaskDispatcher dispatcher = new TaskDispatcher(6, appModule);
                int bufferSize = Flowables.bufferSize;
                com.google.android.material.datepicker.ArgumentChecks.requireNonNull("mode is null", 3);
                // Connects the published flow before returning it, so callers get an already
                // connected flow, and each call builds a new one.
                ConnectableFlow flow = new FlowableCreateOp(dispatcher).publish();
                flow.connect();
                return flow;
            }
            default: {
                Scheduler scheduler = SchedulerHolder.instance;
                if (scheduler != null) {
                    return scheduler;
                }
                // Throws when no scheduler has been set in SchedulerHolder.
                throw new NullPointerException("scheduler == null");
            }
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void onReset() {
    }

    @Override
    public void logError(String str, String str2, Bundle bundle) {
        boolean isEmpty = TextUtils.isEmpty(str);
        EventLogger eventLogger = (EventLogger) this.target;
        // Any non-empty first argument is rejected, so only calls with an empty one are logged.
        if (!isEmpty) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        // Logs an "_err" event with origin "auto" and the current wall-clock time, passing both
        // boolean flags as true.
        eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void onFailure(final RequestRef request) {
        ((ActionsPopup) this.target).showSecondary(null);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Only changed insets do any work; equal insets are returned at once without a layout
        // pass.
        if (!Objects.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
            coordinatorLayout.mLastInsets = windowInsetsCompat;
            // A positive top system-window inset turns on the status-bar background.
            boolean z2 = windowInsetsCompat.getSystemWindowInsetTop() > 0;
            coordinatorLayout.mDrawStatusBarBackground = z2;
            // Drawing is skipped only when there is neither a status-bar background nor a view
            // background.
            coordinatorLayout.setWillNotDraw((z2 || coordinatorLayout.getBackground() != null) ? false : true);
            WindowInsetsHolder insetsHolder = windowInsetsCompat.impl;
            if (!insetsHolder.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (i < childCount) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((BehaviorLayoutParams) childAt.getLayoutParams()).behavior != null && insetsHolder.isConsumed()) {
                        break;
                    }
                    i++;
                }
            }
            // Relayout runs after the new insets are stored, so children measure against them.
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] queryArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // With no provider client there is no query; callers get null, as they also do on a
        // RemoteException.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // Binds queryArgs to a single "query = ?" selection with no sort order and no
            // cancellation signal.
            return contentProviderClient.query(uri, projection, "query = ?", queryArgs, null, null);
        } catch (RemoteException unused) {
            return null;
        }
    }

    @Override
    public void writeToParcelAndTransact(Object obj, Object obj2) {
        try {
            ServiceClient client = (ApiClient) obj;
            TaskCompletion completion = (TaskCompletion) obj2;
            BinderProxy proxy = (ApiStub) client.getService();
            Parcel obtain = Parcel.obtain();
            // The descriptor token is written first so the remote side can verify the interface.
            obtain.writeInterfaceToken(proxy.descriptor);
            int state = ParcelUtils.state;
            RequestParcel payload = (RequestParcel) this.target;
            // A presence flag precedes the payload: 0 for null, or 1 followed by the parcel
            // contents.
            if (payload == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                payload.writeToParcel(obtain, 0);
            }
            try {
                // Transaction code 1, no reply parcel, and flag 1, which is IBinder.FLAG_ONEWAY,
                // so the call does not wait for the remote side.
                proxy.remote.transact(1, obtain, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                obtain.recycle();
            }
            // The completion is signalled with null only after the transaction was sent.
            completion.complete(null);
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unwrapped without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    public CacheLookupResult lookupCached() {
        LookupState state = (LookupState) this.target;
        EntryCache cache = (EntryCache) state.cache;
        CacheEntry entry;
        // Refresh and lookup run under the cache's lock, so no other thread that synchronizes on
        // it can change the cache between them.
        synchronized (cache) {
            state.refresh(true);
            entry = cache.get(((CacheKey) state.key).value);
        }
        // A missing entry yields null rather than an empty result.
        return entry != null ? new CacheLookupResult(entry, 0) : null;
    }

    public int getDefaultPort() {
        int scheme = ((EndpointConfig) this.target).scheme;
        // Ordinal 0 maps to 443 and ordinal 1 to 80; any other scheme raises an AssertionError
        // that names it.
        int b2 = EnumSupport.ordinal(scheme);
        if (b2 != 0) {
            if (b2 == 1) {
                return 80;
            }
            throw new AssertionError(FormatUtils.nameOf(scheme).concat(" not handled"));
        }
        return 443;
    }

    /**
     * Forwards the status, exception and body with the flag set to true; the header map and the
     * first string are dropped.
     */
    @Override
    public void onError(String str, int i, IOException exception, byte[] bArr, Map map) {
        ((NetworkTask) this.target).handleResponse(true, i, exception, bArr);
    }

    public int readByte() {
        ChecksumState ss = (ChecksumState) this.target;
        int i = ss.pos;
        int i2 = ss.limit;
        int i3 = -1;
        // Takes the next buffered byte as unsigned 0 to 255, or -1 when the buffer is exhausted,
        // which sends the read to the source.
        int z = (i2 - i > 0 ? ss.buffer[i] & 255 : -1);
        if (z != -1) {
            ss.pos++;
            i3 = z;
        } else {
            i3 = ss.source.readUnsignedByte();
        }
        // Every byte read, from buffer or source, updates the CRC and the running total.
        ss.crc.update(i3);
        ss.total++;
        return i3;
    }

    /**
     * Releases one latch count for each completed task.
     */
    @Override
    public void onComplete(PendingTask task) {
        ((CountDownLatch) this.target).countDown();
    }

    public int readShort() {
        // Little-endian: Java evaluates the left read first, so bytes 0x34 then 0x12 give 0x1234.
        return readByte() | (readByte() << 8);
    }

    @Override
    public void onResponse(final RequestRef request, final ResponseRef response) {
        ((ActionsPopup) this.target).showSecondary(null);
    }

    /**
     * Generic constructor: kind is stored as given and has to match target's type for the methods
     * used.
     */
    public AdapterHolder(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public JSONObject decode(String str, byte[] bArr) throws Exception {
        DecodingManager manager = (DecodingManager) this.target;
        if (manager != null) {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            try {
                // A decode failure is logged and rethrown as a plain Exception that carries only
                // the message.
                jSONObject = manager.decode(str, bArr);
            } catch (Exception e) {
                Utils.logError("decode", AdapterHolder.class, e, "");
                throw new Exception(e.getMessage());
            }
            JSONObject jSONObject3 = new JSONObject();
            try {
                if (jSONObject != null) {
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // Flattens each key to its Decoded.Value string; for example
                        // {"A":{"Decoded":{"Value":"x"}}} becomes {"A":"x"}.
                        jSONObject3.put(next, jSONObject.getJSONObject(next).getJSONObject("Decoded").getString("Value"));
                    }
                } else {
                    // A null decode result goes down the same error path as a malformed entry.
                    throw new Exception("argument is null");
                }
            } catch (Exception e2) {
                Utils.logError("parseFromICFormat", AdapterHolder.class, e2, "");
                try {
                    // Errors are not rethrown: the keys flattened so far are returned along with
                    // an ADDED_BaseDecoderError entry holding the message.
                    jSONObject3.put("ADDED_BaseDecoderError", e2.getMessage());
                } catch (Exception unused) {
                }
            }
            return jSONObject3;
        }
        // Without a decoding manager nothing is attempted.
        throw new Exception("no decoding manager");
    }

    public AdapterHolder(Context context, Uri uri) {
        this.kind = 15;
        // An unstable client is acquired and target can be null, so query and close both check for
        // that.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public AdapterHolder(TextView textView) {
        this.kind = 24;
        Preconditions.checkNotNull(textView, "textView cannot be null");
        // Wraps the text view in a new TextViewHelper; a null view fails the precondition first.
        this.target = new TextViewHelper(textView);
    }

    public AdapterHolder(RequestOptions options) {
        this.kind = 25;
        this.target = CollectionsUtil.copyOf(options.items);
    }

    public AdapterHolder(MeasurementContext context) {
        this.kind = 26;
        ObjectUtils.checkNotNull(context);
        this.target = context;
    }

    public AdapterHolder(NetworkTask networkTask, String str) {
        this.kind = 28;
        // The string argument is not stored.
        this.target = networkTask;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
