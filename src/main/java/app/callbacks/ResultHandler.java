/*
 * One Function1 callback shared by several screens, where the type given at construction decides
 * how owner and the argument are cast and what is done with them. Type 0 opens the card content
 * screen from a read result and 1 fills a contact form field with the card number. Type 2 shows or
 * hides the payment card list, 3 submits a purchase and totals its price, 4 fills the contract
 * list and 5 loads a URL; any other type takes the Card branch. A type that does not match the
 * owner's class fails with ClassCastException. Checked exceptions escape unchanged through
 * rethrow.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.buying.BuyingViewModel;
import app.buying.ResponseCallback;
import paymentcard.CardImageLoader;
import app.card2.Contract;
import app.card2.LocalizedString;
import app.card2.Profile;
import app.cardcontent.CardContentViewModel;
import app.cart.listeners.RecordListAdapter;
import app.fare.card.Card;
import app.fare.card.FareOfferContract;
import app.ui.binding.WebViewBinding;
import app.ui.list.ItemListAdapter;
import codec.hex.AppContext;

import com.gallavik.osm.base.BaseOSMFragment;
import com.gallavik.osm.burgerMenu.contact.ContactActivity;
import com.gallavik.osm.burgerMenu.paymentCard.PaymentCardActivity;
import com.gallavik.osm.buying.fragments.SelectContractFragment;
import com.gallavik.osm.buying.fragments.WebViewFragment;
import com.gallavik.osm.cardcontent.CardContentActivity;
import com.gallavik.osm.customview.PrefixedEditText;
import com.gallavik.osm.readinvite.ReadInviteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import transit.ApiClient;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultHandler implements Function1 {
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            int i = this.type;
            Object owner = this.owner;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i != 5) {
                                    // Any type other than 0 to 5, negatives included, lands here;
                                    // exceptions raised while reading the card's details are
                                    // caught and dropped.
                                    Card it = (Card) obj;
                                    Intrinsics.checkNotNullParameter((CardContentViewModel) owner, "this$0");
                                    Intrinsics.checkNotNullParameter(it, "it");
                                    try {
                                        if (it.getCardInfo().getDetails() != null) {
                                            String detailsString = "";
                                            for (Profile profile : it.getCardInfo().getDetails().profiles) {
                                                int identifier = profile.profile.serverProfileJson.optInt("identifier");
                                                JSONObject optJSONObject = profile.profile.serverProfileJson.optJSONObject("name");
                                                LocalizedString name = new LocalizedString(optJSONObject);
                                                String date = AppContext.formatDate(profile.date, "yyyy-MM-dd");
                                                detailsString = detailsString + "{{Id = " + identifier + "} {Nom = " + name + "} {Date = " + date + "}} ";
                                            }
                                        }
                                        for (Contract contract : it.getCardInfo().getContracts()) {
                                        }
                                    } catch (Exception e) {
                                    }
                                } else {
                                    // Load failures are caught and discarded, so the page stays as
                                    // it was and no error is raised.
                                    BaseOSMFragment fragment = (WebViewFragment) owner;
                                    String url = (String) obj;
                                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                                    try {
                                        ((WebViewBinding) fragment.getMBinding()).webView.loadUrl(url);
                                    } catch (Exception e) {
                                    }
                                }
                            } else {
                                SelectContractFragment fragment = (SelectContractFragment) owner;
                                List<? extends Card> contracts = (List) obj;
                                Intrinsics.checkNotNullParameter(fragment, "this$0");
                                RecyclerView recyclerView = fragment.getMBinding().recyclerView;
                                // A null list throws here, before any adapter is built.
                                Intrinsics.checkNotNull(contracts);
                                // The adapter is built with the fragment's BuyingViewModel and the
                                // constant 1.
                                recyclerView.setAdapter(new RecordListAdapter(contracts, (BuyingViewModel) fragment.viewModelLazy.getValue(), 1));
                            }
                        } else {
                            BuyingViewModel viewModel = (BuyingViewModel) owner;
                            ArrayList fares = (ArrayList) obj;
                            Intrinsics.checkNotNullParameter(viewModel, "this$0");
                            Object value = viewModel.filteredFares.getValue();
                            // Publishes the current filteredFares value to messageLiveData before
                            // the purchase is sent.
                            viewModel.messageLiveData.setValue((List) value);
                            Card card = viewModel.currentContract;
                            LiveData liveData = viewModel.selectedFares;
                            List list = (List) liveData.getValue();
                            // The purchase is sent only when both a current contract and a
                            // selected fare list exist; otherwise sending is skipped, but the
                            // total below is still recomputed.
                            if (card != null && list != null) {
                                ApiClient apiClient = ApiClient.getInstance();
                                JSONArray array = new JSONArray();
                                for (FareOfferContract fareOfferContract : (List<FareOfferContract>) list) {
                                    JSONObject object = new JSONObject();
                                    object.put("productId", fareOfferContract.id);
                                    object.put("quantity", fareOfferContract.quantitySelected);
                                    // Prices are indexed by quantity minus one, so a quantity of 2
                                    // picks priceList.get(1); a quantity of 0 gives index -1,
                                    // which fails, and the exception leaves through rethrow.
                                    int priceIndex = fareOfferContract.quantitySelected - 1;
                                    object.put("price", fareOfferContract.priceList.get(priceIndex));
                                    array.put(object);
                                }
                                ResponseCallback callback = new ResponseCallback(viewModel, card);
                                apiClient.submitPurchase(card.cardRecords, array, callback);
                            }
                            // The total stays null when no fare list is set, so totalPrice then
                            // holds null rather than 0. Otherwise it sums each fare's priceValues
                            // entry at quantity minus one: two fares at quantity 1 whose first
                            // prices are 300 and 450 give 750.
                            Integer num = null;
                            Iterable iterable = (ArrayList) liveData.getValue();
                            if (iterable != null) {
                                num = 0;
                                Iterator iterator = iterable.iterator();
                                while (iterator.hasNext()) {
                                    FareOfferContract fareOfferContract = (FareOfferContract) iterator.next();
                                    num += ((Number) fareOfferContract.priceValues.get(fareOfferContract.quantitySelected - 1)).intValue();
                                }
                            }
                            viewModel.totalPrice.setValue(num);
                        }
                    } else {
                        PaymentCardActivity paymentCardActivity = (PaymentCardActivity) owner;
                        List cards = (List) obj;
                        Intrinsics.checkNotNullParameter(paymentCardActivity, "this$0");
                        // An empty list swaps the recycler for the empty view. A non-empty list
                        // reverses that and installs a new ItemListAdapter each time, using the
                        // activity's image loader.
                        if (cards.isEmpty()) {
                            paymentCardActivity.getMBinding().recyclerView.setVisibility(View.GONE);
                            paymentCardActivity.getMBinding().emptyView.setVisibility(View.VISIBLE);
                        } else {
                            paymentCardActivity.getMBinding().emptyView.setVisibility(View.GONE);
                            RecyclerView recyclerView = paymentCardActivity.getMBinding().recyclerView;
                            recyclerView.setVisibility(View.VISIBLE);
                            CardImageLoader imageLoader = paymentCardActivity.imageLoader;
                            recyclerView.setAdapter(new ItemListAdapter(cards, imageLoader));
                        }
                    }
                } else {
                    ContactActivity contactActivity = (ContactActivity) owner;
                    JSONObject response = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(contactActivity, "this$0");
                    PrefixedEditText prefixedEditText = contactActivity.getMBinding().secondPrefixedInput;
                    // getJSONObject and getString throw JSONException if cardRecords or csn is
                    // missing; rethrow lets it escape even though invoke declares no checked
                    // exception.
                    String string = response.getJSONObject("cardRecords").getString("csn");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The csn is hexadecimal; it is shown as a decimal number.
                    CharsKt.checkRadix(16);
                    // Long.parseLong in base 16 turns "1A" into 26, shown as "26"; a csn with
                    // non-hex characters, or one above 7FFFFFFFFFFFFFFF, throws
                    // NumberFormatException.
                    BigInteger cardNumber = BigInteger.valueOf(Long.parseLong(string, 16));
                    Intrinsics.checkNotNullExpressionValue(cardNumber, "valueOf(...)");
                    String cardId = cardNumber.toString();
                    Intrinsics.checkNotNullExpressionValue(cardId, "toString(...)");
                    // The decimal number is written without the field's prefix, then the
                    // placeholder chip flag is set and the chips are redrawn to reflect it.
                    prefixedEditText.setTextPrefixless(cardId);
                    contactActivity.showPlaceholderChip = true;
                    contactActivity.renderAttachmentChips();
                }
            } else {
                ReadInviteActivity activity = (ReadInviteActivity) owner;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(str);
                // An empty result does nothing, and only a non-empty string opens the card content
                // screen; a null string has already thrown at the check above.
                if (str.length() > 0) {
                    CardLoadViewModel viewModel = activity.viewModel;
                    // String.valueOf turns a null cardData value into the text "null", so this
                    // extra is never null.
                    String fareOffer = String.valueOf(viewModel.cardData.getValue());
                    boolean cancelled = viewModel.isCancelled;
                    Intent intent = new Intent(activity, CardContentActivity.class);
                    intent.putExtra("cardContent", str);
                    intent.putExtra("fareOffer", fareOffer);
                    // The key names differ from the fields: isLoading travels as inErrorServer and
                    // isCancelled as farePendingWrote.
                    intent.putExtra("inErrorServer", viewModel.isLoading);
                    intent.putExtra("farePendingWrote", cancelled);
                    activity.startActivity(intent);
                    // isCancelled is cleared only after its value was copied into the intent and
                    // the activity started, so the next result starts from false.
                    viewModel.isCancelled = false;
                }
            }
            return unit;
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and the
            // original Throwable reaches the caller unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * Cast to a different class for each type; it must match the type or invoke throws
     * ClassCastException.
     */
    public final Object owner;
    public final int type;
    public ResultHandler(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is,
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
