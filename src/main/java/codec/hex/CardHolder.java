/*
 * Holds a card holder's kind, birth date and matched profiles. The two mutable fields are filled
 * after construction, and toString prints both.
 */
package codec.hex;

import java.util.Date;
import java.util.List;

import app.card2.Profile;

/** The holder of a card: birth date (null when the card has none) and matched profiles. */
public final class CardHolder {
    public final int kind;
    public Date birthDate;
    public List<Profile> profiles;

    public CardHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // A null birthDate prints as null, because AppContext.formatDate returns null for it.
        return "<Holder born " + AppContext.formatDate(birthDate, "yyyy-MM-dd") + " profiles " + profiles + ">";
    }
}
