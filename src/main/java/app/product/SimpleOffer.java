/*
 * Parses an offer by handing the offer JSON and extra JSON to a JsonOffer, together with this
 * holder, 2 and false, and leaves all interpretation to JsonOffer. Unlike ContractOffer, it
 * consults no catalogue and does not touch its delegate here. Its other hooks do nothing or return
 * null.
 */
package app.product;

import app.model.ParsedOffer;
import app.offer.JsonOffer;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import transit.ApiClient;

import java.security.GeneralSecurityException;

import org.json.JSONObject;

public final class SimpleOffer extends ComponentHolder {
    /**
     * Passes kind and delegate straight to ComponentHolder, so the kind-based accessors work only
     * if the delegate fits that kind.
     */
    public SimpleOffer(int kind, Object delegate) {
        super(kind, delegate);
    }

    @Override
    public final ParsedOffer parseOffer(JSONObject offerData, JSONObject extraData) {
        return new JsonOffer(this, offerData, extraData, 2, false);
    }

    @Override
    public void bind(ApiClient apiClient) {

    }

    @Override
    public com.google.crypto.tink.shaded.protobuf.MessageLite combine(com.google.crypto.tink.shaded.protobuf.MessageLite message) {
        return null;
    }

    @Override
    public String getTemplateName() {
        return null;
    }

    @Override
    public void onFirstEntry() {

    }

    @Override
    public void onLastRemoved() {

    }

    @Override
    public com.google.crypto.tink.shaded.protobuf.MessageLite parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString input) throws InvalidProtocolBufferException {
        return null;
    }

    @Override
    public void verify(com.google.crypto.tink.shaded.protobuf.MessageLite message) throws GeneralSecurityException {

    }
}
