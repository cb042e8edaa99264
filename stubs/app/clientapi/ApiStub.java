// Stands in for the merged service stub: a Binder proxy under its interface descriptor.
package app.clientapi;

import android.os.IBinder;

import app.binder.BinderProxy;

public class ApiStub extends BinderProxy {
    public ApiStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
