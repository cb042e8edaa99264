// Stands in for play-services-measurement's obfuscated queued task (not on Maven Central); kind 1
// registers the wrapper with the SDK's service once it is bound.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public class i0_2 implements Runnable {
    public final h0_2 sdk;
    public final f0_2 wrapper;
    public final int kind;

    public i0_2(h0_2 sdk, f0_2 wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper);
            } catch (RemoteException e) {
                // the listener stays in the SDK's list; registration is not retried
            }
        }
    }
}
