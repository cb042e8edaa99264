/*
 * Runs one of several unrelated deferred actions, picked by the kind fixed at construction; the
 * kind is the last constructor argument. The fields target, arg1 and arg2 are cast inside run to
 * the types that kind needs, so whoever creates the action must pass matching objects or run
 * throws ClassCastException. Values other than 0 to 4 go to the default case.
 */
package app.callbacks;

import a0.MetadataRepoLoaderCallback;
import a0.FontRequestMetadataLoader;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.A0_2;
import androidx.fragment.app.C0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.H0_2;
import androidx.fragment.app.p;
import androidx.fragment.app.v0;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DeferredAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0: target is a CardLoadViewModel, arg1 the fare offer and arg2 the card;
                // the offer goes to cardData and the card goes to cardNumber as JSON text.
                Object obj = this.target;
                S5.h_2.e((CardLoadViewModel) obj, "this$0");
                JSONObject fareOffer = (JSONObject) this.arg1;
                S5.h_2.e(fareOffer, "$inFareOffer");
                JSONObject card = (JSONObject) this.arg2;
                S5.h_2.e(card, "$inCard");
                CardLoadViewModel owner = (CardLoadViewModel) obj;
                owner.cardData.i(fareOffer);
                owner.cardNumber.i(card.toString());
                return;
            }
            case 1: {
                // Kind 1: target is the service, arg1 the Intent and arg2 the
                // TaskCompletionSource.
                Intent intent = (Intent) this.arg1;
                TaskCompletionSource completion = (TaskCompletionSource) this.arg2;
                S3.EnhancedIntentService service = (S3.EnhancedIntentService) this.target;
                service.getClass();
                try {
                    service.handleIntent(intent);
                    return;
                } finally {
                    // Completing with null in finally releases anyone waiting on the task even
                    // when handleIntent throws, and that exception still propagates out of run.
                    completion.setResult(null);
                }
            }
            case 2: {
                // Kind 2: target is the loader, arg1 its callback and arg2 the executor handed to
                // the metadata loader.
                P1.BackgroundDefaultLoader loader = (P1.BackgroundDefaultLoader) this.target;
                w6.d_2 loaderCallback = (w6.d_2) this.arg1;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg2;
                loader.getClass();
                try {
                    a0.FontRequestEmojiCompatConfig config = m3.b_2.d(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestMetadataLoader metadataLoader = (FontRequestMetadataLoader) config.metadataLoader;
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = executor;
                    }
                    ((a0.MetadataRepoLoader) config.metadataLoader).load(new MetadataRepoLoaderCallback(loaderCallback, executor));
                    return;
                } catch (Throwable th) {
                    // Any failure here goes to the callback's n method before the executor is shut
                    // down, whether it is the missing-config RuntimeException or an error thrown
                    // by load.
                    loaderCallback.n(th);
                    executor.shutdown();
                    return;
                }
            }
            case 3: {
                // Kind 3: arg1 is the view whose transition on the container is ended before
                // effect.c.a.c receives the effect.
                ViewGroup container = (ViewGroup) this.target;
                S5.h_2.e(container, "$container");
                androidx.fragment.app.e_2 effect = (androidx.fragment.app.e_2) this.arg2;
                S5.h_2.e(effect, "this$0");
                container.endViewTransition((View) this.arg1);
                effect.c.a.c(effect);
                return;
            }
            case 4: {
                // Kind 4: the H0_2 objects in target and arg1 give the in and out fragments. When
                // transitionInfo.o is true the out fragment gets the callback, otherwise the in
                // fragment does.
                p transitionInfo = (p) this.arg2;
                S5.h_2.e(transitionInfo, "this$0");
                Fragment inFragment = ((H0_2) this.target).c;
                Fragment outFragment = ((H0_2) this.arg1).c;
                A0_2 transitionImpl = v0.a;
                S5.h_2.e(inFragment, "inFragment");
                S5.h_2.e(outFragment, "outFragment");
                S5.h_2.e(transitionInfo.n, "sharedElements");
                if (transitionInfo.o) {
                    H0_2.enterTransitionCallback(outFragment);
                } else {
                    H0_2.enterTransitionCallback(inFragment);
                }
                return;
            }
            default: {
                // Default: target must be a C0_2, and the View in arg1 and the Rect in arg2 go to
                // C0_2.j.
                S5.h_2.e((C0_2) this.target, "$impl");
                Rect rect = (Rect) this.arg2;
                S5.h_2.e(rect, "$lastInEpicenterRect");
                C0_2.j((View) this.arg1, rect);
                return;
            }
        }
    }
}
