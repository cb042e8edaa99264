/*
 * Describes one contract bought in a history cart, with its name, a price in cents, a price suffix
 * and the raw JSON it was built from. displayName turns the stored name into a short label for
 * screens. equals and hashCode cover all four fields, and since the fields are mutable, changing
 * one after the object is put in a hash-based collection breaks lookups.
 */
package app.fare.card;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import text.TextFormatter;

public final class HistoryContract {
    public String name;
    public int price;
    public String priceSuffix;
    public JSONObject rawContent;


    /** displayName() as the Kotlin screens read it, a property. */
    public final String getDisplayName() {
        return displayName();
    }

    public final String displayName() {
        String name = this.name;
        String suffix = "";
        String part;
        // A "#" separates the name from a suffix that is shown in lower case
        if (StringsKt.contains(name, "#", false)) {
            List parts = StringsKt.split(name, new String[]{"#"}, false, 2);
            name = (String)parts.get(0);
            if (parts.size() > 1) {
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps lower-casing independent of the device language.
                part = ((String)parts.get(1)).toLowerCase(locale);
                suffix = " " + part;
            }
        }

        if (StringsKt.contains(name, ".", false)) {
            // Only the text before the first "." is kept, and the "(" cut below is then applied to
            // that result.
            part = name.substring(0, StringsKt.indexOf(name, ".", 0, false));
            name = part;
        }

        if (StringsKt.contains(name, "(", false)) {
            part = name.substring(0, StringsKt.indexOf(name, "(", 0, false));
            name = part;
        }

        return TextFormatter.concat(name, suffix);
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HistoryContract)) {
            return false;
        } else {
            HistoryContract contract = (HistoryContract)other;
            if (!Intrinsics.areEqual(name, contract.name)) {
                return false;
            } else if (price != contract.price) {
                return false;
            } else if (!Intrinsics.areEqual(priceSuffix, contract.priceSuffix)) {
                return false;
            } else {
                return Intrinsics.areEqual(rawContent, contract.rawContent);
            }
        }
    }

    public final int hashCode() {
        return ((name.hashCode() * 31 + price) * 31 + priceSuffix.hashCode()) * 31 + rawContent.hashCode();
    }


    public final String toString() {
        return "HistoryContract(inName=" + name + ", inPrice=" + price + "" + priceSuffix + ", inRawContent=" + rawContent + ")";
    }
}
