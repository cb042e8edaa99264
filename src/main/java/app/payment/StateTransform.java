package app.payment;

import com.google.android.gms.internal.measurement.Q1_2;

import state.PaymentState;

/**
 * Returns the state that results from applying this transform to s.
 */
public interface StateTransform {
    PaymentState apply2(PaymentState s, Q1_2 e);
}
