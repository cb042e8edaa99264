/*
 * Holds one purchased cart from a card's history: the card serial and suffix, purchase and refund
 * dates, the receipt number and its contracts. The constructor also derives decimalSerialNumber
 * from the hex serial. formatTotal sums the contract prices, which are counted in cents, into a
 * display string. The two date getters format with a pattern chosen from the default locale's
 * language. equals and hashCode compare field by field, and the contract list is compared element
 * by element through HistoryContract.equals.
 */
package app.fare.card;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;
import text.TextFormatter;

public final class HistoryCart {
    public final Date date;
    public final ArrayList<HistoryContract> contracts;
    public final Date refundedDate;
    public final String payReceiptNumber;
    public final String decimalSerialNumber;
    public final String cardSerialNumber;
    public final String cardSerialSuffix;

    public HistoryCart(String cardSerialNumber, String cardSerialSuffix, Date date, ArrayList contracts, Date refundedDate, String payReceiptNumber) {
        this.cardSerialNumber = cardSerialNumber;
        this.cardSerialSuffix = cardSerialSuffix;
        this.date = date;
        this.contracts = contracts;
        this.refundedDate = refundedDate;
        this.payReceiptNumber = payReceiptNumber;
        CharsKt.checkRadix(16);
        // Long.parseLong with radix 16 throws NumberFormatException for non-hex text or values
        // above Long.MAX_VALUE; for example "1A" yields "26".
        decimalSerialNumber = String.valueOf(Long.parseLong(cardSerialNumber, 16));
    }

    public final String formatTotal() {
        int total = 0;
        for (Iterator iterator = contracts.iterator(); iterator.hasNext(); ) {
            HistoryContract contract = (HistoryContract) iterator.next();
            total += contract.price;
        }

        // Integer division keeps the whole units; for a total of 123506 cents this gives "1235".
        String totalTxt = String.valueOf(total / 100);

        // Group the whole units in threes, separated by spaces
        for (int i = totalTxt.length() - 3; i > 0; i -= 3) {
            String head = totalTxt.substring(0, i);
            String tail = totalTxt.substring(i);
            totalTxt = head + " " + tail;
        }

        int cents = total % 100;
        // The separator ",0" is picked when the cents are below 10, so single-digit cents get a
        // leading zero; for 123506 the parts are "1 235" and 6. The currency sign is appended
        // last.
        return TextFormatter.concat(TextFormatter.concat(totalTxt, com.google.android.material.datepicker.f_2.e(cents < 10 ? ",0" : ",", cents)), " $");
    }

    public final String getDate() {
        // A new formatter is built on each call, choosing month-first or day-first order from the
        // default locale's language.
        SimpleDateFormat simpleDateFormat = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "") ? new SimpleDateFormat("MM/dd/yyyy") : new SimpleDateFormat("dd/MM/yyyy");
        return simpleDateFormat.format(this.date);
    }

    public final String getRefundedDate() {
        SimpleDateFormat simpleDateFormat = Locale.getDefault().getLanguage().equals("") ? new SimpleDateFormat("MM/dd/yyyy") : new SimpleDateFormat("dd/MM/yyyy");
        Date refunded = this.refundedDate;
        // A missing refund date gives an empty string rather than null.
        String date = refunded != null ? simpleDateFormat.format(refunded) : "";
        return date;
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HistoryCart)) {
            return false;
        } else {
            HistoryCart cart = (HistoryCart)other;
            if (!Intrinsics.areEqual(cardSerialNumber, cart.cardSerialNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(cardSerialSuffix, cart.cardSerialSuffix)) {
                return false;
            } else if (!Intrinsics.areEqual(date, cart.date)) {
                return false;
            } else if (!Intrinsics.areEqual(contracts, cart.contracts)) {
                return false;
            } else if (!Intrinsics.areEqual(refundedDate, cart.refundedDate)) {
                return false;
            } else {
                return Intrinsics.areEqual(payReceiptNumber, cart.payReceiptNumber);
            }
        }
    }

    public final int hashCode() {
        int result = cardSerialNumber.hashCode();
        result = (result * 31 + cardSerialSuffix.hashCode()) * 31 + date.hashCode();
        result = (result * 31 + contracts.hashCode()) * 31;
        Date refunded = refundedDate;
        int refundedHash;
        // A null refund date adds 0, so carts that differ only in a null versus a set refund date
        // still hash differently in most cases.
        if (refunded == null) {
            refundedHash = 0;
        } else {
            refundedHash = refunded.hashCode();
        }

        return (result + refundedHash) * 31 + payReceiptNumber.hashCode();
    }


    public final String toString() {
        // The serial and suffix are printed joined with nothing between them, and
        // decimalSerialNumber is not shown.
        return "HistoryCart(inCardSerialNumber=" + cardSerialNumber + "" + cardSerialSuffix + ", inDate=" + date + ", inContractList=" + contracts + ", inRefundedDate=" + refundedDate + ", inPayReceiptNumber=" + payReceiptNumber + ")";
    }
}
