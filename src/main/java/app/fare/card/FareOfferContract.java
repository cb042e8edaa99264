/*
 * Holds one fare offer for sale: its id and code, localized name and tariff JSON, integer prices
 * per quantity, filter option ids, network and a quantity the buyer picks. The constructor copies
 * the price array into priceValues, and formattedPrice reads the entry for quantitySelected, which
 * starts at 1. localizedName, localizedInformation and localizedTariff pick the device language
 * key with "fr" as fallback; the name and the information text both come from contractName, split
 * at the first "#". JSON errors raised in these readers leave unchecked through sneakyThrow.
 */
package app.fare.card;

import format.FormatUtils;
import kotlin.text.StringsKt;
import textformat.TextFormatter;
import runtime.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FareOfferContract {
    /**
     * code is what CardValueLoader compares with each card contract's priority to mark that
     * contract renewable.
     */
    public final int code;
    public final JSONObject contractName;
    public final List<Integer> filterOptionIds;
    public final JSONObject information;
    public final int id;
    public final JSONArray priceList;
    public final ArrayList<Integer> priceValues;
    /**
     * The 1-based index into priceValues; it is mutable and part of equals and hashCode, so
     * changing it changes both.
     */
    public int quantitySelected;
    public final String network;
    public JSONObject tariff;

    public FareOfferContract(int inId, int inCode, JSONObject inContractName, JSONObject inTariff, JSONArray inPriceList, JSONObject inInformation, ArrayList filterOptionIds, String inNetwork) throws JSONException {
        this.id = inId;
        this.code = inCode;
        this.contractName = inContractName;
        this.tariff = inTariff;
        this.priceList = inPriceList;
        this.information = inInformation;
        this.filterOptionIds = filterOptionIds;
        this.quantitySelected = 1;
        this.network = inNetwork;
        ArrayList arrayList = new ArrayList();
        JSONArray jSONArray = inPriceList;
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            Object obj = jSONArray.get(i);
            KotlinIntrinsics.checkNotNullExpressionValue(obj, "get(...)");
            // Each element must already be an Integer; a value of another JSON type, such as a
            // decimal number, makes this cast throw ClassCastException.
            arrayList.add((Integer) obj);
        }
        this.priceValues = arrayList;
    }

    public final String localizedName() {
        try {
            String string;
            // Locale.getDefault().getLanguage() gives a lowercase code such as "en" or "fr".
            if (this.contractName.has(Locale.getDefault().getLanguage())) {
                string = this.contractName.getString(Locale.getDefault().getLanguage());
                KotlinIntrinsics.checkNotNull(string);
            } else if (this.contractName.has("fr")) {
                string = this.contractName.getString("fr");
                KotlinIntrinsics.checkNotNull(string);
            } else {
                string = "";
            }
            // Three cuts run in order, each at the first marker: "#", then ".", then "(". Example:
            // "Monthly pass (adult)#All zones" becomes "Monthly pass (adult)", has no ".", then
            // becomes "Monthly pass " and trims to "Monthly pass".
            if (StringsKt.contains(string, "#", false)) {
                String substring = string.substring(0, StringsKt.indexOf(string, "#", 0, false));
                KotlinIntrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                string = substring;
            }
            if (StringsKt.contains(string, ".", false)) {
                String substring2 = string.substring(0, StringsKt.indexOf(string, ".", 0, false));
                KotlinIntrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                string = substring2;
            }
            if (StringsKt.contains(string, "(", false)) {
                String substring3 = string.substring(0, StringsKt.indexOf(string, "(", 0, false));
                KotlinIntrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                string = substring3;
            }
            return StringsKt.trim(string).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String formattedPrice() {
        try {
            // A quantity above the list size throws here; a quantity of 0 passes this check and
            // get(-1) below throws IndexOutOfBoundsException.
            if (this.priceValues.size() < this.quantitySelected) {
                throw new Exception("Quantity selected is greater than price list size");
            }
            ArrayList arrayList = this.priceValues;
            // Integer division keeps the whole units: 123456 gives "1234".
            String valueOf = String.valueOf(((Number) arrayList.get(this.quantitySelected - 1)).intValue() / 100);
            // Insert a space every three digits from the right
            for (int length = valueOf.length() - 3; length > 0; length -= 3) {
                String substring = valueOf.substring(0, length);
                KotlinIntrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String substring2 = valueOf.substring(length);
                KotlinIntrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                valueOf = substring + " " + substring2;
            }
            // The remainder below 100 picks the separator: a remainder under 10, such as 5, passes
            // ",0", and one from 10 to 99, such as 56, passes ","; the whole text is trimmed after
            // " $" is appended.
            return StringsKt.trim(TextFormatter.appendDecimals(valueOf, (((Number) arrayList.get(this.quantitySelected - 1)).intValue() % 100) < 10 ? com.google.android.material.datepicker.f_2.e(",0", ((Number) arrayList.get(this.quantitySelected - 1)).intValue() % 100) : com.google.android.material.datepicker.f_2.e(",", ((Number) arrayList.get(this.quantitySelected - 1)).intValue() % 100)) + " $").toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String localizedInformation() {
        try {
            // Unlike localizedName there is no empty-string fallback: with neither key present,
            // getString throws JSONException, which leaves through sneakyThrow.
            String string = this.contractName.getString(this.contractName.has(Locale.getDefault().getLanguage()) ? Locale.getDefault().getLanguage() : "fr");
            KotlinIntrinsics.checkNotNull(string);
            if (StringsKt.contains(string, "#", false)) {
                // Keeps everything after the first "#": "Pass#Valid 30 days" gives "Valid 30
                // days", and a name with no "#" gives an empty result.
                String substring = string.substring(StringsKt.indexOf(string, "#", 0, false) + 1);
                KotlinIntrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                string = substring;
            } else {
                string = "";
            }
            return StringsKt.trim(string).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads tariff rather than contractName and applies no cuts, only the trim.
     */
    public final String localizedTariff() {
        try {
            String string;
            if (this.tariff.has(Locale.getDefault().getLanguage())) {
                string = this.tariff.getString(Locale.getDefault().getLanguage());
            } else if (this.tariff.has("fr")) {
                string = this.tariff.getString("fr");
            } else {
                string = "";
            }
            return StringsKt.trim(string).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FareOfferContract)) {
            return false;
        }
        FareOfferContract fareOfferContract = (FareOfferContract) obj;
        int i = fareOfferContract.id;
        return this.id == i && this.code == fareOfferContract.code && KotlinIntrinsics.areEqual(this.contractName, fareOfferContract.contractName) && KotlinIntrinsics.areEqual(this.tariff, fareOfferContract.tariff) && "".equals("") && KotlinIntrinsics.areEqual(this.priceList, fareOfferContract.priceList) && KotlinIntrinsics.areEqual(this.information, fareOfferContract.information) && KotlinIntrinsics.areEqual(this.filterOptionIds, fareOfferContract.filterOptionIds) && this.quantitySelected == fareOfferContract.quantitySelected && KotlinIntrinsics.areEqual(this.network, fareOfferContract.network);
    }

    public final int hashCode() {
        int i = (this.id * 31 + this.code) * 31;
        int i1 = (this.contractName.hashCode() + i) * 31;
        int i2 = (this.tariff.hashCode() + i1) * 961;
        int i3 = (this.priceList.hashCode() + i2) * 31;
        int i4 = (this.information.hashCode() + i3) * 31;
        int i5 = ((this.filterOptionIds.hashCode() + i4) * 31 + this.quantitySelected) * 31;
        return this.network.hashCode() + i5;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FareOfferContract(inId=");
        sb.append(this.id);
        sb.append(", inCode=");
        sb.append(this.code);
        sb.append(", inContractName=");
        sb.append(this.contractName);
        sb.append(", inTariff=");
        sb.append(this.tariff);
        sb.append(", inDescription=");
        sb.append("");
        sb.append(", inPriceList=");
        sb.append(this.priceList);
        sb.append(", inInformation=");
        sb.append(this.information);
        sb.append(", filterOptionIds=");
        sb.append(this.filterOptionIds);
        sb.append(", inQuantitySelected=");
        sb.append(this.quantitySelected);
        sb.append(", inNetwork=");
        return FormatUtils.build(sb, this.network, ")");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
