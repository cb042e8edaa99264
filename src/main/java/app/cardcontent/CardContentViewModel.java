/*
 * Keeps the card content screen's state: the parsed Card, the raw fare offer JSON, filters and a
 * dialog flag. The constructor builds the Card from both JSON inputs and passes refreshTrigger,
 * wrapped in a FunctionObserver with code 13, to cardContent.f. onCleared passes an observer built
 * the same way to cardContent.g.
 */
package app.cardcontent;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

import app.callbacks.FunctionObserver;
import app.callbacks.ResultHandler;
import app.fare.card.Card;
import app.card.DataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardContentViewModel extends ViewModel {
   public final B_2 cardLiveData;
   public final B_2<Card> cardContent;
   public final ResultHandler refreshTrigger;
   public final B_2 fareOffer;
   public final B_2 filters;
   /**
    * DialogDismissListener clears this flag whenever its bottom sheet is closed.
    */
   public boolean dialogShown;
   /** The contract whose info sheet opens: filters under the name the contract rows use (one LiveData). */
   public final B_2 selectedContract;

   /**
    * A JSONException from building the Card or parsing the fare offers propagates, so no view
    * model is created from bad input.
    */
   public CardContentViewModel(JSONObject cardJson, JSONObject fareOfferJson) throws JSONException {
      this.cardLiveData = new B_2();
      this.cardContent = new B_2();
      this.refreshTrigger = new ResultHandler(6, this);
      this.fareOffer = new B_2();
      this.filters = new B_2();
      this.selectedContract = this.filters;
      this.cardContent.i(new Card(cardJson, DataUtils.parseFareOffers(fareOfferJson)));
      this.cardContent.f(new FunctionObserver(this.refreshTrigger, 13));
      this.fareOffer.i(fareOfferJson);
   }

   @Override
   public final void onCleared() {
      FunctionObserver observer = new FunctionObserver(this.refreshTrigger, 13);
      this.cardContent.g(observer);
   }
}
