/*
 * Client side of the review Binder interface: it writes the call into a Parcel and sends it over
 * the remote IBinder.
 */
package review.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import review.core.ReviewResultCallback;

public final class ReviewServiceProxy implements ReviewService, IInterface {
    public final IBinder remote;

    @Override
    public final void launchReviewFlow(String str, Bundle bundle, ReviewResultCallback reviewResultCallback) throws RemoteException {
        Parcel instance = Parcel.obtain();
        instance.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        instance.writeString(str);
        int i = ParcelHelper.initFlag;
        // The 1 marks a non-null bundle ahead of its contents, so the bundle must not be null.
        instance.writeInt(1);
        bundle.writeToParcel(instance, 0);
        instance.writeStrongBinder(reviewResultCallback);
        try {
            // Code 2 with flag 1, the one-way flag: no reply parcel is read and the result comes
            // back through the callback binder. The parcel is recycled even if transact throws.
            this.remote.transact(2, instance, null, 1);
        } finally {
            instance.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public ReviewServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }
}
