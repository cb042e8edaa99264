/*
 * Runs one of fourteen deferred tasks chosen by kind, and casts target and argument to the types
 * that task expects. The tasks include the following: posting a popup, reading a card according to
 * a JSON targetType, and delivering a font. Others record an event, route an intent, or complete a
 * listener or a completion source from a computed value. The rest guard a runnable with a release,
 * schedule a delayed profile install, fill lazy providers under a lock, set thread priority before
 * running work, finish a job, or style a window. All fields are final, so an instance performs the
 * same task every time it runs.
 */
package fiam;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import events.EventRecord;

import app.callbacks.CardLoadCallback;
import app.callbacks.CardLoadViewModel;

import app.lazy2.DeferredProvider;
import app.lazy2.LazyUnionSet;

import ui.card.CardReadState;

import dialog.DialogBuilder;

import transit.ApiClient;

import androidx.core.content.res.ResourcesCompat;

import telemetry.EventSink;

import intents.IntentHandler;
import intents.PendingTask;

import sync.CompletionHolder;
import sync.DelayedInstallRunnable;
import sync.ScopeGuard;

import completion.TaskCompletionListener;

import eventdata.EventException;
import eventdata.EventPayload;


import threading.CompletionSource;
import threading.ThreadConfig;

import com.gallavik.osm.firebase.fiam.FiamManagerImpl;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Window;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * The object the task acts on, and its type depends on kind. For example, kind 5 needs a
     * PendingTask target and a TaskCompletionListener argument.
     */
    public final Object target;
    public final Object argument;

    public void run() {
        // Set only by case 1 when targetType is 0, and then passed to readCard.
        boolean targetTypeZero = false;
        switch (this.kind) {
            case 0:
                FiamManagerImpl.postShowPopup((Activity) this.target, (FiamManagerImpl) argument);
                break;
            case 1: {
                CardLoadViewModel viewModel = (CardLoadViewModel) argument;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                JSONObject json = (JSONObject) this.target;

                try {
                    // A null JSON object and a missing key both end in READ_CARD_FAILED through
                    // the catch below.
                    if (json == null || !json.has("targetType")) {
                        throw new Exception("No target type");
                    }
                    // Worked cases: targetType 2 calls readCard with false, and 0 calls it with
                    // true. Any other value, such as 1, throws and leads to READ_CARD_FAILED.
                    if (json.getInt("targetType") != 2) {
                        if (json.getInt("targetType") != 0) {
                            throw new Exception("Unknown target type");
                        }
                        targetTypeZero = true;
                    }

                    CardLoadCallback callback = new CardLoadCallback(viewModel, 1);
                    ApiClient.getInstance().readCard(targetTypeZero, callback);
                } catch (Exception exception) {
                    CardReadState failedState = CardReadState.READ_CARD_FAILED;
                    viewModel.state.setValue(failedState);
                }
                break;
            }
            case 2:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) argument);
                break;
            case 3: {
                EventRecord record = (EventRecord) argument;
                EventSink sink = (EventSink) this.target;
                // Calling getClass() only checks the target for null and throws
                // NullPointerException if it is. Cases 4 to 7 use the same check.
                sink.getClass();

                try {
                    record.toString();
                    // The timestamp is wrapped in a Date, so it is treated as milliseconds since
                    // the epoch.
                    sink.delegate.record(new EventPayload(record.getCampaignId(), record.getName(), record.getType(), new Date(record.getTimestamp()), record.getPayload(), record.getPriority()));
                } catch (EventException exception) {
                    exception.getMessage();
                }
                break;
            }
            case 4:
                ((IntentHandler) this.target).getClass();
                // The handler instance is only null-checked, and the intent itself goes to a
                // static method.
                IntentHandler.handleIntent((Intent) argument);
                break;
            case 5: {
                TaskCompletionListener listener = (TaskCompletionListener) argument;
                PendingTask pendingTask = (PendingTask) this.target;
                pendingTask.getClass();

                try {
                    // getValue runs on this thread. If it throws, or if onSuccess throws,
                    // onFailure receives the exception, so a listener whose onSuccess throws also
                    // gets onFailure.
                    listener.onSuccess(pendingTask.getValue());
                } catch (Exception exception) {
                    listener.onFailure(exception);
                }
                break;
            }
            case 6: {
                Runnable runnable = (Runnable) argument;
                ScopeGuard guard = (ScopeGuard) this.target;
                guard.getClass();

                // release runs even if the runnable throws, and the exception still propagates
                // afterwards.
                try {
                    runnable.run();
                } finally {
                    guard.release();
                }
                break;
            }
            case 7: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                initializer.getClass();
                // API 28 and above get the handler from Handler.createAsync. Older versions use a
                // plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the install runs 5000 to 5999 ms after
                // posting. For example, a jitter of 250 gives 5250 ms.
                int jitter = (new Random()).nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedInstallRunnable((Context) argument, 1), jitter + 5000);
                break;
            }
            case 8: {
                DeferredProvider provider = (DeferredProvider) this.target;
                Provider supplier = (Provider) argument;
                // Only the first call proceeds. Once delegate no longer equals the pending
                // sentinel, later calls throw.
                if (provider.delegate != DeferredProvider.pendingSentinel) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                Deferred.DeferredHandler waiters;
                // Taking and clearing waiters and setting delegate happen together under the lock.
                // waiters.handle runs after the lock is released, so handlers never hold the
                // provider's monitor.
                synchronized (provider) {
                    waiters = provider.waiters;
                    provider.waiters = null;
                    provider.delegate = supplier;
                }

                waiters.handle(supplier);
                break;
            }
            case 9: {
                LazyUnionSet unionSet = (LazyUnionSet) this.target;
                Provider supplier = (Provider) argument;
                Object value = supplier;
                // While slots is null, the provider itself is queued in producers. Once slots
                // exists, the provider is resolved with get() inside the lock and its value is
                // stored instead.
                synchronized (unionSet) {
                    Set destination;
                    if (unionSet.slots == null) {
                        destination = unionSet.producers;
                    } else {
                        destination = unionSet.slots;
                        value = supplier.get();
                    }

                    destination.add(value);
                }
                break;
            }
            case 10: {
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the work runs, so the work runs under them. A null policy leaves
                // the thread's existing policy in place.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy policy = threadConfig.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                ((Runnable) argument).run();
                break;
            }
            case 11: {
                Callable task = (Callable) this.target;
                CompletionHolder holder = (CompletionHolder) argument;

                try {
                    // An exception from call() or from setResult is passed on to setException.
                    Object value = task.call();
                    ((CompletionSource) holder.source).setResult(value);
                } catch (Exception exception) {
                    ((CompletionSource) holder.source).setException(exception);
                }
                break;
            }
            case 12: {
                // Passing false to jobFinished reports the job as done without asking the
                // scheduler to reschedule it.
                int ignored = 0;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) argument, false);
                break;
            }
            default:
                // Every kind above 12 lands here, which needs a Window target and a DialogBuilder
                // argument.
                DialogBuilder.applyWindowStyle((Window) this.target, (DialogBuilder) argument);
        }
    }

    /**
     * The parameter order is target, kind, argument, so kind is passed second even though it is
     * the first field.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
