/*
 * Binder interface with one call that starts the review flow for a string, an options bundle and a
 * callback that receives the result.
 */
package review.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import review.core.ReviewResultCallback;

public interface ReviewService extends IInterface {
    void launchReviewFlow(String str, Bundle bundle, ReviewResultCallback reviewResultCallback) throws RemoteException;
}
