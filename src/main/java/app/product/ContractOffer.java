/*
 * Parses an offer for a contract tariff. It reads the ContractTariff number from the offer JSON
 * and fetches that tariff's products from the fare catalogue. The ErrorJsonMapper delegate then
 * picks the product that matches the offer. The result is a ContractTariffOffer holding the tariff
 * number, 0, the matched product and the raw offer. The other inherited hooks are overridden to do
 * nothing or return null.
 */
package app.product;

import app.config.FareCatalog;
import app.errors.ErrorJsonMapper;
import app.model.ParsedOffer;
import app.tariff.TariffCatalog;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import transit.ApiClient;

import java.security.GeneralSecurityException;
import java.util.List;

import org.json.JSONObject;

public final class ContractOffer extends ComponentHolder {
    public TariffCatalog tariffProvider;
    /** The fare catalogue that Card sets; parseOffer reads the tariff's products from it. */
    public FareCatalog repository;

    public ContractOffer(int kind, Object delegate) {
        super(kind, delegate);
    }

    @Override
    public final ParsedOffer parseOffer(JSONObject offerData, JSONObject extraData) {
        // optInt yields 0 when the key is missing or not numeric, so such an offer looks up the
        // products of tariff 0.
        int optInt = offerData.optInt("ContractTariff");

        // repository must be set before this call. delegate must be an ErrorJsonMapper.
        List contractList = repository.getProducts(optInt);

        ProductInfo productInfo = ((ErrorJsonMapper)this.delegate).findMatchingContract(contractList, offerData);
        // The raw offer JSON is passed on unchanged alongside the matched product.
        return new ContractTariffOffer(optInt, 0, productInfo, offerData);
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
