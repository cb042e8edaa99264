// Stand-in for Google Pay's AutoResolveHelper resolver fragment under its obfuscated name
// (play-services-wallet, not served): finds its request's resolver (argument resolveCallId) and
// turns the payment task's outcome into the activity's onActivityResult(requestCode, ...), called
// directly as a delivered pending result would call it: RESULT_OK with the PaymentData,
// RESULT_CANCELED for a cancelled payment, else RESULT_ERROR with the status.
package j2;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;

import i2.o_2;

import java.lang.reflect.Method;

@SuppressWarnings("deprecation")
public final class x_2 extends Fragment {
    public final int kind;

    public x_2() {
        this(0);
    }

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResume() {
        super.onResume();
        w_2 resolver = w_2.m.get(getArguments().getInt("resolveCallId"));
        if (resolver != null) {
            resolver.attach(this);
        }
    }

    void deliver(o_2<Object> completed) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        int requestCode = getArguments().getInt("requestCode");
        Intent data = new Intent();
        int resultCode;
        if (completed.task.isSuccessful()) {
            resultCode = Activity.RESULT_OK;
            Object result = completed.task.getResult();
            if (result instanceof PaymentData) {
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, ((PaymentData) result).toJson());
            }
        } else {
            Exception e = completed.task.getException();
            // A ResolvableApiException ends up here as RESULT_ERROR with its status, unlike Google
            // Pay's AutoResolveHelper, which starts that exception's resolution for the request
            // code and lets the resolution's result come back instead.
            Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                    : new Status(CommonStatusCodes.INTERNAL_ERROR);
            if (status.getStatusCode() == CommonStatusCodes.CANCELED) {
                resultCode = Activity.RESULT_CANCELED;
            } else {
                resultCode = AutoResolveHelper.RESULT_ERROR;
                data.putExtra(AutoResolveHelper.EXTRA_STATUS, status);
            }
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
