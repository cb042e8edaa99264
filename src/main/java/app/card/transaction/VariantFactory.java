package app.card.transaction;

import app.clock.Clock;
import app.decoder.DecoderSupport;
import app.libversion.CardRegistry;
import app.product.ComponentHolder;
import app.push.messaging.PushMessageHelper;
import app.serialization.Serializer;
import app.storage.Store;
import app.transaction.ErrorHandlerFactory;
import app.transaction.TransactionFactory;

import app.model.ParsedOffer;

import com.google.crypto.tink.shaded.protobuf.B_2;

import transit.ApiClient;

import java.security.GeneralSecurityException;

import org.json.JSONObject;

public final class VariantFactory extends ComponentHolder {
   public final int variant;

   public VariantFactory(int variant) {
      super(3);
      this.variant = variant;
   }

   @Override
   public Store createStore() {
      Store store;
      if (this.variant != 1) {
         store = (Store) super.createStore();
      } else {
         store = new DecoderSupport(11);
      }

      return store;
   }

   @Override
   public ErrorHandlerFactory createCache() {
      ErrorHandlerFactory cache;
      if (this.variant != 1) {
         cache = super.createCache();
      } else {
         Serializer serializer = new Serializer(6);
         PushMessageHelper helper = new PushMessageHelper(13, false);
         helper.payload = serializer;
         cache = helper;
      }

      return cache;
   }

   @Override
   public TransactionFactory createFactory() {
      TransactionFactory transactionFactory;
      if (this.variant != 1) {
         transactionFactory = super.createFactory();
      } else {
         transactionFactory = new CardRegistry(4, new Clock(3));
      }

      return transactionFactory;
   }

   // The CCM specialization plays none of ComponentHolder's other roles (membership callbacks,
   // key parsing, notification templates); offers are parsed by ContractOffer and SimpleOffer.
   @Override
   public ParsedOffer parseOffer(JSONObject offerData, JSONObject extraData) {
      throw new UnsupportedOperationException("VariantFactory parses no offers");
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
