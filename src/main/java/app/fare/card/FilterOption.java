/*
 * Holds one option a filter offers: its id, name, description and details JSON, light and dark
 * icon strings, and a display position. localizedName reads the name in the device language, and
 * equals and hashCode cover all seven fields.
 */
package app.fare.card;

import kotlin.text.StringsKt;
import textformat.TextFormatter;
import runtime.KotlinIntrinsics;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class FilterOption {
    public final int id;
    public final JSONObject details;
    public final JSONObject description;
    public final String icon;
    public final String iconDark;
    public final JSONObject name;
    public final int position;

    /**
     * Nothing is checked or copied; hashCode later dereferences every JSON and String field, so
     * those must be non-null for hashing even though equals tolerates nulls.
     */
    public FilterOption(int inId, JSONObject inName, JSONObject inDesc, JSONObject inDetails, String inIcon, String inIconDark, int inPosition) {
        this.id = inId;
        this.name = inName;
        this.description = inDesc;
        this.details = inDetails;
        this.icon = inIcon;
        this.iconDark = inIconDark;
        this.position = inPosition;
    }

    /**
     * Reads only the device language, with no "fr" fallback. A missing key or a blank value
     * (whitespace only counts as blank) gives fixed text: English only when the language is
     * exactly "en", French otherwise.
     * getString only runs after has() found the key, so the JSONException it declares is not
     * expected; should it come, it is rethrown unchecked.
     */
    public final String localizedName() {
        try {
            return readLocalizedName();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String readLocalizedName() throws JSONException {
        if (!this.name.has(Locale.getDefault().getLanguage())) {
            // Example: a device set to German with name keys "fr" and "en" only gets "Nom
            // indisponible", since neither the French nor the English entry is looked up.
            return KotlinIntrinsics.areEqual(Locale.getDefault().getLanguage(), "en") ? "Unavailable name" : "Nom indisponible";
        }
        String string = this.name.getString(Locale.getDefault().getLanguage());
        KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
        if (!StringsKt.isBlank(string)) {
            // The value is read a second time with the same key, so it is the same text that
            // passed the blank check.
            String localized = this.name.getString(Locale.getDefault().getLanguage());
            KotlinIntrinsics.checkNotNullExpressionValue(localized, "getString(...)");
            return localized;
        }
        return KotlinIntrinsics.areEqual(Locale.getDefault().getLanguage(), "en") ? "Unavailable name" : "Nom indisponible";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterOption)) {
            return false;
        }
        FilterOption filterOption = (FilterOption) obj;
        return this.id == filterOption.id && KotlinIntrinsics.areEqual(this.name, filterOption.name) && KotlinIntrinsics.areEqual(this.description, filterOption.description) && KotlinIntrinsics.areEqual(this.details, filterOption.details) && KotlinIntrinsics.areEqual(this.icon, filterOption.icon) && KotlinIntrinsics.areEqual(this.iconDark, filterOption.iconDark) && this.position == filterOption.position;
    }

    public final int hashCode() {
        // The id starts the chain and position is added last without a multiplier, so two options
        // that differ only by 1 in position have hashes 1 apart.
        return ((this.iconDark.hashCode() + ((this.icon.hashCode() + ((this.details.hashCode() + ((this.description.hashCode() + ((this.name.hashCode() + (this.id * 31)) * 31)) * 31)) * 31)) * 31)) * 31) + this.position;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterOption(inId=");
        sb.append(this.id);
        sb.append(", inName=");
        sb.append(this.name);
        sb.append(", inDesc=");
        sb.append(this.description);
        sb.append(", inDetails=");
        sb.append(this.details);
        sb.append(", inIcon=");
        sb.append(this.icon);
        sb.append(", inIconDark=");
        sb.append(this.iconDark);
        sb.append(", inPosition=");
        return TextFormatter.build(sb, this.position, ")");
    }
}
