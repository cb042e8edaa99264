package app.product;

import app.model.ParsedOffer;
import app.offer.JsonOffer;

import com.google.crypto.tink.shaded.protobuf.B_2;

import transit.ApiClient;

import java.security.GeneralSecurityException;

import org.json.JSONObject;

public final class SimpleOffer extends ComponentHolder {
    public SimpleOffer(int kind, Object delegate) {
        super(kind, delegate);
    }

    @Override
    public final ParsedOffer parseOffer(JSONObject offerData, JSONObject extraData) {
        // Passes both JSON objects along with this holder, using fixed arguments 2 and false.
        return new JsonOffer(this, offerData, extraData, 2, false);
    }

    @Override
    public void bind(ApiClient apiClient) {

    }

    @Override
    public com.google.crypto.tink.shaded.protobuf.a_2 combine(com.google.crypto.tink.shaded.protobuf.a_2 message) {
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
    public com.google.crypto.tink.shaded.protobuf.a_2 parseFrom(com.google.crypto.tink.shaded.protobuf.h_2 input) throws B_2 {
        return null;
    }

    @Override
    public void verify(com.google.crypto.tink.shaded.protobuf.a_2 message) throws GeneralSecurityException {

    }
}
