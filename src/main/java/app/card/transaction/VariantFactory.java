/*
 * A ComponentHolder built with 3 whose variant chooses its parts: variant 1 supplies its own
 * store, cache and transaction factory, and every other variant falls back to ComponentHolder's
 * defaults. parseOffer always throws.
 */
package app.card.transaction;

import app.clock.CcmTransactionFactory;
import app.decoder.DecoderSupport;
import app.libversion.CardRegistry;
import app.product.ComponentHolder;
import app.push.messaging.PushMessageHelper;
import app.serialization.ErrorJsonConverterFactory;
import app.storage.Store;
import app.transaction.ErrorHandlerFactory;
import app.transaction.TransactionFactory;

import app.model.ParsedOffer;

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
         // DecoderSupport(11) serves as the store for variant 1.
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
         // The cache is a PushMessageHelper whose payload is set to this converter factory before
         // it is returned.
         ErrorJsonConverterFactory converterFactory = new ErrorJsonConverterFactory(6);
         PushMessageHelper helper = new PushMessageHelper(13, false);
         helper.payload = converterFactory;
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
         // Transactions for variant 1 come from a CardRegistry wrapping a CcmTransactionFactory.
         transactionFactory = new CardRegistry(4, new CcmTransactionFactory(3));
      }

      return transactionFactory;
   }

   // The CCM specialization parses no offers: ContractOffer and SimpleOffer do.
   @Override
   public ParsedOffer parseOffer(JSONObject offerData, JSONObject extraData) {
      throw new UnsupportedOperationException("VariantFactory parses no offers");
   }
}
