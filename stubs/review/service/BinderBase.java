// Stands in for Play review's internal Binder base (com.google.android.play.core.review.internal.zzb),
// held by the served jar only under an obfuscated name.
package review.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
