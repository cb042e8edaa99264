/*
 * Holds one saved payment card: its PAN, its expiry date and an identifier. equals and hashCode
 * use all three fields, so two cards with the same PAN but different ids are distinct.
 */
package app.fare.card;

import kotlin.jvm.internal.Intrinsics;
import text.TextFormatter;

public final class PaymentCard {
    public final String pan;
    public final String expireDate;
    public final int payCardId;

    /**
     * The id comes first in the parameters, although it is stored and compared after the PAN and
     * expiry date.
     */
    public PaymentCard(int payCardId, String pan, String expireDate) {
        this.pan = pan;
        this.expireDate = expireDate;
        this.payCardId = payCardId;
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentCard)) {
            return false;
        } else {
            PaymentCard card = (PaymentCard)other;
            if (!Intrinsics.areEqual(pan, card.pan)) {
                return false;
            } else if (!Intrinsics.areEqual(expireDate, card.expireDate)) {
                return false;
            } else {
                return payCardId == card.payCardId;
            }
        }
    }


    public final int hashCode() {
        // Combines the fields with the factor 31 in the same order that equals compares them.
        return (pan.hashCode() * 31 + expireDate.hashCode()) * 31 + payCardId;
    }

    public final String toString() {
        return TextFormatter.append(new StringBuilder("PaymentCard(inPan=").append(pan).append(", inExpireDate=").append(expireDate)
                .append(", inPayCardId="), payCardId, ")");
    }
}
