/*
 * One-method callback that receives a ConnectionResult through onResult.
 */
package app.api;

public interface ConnectionResultListener {

    void onResult(com.google.android.gms.common.ConnectionResult result);
}
