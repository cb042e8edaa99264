/*
 * Enriches the incoming request with terminal data chosen by mode, then hands it to the next step.
 * The request object is changed in place, not copied. Each branch asks nextOperation for a new
 * transaction, with its own id, the same factory, params, channel and args, and a null in the
 * fourth position. It returns that transaction's result directly, so any exception from it passes
 * through unchanged.
 */
package app.config;

import app.ccm.Configuration;
import app.product.ComponentHolder;
import app.transaction.Transaction;
import app.transaction.TransactionFactory;

import android.os.Build;

import java.util.Date;

import org.json.JSONObject;

import codec.hex.AppContext;
import app.errors.ErrorJsonMapper;
import app.client.ClientEnvironment;
import nfc.card.CardRecord;
import registry.TransactionRegistry;

/**
 * SetTerminalInfoStep: adds terminal information to the request and
 * forwards it to the next transaction step.
 *
 * mode:
 * - 0: put a ";"-separated terminal descriptor string (platform, app id,
 *   SDK version, build date, device model) under `terminal`.
 * - 1: put the terminal info object under `terminal`.
 * - other: put the terminal info object under `optionalData.terminal`.
 */
public final class SetTerminalInfoStep extends Transaction {
    public final TransactionFactory nextOperation;
    public final int mode;
    public final Object[] args;

    @Override
    public JSONObject process(JSONObject object) throws Exception {
        switch (this.mode) {
            case 0:
                String appId = this.getAppID().getString("");
                this.getDeviceInfo();
                String sdkVersion = ErrorJsonMapper.sdkVersionString();
                this.getDeviceInfo();
                String buildDate = AppContext.formatDate(new Date(Build.TIME), "");
                this.getDeviceInfo();
                // The descriptor begins with the fixed platform tag and ends with a trailing ";".
                // Build.TIME is the build time in milliseconds, turned into a Date before
                // formatting.
                object.put("terminal", "and;" + appId + ";" + sdkVersion + ";" + buildDate + ";" + ErrorJsonMapper.deviceModelName() + ";");
                return this.nextOperation.createTransaction(986, this.factory, this.params, null, this.channel, this.args).process(object);
            case 1:
                object.put("terminal", this.getAppID());
                return this.nextOperation.createTransaction(992, this.factory, this.params, null, this.channel, this.args).process(object);
            default:
                JSONObject terminal = this.getAppID();
                // getJSONObject throws JSONException when optionalData is absent, so this mode
                // requires the request to already contain it.
                JSONObject optionalData = object.getJSONObject("optionalData");
                optionalData.put("terminal", terminal);
                return this.nextOperation.createTransaction(995, this.factory, this.params, null, this.channel, this.args).process(object);
        }
    }

    public SetTerminalInfoStep(int transactionId, ClientEnvironment parameters, ComponentHolder factory, Configuration serviceProvider, CardRecord channel, TransactionRegistry nextOperation, Object[] args, int mode) {
        // The super call swaps the order of factory and parameters to match the base constructor,
        // which takes the component holder before the client environment.
        super(transactionId, factory, parameters, serviceProvider, channel, args);
        this.mode = mode;
        this.nextOperation = nextOperation;
        this.args = args;
    }
}
