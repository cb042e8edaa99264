/*
 * Base for an in-app message display that also listens to activity lifecycle events. The
 * constructor builds a log tag and registers the instance with the application. After that, each
 * handler only checks its arguments for null and does nothing more. Subclasses inherit this
 * registration and these empty handlers, and override the ones they need.
 */
package fiam;

import app.card.HtmlUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import app.inappmessage.InAppMessage;

import kotlin.jvm.internal.Intrinsics;

public abstract class InAppDisplayBase implements FirebaseInAppMessagingDisplay, Application.ActivityLifecycleCallbacks {
    private final String TAG;
    private boolean LOGGED;

    public InAppDisplayBase(Application inApplication) {
        Intrinsics.checkNotNullParameter(inApplication, "inApplication");
        // The tag comes from HtmlUtils.makeLogTag, built from this instance and two identical
        // marker strings.
        TAG = HtmlUtils.makeLogTag(this, "\ud83d\udd25", "\ud83d\udd25");
        // From this point the application holds this instance as a lifecycle listener, so every
        // later activity event in the process reaches these handlers. Registration happens before
        // any subclass constructor body runs.
        inApplication.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }
    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
