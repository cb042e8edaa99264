/*
 * Holds one contract as displayed: localized title, description and information, remaining
 * quantity, status, renewal flag, validity dates and code. CardValueLoader creates it empty and
 * fills each public field, putting the source contract's priority in id. titleFor picks a title in
 * the requested language with French as fallback, and equals, hashCode and toString are built from
 * the fields.
 */
package app.fare.card;

import app.card2.LocalizedString;
import runtime.KotlinIntrinsics;

import java.util.Date;

public final class CardContract {
    public String code;
    public LocalizedString description;
    public Date endDate;
    public LocalizedString information;
    public boolean renewable;
    public Integer quantity;
    public Date startDate;
    public LocalizedString title;
    public ContractStatus validity;
    public int id;

    /**
     * Lookup order is the exact inLocal key, then "fr", then fixed text; e.g. inLocal "de" with
     * only "fr" and "en" keys gives the French title, and with no title map at all the result is
     * an empty string rather than the fixed text.
     */
    public final String titleFor(String inLocal) {
        KotlinIntrinsics.checkNotNullParameter(inLocal, "inLocal");
        LocalizedString localizedString = this.title;
        if (localizedString == null) {
            return "";
        }
        KotlinIntrinsics.checkNotNull(localizedString);
        if (localizedString.containsKey(inLocal)) {
            LocalizedString localizedString2 = this.title;
            KotlinIntrinsics.checkNotNull(localizedString2);
            Object obj = localizedString2.get(inLocal);
            KotlinIntrinsics.checkNotNull(obj);
            return (String) obj;
        }
        LocalizedString localizedString3 = this.title;
        KotlinIntrinsics.checkNotNull(localizedString3);
        if (localizedString3.containsKey("fr")) {
            LocalizedString localizedString4 = this.title;
            KotlinIntrinsics.checkNotNull(localizedString4);
            Object obj2 = localizedString4.get("fr");
            KotlinIntrinsics.checkNotNull(obj2);
            return (String) obj2;
        }
        // The English text is used only for exactly "en"; any other value, such as "en-CA", gets
        // the French text.
        return inLocal.equals("en") ? "Unknown contract" : "Contrat inconnu";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardContract)) {
            return false;
        }
        CardContract cardContract = (CardContract) obj;
        int i = cardContract.id;
        // validity is an enum, so == compares it; all ten fields take part, including code, which
        // toString leaves out.
        return this.id == i && KotlinIntrinsics.areEqual(this.title, cardContract.title) && KotlinIntrinsics.areEqual(this.description, cardContract.description) && KotlinIntrinsics.areEqual(this.quantity, cardContract.quantity) && this.validity == cardContract.validity && this.renewable == cardContract.renewable && KotlinIntrinsics.areEqual(this.information, cardContract.information) && KotlinIntrinsics.areEqual(this.startDate, cardContract.startDate) && KotlinIntrinsics.areEqual(this.endDate, cardContract.endDate) && KotlinIntrinsics.areEqual(this.code, cardContract.code);
    }

    public final int hashCode() {
        int i = this.id * 31;
        LocalizedString title = this.title;
        int i2 = (i + (title == null ? 0 : title.hashCode())) * 31;
        LocalizedString description = this.description;
        int i3 = (i2 + (description == null ? 0 : description.hashCode())) * 31;
        Integer quantity = this.quantity;
        int i4 = (i3 + (quantity == null ? 0 : quantity.hashCode())) * 31;
        // validity is dereferenced without a null check, so hashCode needs it set; 1231 and 1237
        // are the values Boolean.hashCode uses for true and false.
        int i5 = ((this.validity.hashCode() + i4) * 31 + (this.renewable ? 1231 : 1237)) * 31;
        LocalizedString information = this.information;
        int i6 = (i5 + (information == null ? 0 : information.hashCode())) * 31;
        Date startDate = this.startDate;
        int i7 = (i6 + (startDate == null ? 0 : startDate.hashCode())) * 31;
        Date endDate = this.endDate;
        int i8 = (i7 + (endDate == null ? 0 : endDate.hashCode())) * 31;
        String code = this.code;
        return i8 + (code == null ? 0 : code.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CardContract(id=");
        sb.append(this.id);
        sb.append(", title='");
        sb.append(this.title);
        sb.append("', description='");
        sb.append(this.description);
        sb.append("' vQuantity='");
        sb.append(this.quantity);
        sb.append("' renewable='");
        sb.append(this.renewable);
        sb.append("', validity='");
        sb.append(this.validity);
        sb.append("', information='");
        sb.append(this.information);
        sb.append("', startDate='");
        sb.append(this.startDate);
        sb.append("', endDate='");
        sb.append(this.endDate);
        sb.append("' )");
        return sb.toString();
    }
}
