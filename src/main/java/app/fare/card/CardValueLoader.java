/*
 * Computes, on demand, each derived value of a Card; the int passed at construction picks which
 * one, and Card builds six loaders with indices 0 to 5 for its lazies. Index 0 parses the card
 * content into an app.card2.Card; the others start from card.getCardInfo(), which runs index 0
 * through the Card's lazy if it has not run yet. The results are the card number string, the
 * holder date flag, the holder profiles, the displayable contracts turned into CardContract
 * objects with a renewal flag taken from the card's fare offers, and the expiry date.
 */
package app.fare.card;

import app.card2.Contract;
import app.card2.LocalizedString;
import app.card2.Profile;
import codec.hex.AppContext;
import codec.hex.CardHolder;
import kotlin.collections.CollectionsKt;
import enums.EnumOrdinals;
import functions.ValueProvider;
import runtime.KotlinIntrinsics;
import app.card.TypedDispatcher;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class CardValueLoader implements ValueProvider {
    /**
     * Fixed at construction; 0 to 4 select their own cases and every other value falls to the
     * expiry case.
     */
    public final int caseIndex;
    public final Card card;

    public CardValueLoader(Card card, int caseIndex) {
        this.caseIndex = caseIndex;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                Card card = this.card;
                KotlinIntrinsics.checkNotNullParameter(card, "this$0");
                // Builds from card.content itself, the same object the Card keeps as rawContent.
                return new app.card2.Card(card.content);
            }
            case 1: {
                Card card2 = this.card;
                KotlinIntrinsics.checkNotNullParameter(card2, "this$0");
                return BigInteger.valueOf(card2.getCardInfo().cardNumber.getNumber()).toString();
            }
            case 2: {
                Card card3 = this.card;
                KotlinIntrinsics.checkNotNullParameter(card3, "this$0");
                // Yields a Boolean: true when formatDate returns a non-null result for the
                // holder's first value, false when the card has no holder.
                CardHolder cardHolder = card3.getCardInfo().getHolder();
                return cardHolder != null && AppContext.formatDate((Date) cardHolder.birthDate, "yyyy-MM-dd") != null;
            }
            case 3: {
                Card card4 = this.card;
                KotlinIntrinsics.checkNotNullParameter(card4, "this$0");
                CardHolder holder = card4.getCardInfo().getHolder();
                if (holder != null) {
                    List profiles = (List) holder.profiles;
                    if (profiles != null) {
                        Iterable iterable = (Iterable) profiles;
                        // The list is presized to the profile count when the iterable is a
                        // collection, otherwise to 10.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Profile profile : (Iterable<Profile>) iterable) {
                            // optInt gives 0 when "identifier" is absent, and optJSONObject gives
                            // null when "name" is absent or not an object.
                            int identifier = profile.profile.serverProfileJson.optInt("identifier");
                            JSONObject name = profile.profile.serverProfileJson.optJSONObject("name");
                            // String.valueOf turns a null French entry into the text "null"
                            // instead of leaving the name null.
                            String frenchName = String.valueOf((Object) new LocalizedString(name).get("fr"));
                            list.add(new app.fare.card.Profile(frenchName, identifier));
                        }
                        return list;
                    }
                }
                // A missing holder and a null profile list both give an empty list, never null.
                return CollectionsKt.emptyList();
            }
            case 4: {
                Card card5 = this.card;
                KotlinIntrinsics.checkNotNullParameter(card5, "this$0");
                Iterable contracts = card5.getCardInfo().getDisplayableContracts();
                KotlinIntrinsics.checkNotNullExpressionValue(contracts, "getDisplayableContracts(...)");
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contracts, 10));
                for (Contract contract : (Iterable<Contract>) contracts) {
                    // The contract's priority becomes the CardContract id.
                    int id = contract.priority;
                    LocalizedString title = new LocalizedString(contract.contractInfo.getName(), new TypedDispatcher(14));
                    LocalizedString description = new LocalizedString(contract.contractInfo.getName(), new TypedDispatcher(13));
                    Integer quantity = contract.validity.getRemaining();
                    // Map the contract's status ordinal to the displayed validity
                    ContractStatus validity;
                    // Ordinals 0, 2 and any value above 6 reach the default and show as VALID.
                    switch (EnumOrdinals.ordinal(contract.getStatus())) {
                        case 1:
                        case 5:
                            validity = ContractStatus.EXPIRED;
                            break;
                        case 3:
                            validity = ContractStatus.IN_COMING;
                            break;
                        case 4:
                            validity = ContractStatus.EMPTY;
                            break;
                        case 6:
                            validity = ContractStatus.INVALID;
                            break;
                        default:
                            validity = ContractStatus.VALID;
                            break;
                    }
                    List fareOffers = card5.fareOffers;
                    // Card accepts a null offer list, but this loader requires a non-null one the
                    // first time the contract list is read.
                    KotlinIntrinsics.checkNotNullParameter(fareOffers, "inContractList");
                    // Renewable when a fare offer exists whose code matches this contract
                    boolean renewable = false;
                    Iterator iterator = fareOffers.iterator();
                    while (iterator.hasNext()) {
                        // The offer's code is compared with contract.priority (the tariff), not contract.code. The
                        // first match ends the scan, and an empty offer list leaves renewable
                        // false.
                        if (((FareOfferContract) iterator.next()).code == contract.priority) {
                            renewable = true;
                            break;
                        }
                    }
                    LocalizedString information = new LocalizedString(contract.contractInfo.getDescription());
                    // Each date makes a round trip through AppContext with the same to-the-second
                    // pattern before it is stored.
                    Date startDate = AppContext.parseDate(AppContext.formatDate(contract.validity.getStartDate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                    Date endDate = AppContext.parseDate(AppContext.formatDate(contract.validity.getEndDate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                    CardContract cardContract = new CardContract();
                    cardContract.id = id;
                    cardContract.title = title;
                    cardContract.description = description;
                    cardContract.quantity = quantity;
                    cardContract.validity = validity;
                    cardContract.renewable = renewable;
                    cardContract.information = information;
                    cardContract.startDate = startDate;
                    cardContract.endDate = endDate;
                    cardContract.code = contract.code;
                    list.add(cardContract);
                }
                return list;
            }
            default: {
                Card card6 = this.card;
                KotlinIntrinsics.checkNotNullParameter(card6, "this$0");
                // Every caseIndex other than 0 to 4 ends here; the expiry makes a round trip
                // through a day-only pattern before it is returned as a Date.
                return AppContext.parseDate(AppContext.formatDate(card6.getCardInfo().cardNumber.getExpiry(), "yyyy-MM-dd"), "yyyy-MM-dd");
            }
        }
    }
}
