/*
 * Wraps one delegate object whose type depends on the integer kind, and exposes operations that
 * read it as that type. Kind 5 holds an l0_2 whose fields the accessor methods return. Kind 4
 * holds an identity-based set that updateMembership maintains, calling onFirstEntry and
 * onLastRemoved as it becomes non-empty or empty. Kind 3 holds a PushMessageHelper with an empty
 * JSON payload, and kind 2 holds a String that toString returns. No accessor checks kind before
 * casting delegate, so calling one on a holder of another kind throws ClassCastException.
 * Subclasses supply parseOffer and may override the hook and protobuf methods, which do nothing or
 * return null here.
 */
package app.product;

import com.google.android.gms.common.util.Clock;
import J1.A_2;

import android.content.Context;
import android.os.Bundle;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import app.defaults.DefaultTransactionFactory;
import app.errors.ErrorJsonMapper;
import app.factory.DefaultFactory;
import app.model.ParsedOffer;
import app.push.messaging.PushMessageHelper;
import app.store.StoreFactory;
import app.transaction.ErrorHandlerFactory;
import app.transaction.TransactionFactory;

import d2.L_2;
import d2.V_2;
import d2.g0_2;
import d2.l0_2;
import d2.u0_2;
import d2.v1_2;

import transit.ApiClient;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public abstract class ComponentHolder implements u0_2 {
    /**
     * Fixed at construction; it picks how toString reads delegate and, in the one-argument
     * constructor, what delegate is built.
     */
    public final int kind;
    /**
     * Public and mutable, so a caller can swap it; every later cast uses whatever it holds at call
     * time.
     */
    public Object delegate;

    /**
     * Stores both values as given with no check that the delegate fits the kind.
     */
    public ComponentHolder(int i2, Object value) {
        this.kind = i2;
        this.delegate = value;
    }

    @Override
    public Context a() {
        return ((l0_2) this.delegate).i;
    }

    @Override
    public ErrorJsonMapper b() {
        return ((l0_2) this.delegate).n;
    }

    /**
     * Puts getTemplateName's result under the compat template key; with the base method that value
     * is null.
     */
    public void addCompatTemplate(Bundle notificationExtras) {
        String compatTemplate = this.getTemplateName();
        notificationExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", compatTemplate);
    }

    /**
     * The field goes through l0_2.i before it is returned, as f and sync also do.
     */
    @Override
    public L_2 e() {
        L_2 preferences = ((l0_2) this.delegate).q;
        l0_2.i(preferences);
        return preferences;
    }
    public void onFirstEntry() {}
    public void onLastRemoved() {}
    public com.google.crypto.tink.shaded.protobuf.MessageLite parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString input) throws InvalidProtocolBufferException { return null; }
    public com.google.crypto.tink.shaded.protobuf.MessageLite combine(com.google.crypto.tink.shaded.protobuf.MessageLite shouldntBeNull) { return null; }
    public void verify(com.google.crypto.tink.shaded.protobuf.MessageLite verifyThisOne) throws GeneralSecurityException {}
    public String getTemplateName() { return null; }

    @Override
    public g0_2 f() {
        g0_2 repository = ((l0_2) this.delegate).r;
        l0_2.i(repository);
        return repository;
    }

    /**
     * Only kinds 3 and 4 build a delegate here; any other kind leaves it null until assigned.
     */
    public ComponentHolder(int kind) {
        this.kind = kind;
        switch(this.kind) {
            case 3:
                PushMessageHelper helper = new PushMessageHelper(4, false);
                helper.payload = new JSONObject();
                this.delegate = helper;
                break;
            case 4:
                // The set compares members by identity, so two equal but distinct objects count as
                // two members.
                this.delegate = Collections.newSetFromMap(new IdentityHashMap<>());
                break;
        }
    }

    @Override
    public Clock h() {
        return ((l0_2) this.delegate).v;
    }
    public StoreFactory createStore() {
        return new DefaultFactory(3);
    }
    public ErrorHandlerFactory createCache() {
        return new DefaultFactory(6);
    }
    public TransactionFactory createFactory() {
        return new DefaultTransactionFactory(3);
    }
    public Map getExtras() {
        Map<String, Object> map2 = Collections.emptyMap();
        return map2;
    }

    /**
     * Kind 5 is fixed here, and the argument goes through A_2.i before it is stored.
     */
    public ComponentHolder(l0_2 nullCheckResult) {
        this.kind = 5;
        A_2.i(nullCheckResult);
        this.delegate = nullCheckResult;
    }

    /**
     * Requires a Set delegate (kind 4). Adding to an empty set fires onFirstEntry; adding a member
     * already present leaves the size unchanged and fires nothing.
     */
    public void updateMembership(Object key, boolean shouldAdd) {
        Set members = (Set) this.delegate;
        int previousSize = members.size();
        if(shouldAdd) {
            members.add(key);
            if(previousSize == 0) {
                this.onFirstEntry();
            }
        } else if(members.remove(key) && previousSize == 1) {
            this.onLastRemoved();
        }

    }

    /**
     * Kind 2 returns the delegate string itself; every other kind uses Object's default.
     */
    @Override
    public String toString() {
        String string3;
        switch(this.kind) {
            case 2:
                string3 = (String) this.delegate;
                break;
            default:
                string3 = super.toString();
        }

        return string3;
    }
    public abstract ParsedOffer parseOffer(JSONObject offerData, JSONObject extraData);

    public void bind(ApiClient client) {}


    /**
     * Unlike e and f, this and getTracking pass the field through l0_2.d before returning it.
     */
    public V_2 getCarrier() {
        V_2 carrier = ((l0_2) this.delegate).p;
        l0_2.d(carrier);
        return carrier;
    }
    public v1_2 getTracking() {
        v1_2 tracking = ((l0_2) this.delegate).t;
        l0_2.d(tracking);
        return tracking;
    }
    /** The host's logger, as the measurement log sinks read it (a kind-5 holder). */
    public measurement.MeasurementLogger getPreferences() {
        return e();
    }

    /**
     * Reads the same field that f returns and calls w on it.
     */
    public void sync() {
        g0_2 repository = ((l0_2) this.delegate).r;
        l0_2.i(repository);
        repository.w();
    }
}
