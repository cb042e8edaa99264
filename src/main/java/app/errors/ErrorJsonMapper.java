/*
 * Turns exceptions and numeric error codes into org.json objects carrying errorCode, description
 * and retry fields, and also holds separate static helpers for device naming, code-point-aware
 * emoji deletion around a cursor, a main-thread check and date-based contract matching. The main
 * path is errorToJson: it classifies an exception by type, flag tests and message text, picks a
 * message and a negative result code, and hands both to buildErrorJson, which alone decides the
 * retry flag. The instance methods a() and s() switch on typeId, so one constructed instance
 * always yields the same kind of value. k casts its argument to ExecutorService, which matches
 * what i returns.
 */
package app.errors;

import B6.k_2;
import B6.z_2;

import C2.s_2;

import M.g;

import R1.d_2;

import S5.h_2;

import W4.d2_2;
import W4.l0_2;

import Y3.l_2;
import Y3.m_2;

import a0.EmojiSpan;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.g3_2;

import app.transaction.ErrorConverter;

import d2.C_2;

import json.ErrorJsonSource;

import payment.PaymentMethodType;

import app.product.ProductInfo;

import text.TextFormatter;

import app.card.transaction.MissingOfferException;

import app.card.Utils;

import java.io.File;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * The static helpers need no instance; what a() and s() return is fixed by the id given to the
 * constructor.
 */
public class ErrorJsonMapper implements ErrorConverter, ErrorJsonSource, d_2, d2_2, m_2, C_2 {
    public static ErrorJsonMapper defaultInstance;
    public static ErrorJsonMapper alternateInstance;
    /**
     * Set once at construction and read by a() and s(): 13 and 14 select containers in s(), 20 to
     * 28 select values in a(), and any other id falls to each switch's default.
     */
    public final int typeId;

    public ErrorJsonMapper(int id) {
        this.typeId = id;
    }

    /**
     * JSONObject.put returns the object it was called on, so withCode, withDescription,
     * withWarnings and result are one instance. retry is true only for the eight listed codes:
     * -101 gives retry true, while -99 or -145 give false. A null detail, like the null warnings
     * value, removes that key instead of storing null, as org.json put does with null values. If a
     * put throws, the error is logged and the partly filled object is still returned, never null.
     */
    public static JSONObject buildErrorJson(String detail, int errorCode) {
        boolean shouldRetry = false;
        JSONObject result = new JSONObject();

        try {
            JSONObject withCode = result.put("errorCode", errorCode);
            JSONObject withDescription = withCode.put("description", detail);
            JSONObject withWarnings = withDescription.put("warnings", (Object) null);

            // In errorToJson terms, -100, -101, -102, -104, -106, -114 and -119 come from no
            // internet, a timeout, a lost tag, network trouble, the generic fallback, an unready
            // target and a serial mismatch; every other code leaves retry false.
            switch (errorCode) {
                case -119:
                case -114:
                case -106:
                case -104:
                case -103:
                case -102:
                case -101:
                case -100:
                    shouldRetry = true;
                    break;
            }

            withWarnings.put("retry", shouldRetry);
        } catch (Exception e) {
            // Logged under the name buildErrorJSON; execution continues and the object built so
            // far is returned.
            Utils.logError("buildErrorJSON", ErrorJsonMapper.class, e, "");
        }

        return result;
    }

    /**
     * Capitalises the first letter of each whitespace-separated word, leaves every other character
     * as it was, then strips accents and all other non-ASCII characters, and cuts to maxLength
     * when that is positive. Example: "élan 3d" becomes "Élan 3D", NFD splits É into E plus a
     * combining mark that is removed, giving "Elan 3D"; with maxLength 4 the result is "Elan". A
     * maxLength of 0 or less means no limit.
     */
    public static String normalizeAsciiTitle(String input, int maxLength) {
        // Starts true so the first letter of the text is capitalised; it stays true across digits
        // and punctuation until a letter consumes it, which is why "3d" becomes "3D".
        boolean toUpper = true;
        // TextUtils.isEmpty treats null as empty, so a null input comes back as null.
        if (TextUtils.isEmpty(input)) return input;

        StringBuilder sb = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (toUpper && Character.isLetter(c)) {
                sb.append(Character.toUpperCase(c));
                toUpper = false;
            } else if (Character.isWhitespace(c)) {
                // Whitespace re-arms capitalisation for the next letter; the whitespace itself is
                // kept as is.
                toUpper = true;
                sb.append(c);
            } else {
                sb.append(c);
            }
        }

        // NFD splits accented letters into a base letter and combining marks; the regex then drops
        // the marks and any character outside ASCII, so a letter with no ASCII base disappears
        // entirely.
        String normalized = Normalizer.normalize(sb.toString(), Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");

        // Truncation comes after the ASCII filter, so maxLength counts only characters that
        // survived it.
        if (maxLength > 0) {
            normalized = normalized.substring(0, Math.min(maxLength, normalized.length()));
        }

        return normalized;
    }

    /**
     * Passes the string to h_2.e, writes it into a new B6.h_2 with i0, and returns what C6.c_2.d
     * builds from that buffer and the availableViaSD flag.
     */
    public static z_2 openSourceFromString(String string, boolean availableViaSD) {
        h_2.e(string, "<this>");
        k_2 pathConstant = C6.c_2.a;
        B6.h_2 buffer = new B6.h_2();
        buffer.i0(string);
        return C6.c_2.d(buffer, availableViaSD);
    }

    /**
     * File.toString gives the path as the File was built, so relative paths stay relative; the
     * flag passed on is always false.
     */
    public static z_2 openSourceFromFile(File file) {
        String separator = z_2.j;
        String fileString = file.toString();
        h_2.d(fileString, "toString(...)");
        return openSourceFromString(fileString, false);
    }

    /** The device model, as the terminal string carries it (deviceModelName). */
    public static String deviceString() {
        return deviceModelName();
    }

    /**
     * Builds manufacturer_model with the manufacturer cut to 4 ASCII characters and the model to
     * 10. Example: manufacturer "abc" and model "abc x1 pro" leave the model " x1 pro", which
     * gives "Abc" + "_" + " X1 Pro", that is "Abc_ X1 Pro"; the leading space stays because
     * normalizeAsciiTitle does not trim.
     */
    public static String deviceModelName() {
        int shortNameMaxLength = 4;
        int longNameMaxLength = 10;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // startsWith is case-sensitive, and replace removes every occurrence of the manufacturer
        // text in the model, not only the leading one.
        if (model.startsWith(manufacturer)) {
            model = model.replace(manufacturer, "");
        }

        return normalizeAsciiTitle(manufacturer, shortNameMaxLength)
                + "_"
                + normalizeAsciiTitle(model, longNameMaxLength);
    }

    /**
     * Hands Build.VERSION.SDK_INT to TextFormatter.append together with a fresh StringBuilder and
     * an empty string, and returns that call's result.
     */
    public static String sdkVersionString() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return TextFormatter.append(new StringBuilder(), sdkVersion, "");
    }

    /**
     * Deletes around a collapsed cursor only when the widened range overlaps at least one EmojiSpan
     * span, and then grows the range to cover every such span whole. It returns false and deletes
     * nothing for null arguments, negative lengths, no cursor, a non-empty selection, a broken
     * surrogate pair in code-point mode, or no EmojiSpan span in range; any plain deletion is then left
     * to the caller.
     */
    public static boolean deleteSurroundingText(InputConnection inputConnection, Editable content, int beforeLength, int afterLength, boolean checkCodeUnits) {
        // Missing arguments and negative lengths are rejected before the selection is read.
        if (content == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        // Selection reports -1 when the text carries no selection, so there is no cursor to delete
        // around.
        int selectionStart = Selection.getSelectionStart(content);
        int selectionEnd = Selection.getSelectionEnd(content);
        if (selectionStart == -1 || selectionEnd == -1) {
            return false;
        }
        // Only a collapsed cursor is handled; when a range is selected, the caller performs the
        // deletion.
        if (selectionStart != selectionEnd) {
            return false;
        }
        // In code-point mode beforeLength and afterLength count code points, so a surrogate pair
        // moves a bound by two chars; in the other mode they count chars directly.
        if (checkCodeUnits) {
            // Walk backwards by code points; a broken surrogate pair yields -1
            int remaining = Math.max(beforeLength, 0);
            int count = content.length();
            // Example: text "a", then a surrogate pair at 1 and 2, then "b", with the cursor at 3
            // and beforeLength 1. Index 2 is a low surrogate, index 1 is its high half, the count
            // reaches 0, and selectionStart ends at 1, covering the whole pair.
            findStart:
            {
                // A start outside the text skips the walk and falls through to -1 below.
                if (selectionStart >= 0 && count >= selectionStart && remaining >= 0) {
                    // Set after a low surrogate has been passed, meaning the next char back must
                    // be its high half.
                    boolean checkSurrogatePair = false;
                    while (true) {
                        // All requested code points are consumed, and selectionStart is the new
                        // start.
                        if (remaining == 0) break findStart;
                        selectionStart--;
                        // Running off the front is accepted with fewer code points than asked and
                        // clamps to 0, unless a low surrogate still awaits its high half.
                        if (selectionStart < 0) {
                            if (checkSurrogatePair) break;
                            selectionStart = 0;
                            break findStart;
                        }
                        char ch = content.charAt(selectionStart);
                        if (checkSurrogatePair) {
                            // A low surrogate with no high surrogate before it is a broken pair,
                            // so the walk fails.
                            if (!Character.isHighSurrogate(ch)) break;
                            remaining--;
                            checkSurrogatePair = false;
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--;
                        } else if (Character.isHighSurrogate(ch)) {
                            break;
                        } else {
                            // A low surrogate counts nothing yet; the code point is counted once
                            // its high half is found.
                            checkSurrogatePair = true;
                        }
                    }
                }
                // Reached only by breaking out of the loop on a broken pair or by a failed bounds
                // check; -1 makes the method return false.
                selectionStart = -1;
            }
            // Walk forwards by code points; a broken surrogate pair yields -1
            int remainingRight = Math.max(afterLength, 0);
            int textLength = content.length();
            findEnd:
            {
                // The same bounds rule as the backward walk applies: a bad position skips straight
                // to -1.
                if (selectionEnd >= 0 && textLength >= selectionEnd && remainingRight >= 0) {
                    // Set after a high surrogate has been stepped over; the next char must be its
                    // low half.
                    boolean checkLowSurrogate = false;
                    while (true) {
                        if (remainingRight == 0) break findEnd;
                        // The end of the text stops the walk with fewer code points than asked,
                        // unless a high surrogate is still unmatched.
                        if (selectionEnd >= textLength) {
                            if (checkLowSurrogate) break;
                            break findEnd;
                        }
                        char ch2 = content.charAt(selectionEnd);
                        if (checkLowSurrogate) {
                            if (!Character.isLowSurrogate(ch2)) break;
                            remainingRight--;
                            selectionEnd++;
                            checkLowSurrogate = false;
                        } else if (!Character.isSurrogate(ch2)) {
                            remainingRight--;
                            selectionEnd++;
                        } else if (Character.isLowSurrogate(ch2)) {
                            break;
                        } else {
                            // The end already moves past the high surrogate; the code point is
                            // counted once its low half follows.
                            selectionEnd++;
                            checkLowSurrogate = true;
                        }
                    }
                }
                // Example: cursor 1 in the same text with afterLength 1. Index 1 is a high
                // surrogate, so the end moves to 2; index 2 is its low half, so the count hits 0
                // with selectionEnd 3.
                selectionEnd = -1;
            }
            // Either walk failing means the range would split a surrogate pair, so nothing is
            // deleted.
            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            // Code-unit mode widens by chars and clamps to the text. Example: a cursor at 3 with
            // beforeLength 5 and afterLength 2 in a 4-char text gives the range 0 to 4.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, content.length());
        }
        int start = selectionStart;
        int end = selectionEnd;
        // Only spans overlapping the widened range count; if there are none, the computed range is
        // dropped and false is returned.
        EmojiSpan[] spans = content.getSpans(start, end, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiSpan span : spans) {
                int spanStart = content.getSpanStart(span);
                int spanEnd = content.getSpanEnd(span);
                // A span may stick out of the range on either side, so the range grows to the
                // union. Example: a range of 3 to 4 and a span of 1 to 5 give a deletion of 1 to
                // 5.
                start = Math.min(spanStart, start);
                end = Math.max(spanEnd, end);
            }
            // The bounds are kept inside the current text before delete is called.
            start = Math.max(start, 0);
            end = Math.min(end, content.length());
            // The delete is wrapped in a batch edit on the connection, so the editor receives it
            // as one change.
            inputConnection.beginBatchEdit();
            content.delete(start, end);
            inputConnection.endBatchEdit();
            return true;
        }
        return false;
    }

    /**
     * A thread with no Looper gets null from myLooper, which never equals the main Looper, so such
     * threads report false.
     */
    public static boolean isMainThread() {
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        return looper == mainLooper;
    }

    /**
     * Returns a value chosen by typeId. Id 20 and the default read a Long and narrow it to int, 21
     * returns a Boolean, 22 a String, and 23 to 28 each return a Long from a different static
     * field, each after fetching a holder through a static get(). The getClass() calls have no
     * effect except throwing NullPointerException when the fetched object or value is null. The
     * (int) cast keeps only the low 32 bits, so a value above Integer.MAX_VALUE wraps.
     */
    @Override
    public Object a() {
        switch (typeId) {
            case 20: {
                V2_2 flags = (V2_2) (W2_2) T2_2.j.get();
                flags.getClass();
                return (int) ((Long) V2_2.T.a()).longValue();
            }
            case 21: {
                g3_2 flags = (g3_2) (d3_2) e3_2.j.get();
                flags.getClass();
                Boolean enabled = (Boolean) g3_2.a.a();
                enabled.getClass();
                return enabled;
            }
            case 22: {
                V2_2 flags = (V2_2) (W2_2) T2_2.j.get();
                flags.getClass();
                return (String) V2_2.j.a();
            }
            case 23: {
                V2_2 flags = (V2_2) (W2_2) T2_2.j.get();
                flags.getClass();
                Long value = (Long) V2_2.K.a();
                value.getClass();
                return value;
            }
            case 24: {
                V2_2 flags = (V2_2) (W2_2) T2_2.j.get();
                flags.getClass();
                Long value = (Long) V2_2.t.a();
                value.getClass();
                return value;
            }
            case 25: {
                V2_2 flags = (V2_2) (W2_2) T2_2.j.get();
                flags.getClass();
                Long value = (Long) V2_2.J.a();
                value.getClass();
                return value;
            }
            case 26: {
                V2_2 flags = (V2_2) (W2_2) T2_2.j.get();
                flags.getClass();
                Long value = (Long) V2_2.S.a();
                value.getClass();
                return value;
            }
            case 27: {
                V2_2 flags = (V2_2) (W2_2) T2_2.j.get();
                flags.getClass();
                Long value = (Long) V2_2.y.a();
                value.getClass();
                return value;
            }
            case 28: {
                W3_2 flags = (W3_2) (T3_2) U3_2.j.get();
                flags.getClass();
                Long value = (Long) W3_2.b.a();
                value.getClass();
                return value;
            }
            default: {
                V2_2 flags = (V2_2) (W2_2) T2_2.j.get();
                flags.getClass();
                return (int) ((Long) V2_2.o.a()).longValue();
            }
        }
    }

    /**
     * With a null or empty list, a new ProductInfo built from this mapper is returned; otherwise
     * the first contract is the default. Date matching runs only when the first contract's names
     * have both fr and en entries and either one contains "#". The product's
     * ContractValidityStartDate and ContractValidityEndDate, read as dd/MM/yyyy, must then equal
     * some contract's getDdvDate and getDevDate.
     */
    public ProductInfo findMatchingContract(List contractList, JSONObject product) {
        if (contractList == null || contractList.size() < 1) return new ProductInfo(this);
        ProductInfo firstMatch = (ProductInfo) contractList.get(0);
        try {
            JSONObject names = firstMatch.getName();
            // Only the first contract's names decide whether the date search runs; the names of
            // the other contracts are never examined.
            if (names == null || !names.has("fr") || !names.has("en")) return (ProductInfo) contractList.get(0);

            if (names.getString("fr").contains("#") || names.getString("en").contains("#")) {
                // SimpleDateFormat parses leniently by default and gives midnight in the default
                // time zone, and Date.equals compares exact milliseconds, so a contract date must
                // be that same instant to match.
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                Date startDate = dateFormat.parse(product.getString("ContractValidityStartDate"));
                Date endDate = dateFormat.parse(product.getString("ContractValidityEndDate"));

                // Pick the contract whose validity period matches the product's dates
                for (ProductInfo info : (List<ProductInfo>) contractList) {
                    // A ParseException from one contract's dates skips just that contract, and the
                    // search continues with the next.
                    try {
                        Date ddv = info.getDdvDate();
                        Date dev = info.getDevDate();

                        // Both bounds must match, and the first contract in list order that
                        // matches wins; with no match, the first contract is kept.
                        if (startDate.equals(ddv) && endDate.equals(dev)) {
                            firstMatch = info;
                            break;
                        }
                    } catch (ParseException e) {}
                }
            }
        } catch (Exception e) {
            // A missing JSON key, an unparsable product date or a null product surfaces here as a
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
        return firstMatch;
    }

    /**
     * Returns null for a null exception, otherwise an object from buildErrorJson. A
     * ServerException is classified by its kind, tested against 2, then 1, then 3 with two message
     * checks, then 4. Any other exception is matched by message text and PaymentException codes,
     * and the first matching branch wins. An unmatched exception ends with its own message, or a
     * placeholder, under -106, which is retryable. If a step throws, the error is logged and the
     * empty object created first is returned.
     */
    @Override
    public JSONObject errorToJson(Exception e) {
        if (e == null) return null;

        JSONObject result = new JSONObject();
        try {
            String message;
            if (e instanceof ServerException) {
                ServerException networkException = (ServerException) e;
                // The first PaymentMethodType.hasFlag test that passes decides the branch, so flag
                // 2 wins over every other flag.
                int flags = networkException.kind;

                if (PaymentMethodType.hasFlag(flags, 2)) {
                    int errorCode = networkException.code;
                    // Server codes default to -104, which is retryable; the cases below change it
                    // to -99 or to a specific code. Example: 5002 keeps -104 and retry true, 4001
                    // becomes -99 with retry false, and 5003 becomes -119, which is also
                    // retryable.
                    int resultCode = -104;

                    switch (errorCode) {
                        case 1000:
                            message = "INTERNAL_ERROR: Internal server error";
                            break;
                        case 3000:
                            message = "REQUEST_ERROR: Generic HTTPS request error.";
                            break;
                        case 3001:
                            message = "REQUEST_SIZE_ERROR: Incorrect request size.";
                            break;
                        case 3002:
                            message = "REQUEST_HEADER_ERROR: Missing/unsupported header.";
                            break;
                        case 3003:
                            message = "REQUEST_CERTIFICATE_ERROR: Request/Certificate mismatch.";
                            break;
                        case 3004:
                            message = "REQUEST_INCORRECT_CLIENT: Incorrect client identifier.";
                            break;
                        case 4000:
                            message = "MESSAGE_ERROR: Generic API message error.";
                            resultCode = -99;
                            break;
                        case 4001:
                            message = "MESSAGE_JSON_ERROR: Incorrect JSON format.";
                            resultCode = -99;
                            break;
                        case 4002:
                            message = "MESSAGE_SCHEMA_ERROR: Incorrect message schema: (unknown tag found/absent tag/incrrect field type or value etc)";
                            resultCode = -99;
                            break;
                        case 4003:
                            message = "MESSAGE_SIGNATURE_INC: Incorrect message signature.";
                            resultCode = -99;
                            break;
                        case 4006:
                            message = "MESSAGE_SIGNATURE_ERROR: Transaction signature is incorrect.";
                            resultCode = -99;
                            break;
                        case 4007:
                            message = "MESSAGE_EXPIRED_ERROR: Transaction expiration date is in the past.";
                            resultCode = -99;
                            break;
                        case 5000:
                            message = "TRANS_ERROR: Generic transaction error.";
                            resultCode = -99;
                            break;
                        case 5001:
                            message = "TRANS_NOT_FOUND_ERRORR: This transaction does not exist or has already been completed and cannot be restarted.";
                            resultCode = -99;
                            break;
                        case 5002:
                            message = "TRANS_RAPDU_COUNT_ERROR: Incorrect number of R-APDUs given.";
                            break;
                        case 5003:
                            message = "TRANS_SERIAL_ERROR: Effective card serial does not match the initial transaction request.";
                            resultCode = -119;
                            break;
                        case 5004:
                            message = "TRANS_CONTENT_ERROR: Card content does not match the initial transaction request.";
                            resultCode = -99;
                            break;
                        case 5005:
                            message = "TRANS_CARD_ERROR: The card returned unexpected data.";
                            break;
                        case 5008:
                            message = "TRANS_CLIENT_ERROR: Returned when sent a client_error request.";
                            break;
                        case 5010:
                            message = "TRANS_BLACKLISTED_SAM: The card has been reloaded by a SAM not present in the server whitelist.";
                            resultCode = -99;
                            break;
                        case 5012:
                            resultCode = -99;
                            message = "TRANS_COMPLETED: The transaction has already been closed.";
                            break;
                        case 5013:
                            message = "TRANS_ABORTED: The transaction has been aborted. It can no longer be initiated nor continued.";
                            resultCode = -99;
                            break;
                        case 5015:
                            message = "TRANS_TOO_MANY_ATTEMPTS: The transaction has been attempted too many times.";
                            resultCode = -99;
                            break;
                        case 6002:
                            message = "NO_CONTRACTS_PURCHASABLE: Given card contents, no contracts are purchasable.";
                            resultCode = -99;
                            break;
                        case 6010:
                            message = "CARD_SV_MAX_REACHED: The card SV balance would exceed its maximum allowed value";
                            resultCode = -99;
                            break;
                        case 7000:
                            message = "FARE_OFFER_ERROR: Fare offer error.";
                            resultCode = -99;
                            break;
                        case 8000:
                            message = "PURCHASE_ERROR: Incorrect purchase request.";
                            resultCode = -145;
                            break;
                        case 8001:
                            message = "PURCHASE_PRICE: The price in the purchase request is incorrect.";
                            resultCode = -145;
                            break;
                        case 8002:
                            message = "PURCHASE_PRODUCT: Requested product does not exist or is disabled.";
                            resultCode = -145;
                            break;
                        case 8003:
                            message = "PURCHASE_QUANTITY: Requested quantity out of bounds.";
                            resultCode = -145;
                            break;
                        case 8004:
                            message = "PURCHASE_TRANS_ID: Incorrect transaction indentifier.";
                            resultCode = -145;
                            break;
                        case 8005:
                            message = "PURCHASE_CART_ID: This cart id has already been used.";
                            resultCode = -145;
                            break;
                        case 9001:
                            message = "PAYMENT_PSP_ERROR: The payment service provider returned an error.";
                            resultCode = -99;
                            break;
                        case 9002:
                            message = "PAYMENT_PSP_UNAVAILABLE: Failed to call the payment service provider.";
                            resultCode = -99;
                            break;
                        case 9999:
                            message = "PAYMENT_ERROR: Generic payment processing error.";
                            resultCode = -99;
                            break;
                        case 10000:
                        case 10001:
                        case 10002:
                            // The ternary repeats the case test so that three codes share the
                            // result code -132; its final empty string is never chosen from these
                            // cases.
                            message = (errorCode == 10000) ? "AUTH_UNKNOWN: Phone or email is unknown." : (errorCode == 10001) ? "AUTH_DISABLED:  Account or person disabled." : (errorCode == 10002) ? "AUTH_CODE_INCORRECT: Code used to authenticate is incorrect." : "";
                            resultCode = -132;
                            break;
                        case 10003:
                            resultCode = -136;
                            message = "AUTH_CODE_EXPIRED: Code used to authenticate has expired";
                            break;
                        case 10004:
                            resultCode = -133;
                            message = "AGENT_CARDS_LIMIT: AUTH_MAX_CARD_REACHED. ";
                            break;
                        case 10005:
                            message = "AUTH_TOO_OLD: a new authentication is required";
                            resultCode = -135;
                            break;
                        case 10006:
                            message = "AUTH_CARD_UNKNOWN: NOT_AGENT: Card is not associated with the account";
                            resultCode = -134;
                            break;
                        case 10007:
                            message = "AUTH_TOO_OLD_CASHIER: a new cashier session is required";
                            resultCode = -135;
                            break;
                        case 10008:
                            message = "AUTH_NO_SESSION: there is no active cashier session on this device.";
                            resultCode = -135;
                            break;
                        case 10012:
                            resultCode = -148;
                            message = "AUTH_NO_HISTORY: No history to send by email for this period.";
                            break;
                        case 10013:
                            resultCode = -139;
                            message = "AUTH_BLOCKED: The authentication is currently blocked for this manager.";
                            break;
                        case 11001:
                            message = "REFUND_NOT_FOUND: No transaction found for refund.";
                            resultCode = -143;
                            break;
                        case 11002:
                            message = "REFUND_ALREADY: Given transaction already refunded.";
                            resultCode = -144;
                            break;
                        case 11003:
                            resultCode = -146;
                            message = "REFUND_NOT_AUTHORIZED: refund not authorized for the given SN or cart";
                            break;
                        case 12001:
                            message = "CART_UNKNOWN: Unknown cart identifier.";
                            resultCode = -150;
                            break;
                        case 12002:
                            resultCode = -140;
                            message = "CART_NO_LOAD_LEFT: No loading left in the cart for this medium.";
                            break;
                        case 12003:
                            resultCode = -141;
                            message = "CART_UNKNOWN_SN: No valid operation for this SN in this cart.";
                            break;
                        case 12004:
                            resultCode = -142;
                            message = "CART_REFUNDED: Cart has been refunded.";
                            break;
                        case 12005:
                            resultCode = -151;
                            message = "CART_TICKET_USED: Ticket has already been written.";
                            break;
                        case 12006:
                            resultCode = -147;
                            message = "CART_DUPLICATE_SN: 'double dip' Given SN present multiple times in a cart.";
                            break;
                        case 12007:
                            resultCode = -152;
                            message = "CART_TICKET_LEFT: Tickets must be loaded before Calypso cards.";
                            break;
                        case 12008:
                            resultCode = -153;
                            message = "CART_SEVERAL_CARDS: Multiple cards in cart.";
                            break;
                        case 12009:
                            resultCode = -154;
                            message = "CART_NO_RECEIPT: Receipt does not exist.";
                            break;
                        default:
                            // An unknown server code keeps -104 and carries the code and the
                            // exception message; for example, code 4242 gives "network error of
                            // code 4242 " followed by the message.
                            message = "network error of code " + errorCode + " " + networkException.getMessage();
                            break;
                    }
                    return buildErrorJson(message, resultCode);

                } else if (PaymentMethodType.hasFlag(flags, 1)) {
                    // Flag 1 maps to -101, which buildErrorJson marks as retryable.
                    return buildErrorJson("server failed to answer in time", -101);
                } else if (PaymentMethodType.hasFlag(flags, 3) && e.getMessage() != null && e.getMessage().toLowerCase().replace(" ", "").contains("noaddressassociatedwithhostname")) {
                    // The flag-3 checks lower-case the message and remove its spaces first, so "No
                    // address associated with hostname" matches; both known cases give -99 with no
                    // retry.
                    return buildErrorJson("this url does not exist", -99);
                } else if (PaymentMethodType.hasFlag(flags, 3) && e.getMessage() != null && e.getMessage().toLowerCase().replace(" ", "").contains("http404")) {
                    return buildErrorJson("this page does not exist (HTTP 404)", -99);
                } else if (PaymentMethodType.hasFlag(flags, 3)) {
                    // Any other flag-3 failure keeps its message under the retryable -104.
                    return buildErrorJson("network basic problem: " + networkException.getMessage(), -104);
                } else if (PaymentMethodType.hasFlag(flags, 4)) {
                    // Flag 4 gives -100, which is retryable.
                    return buildErrorJson("internet is not activated", -100);
                } else {
                    // With none of the tested flags present, the exception's own message falls
                    // through to the -106 result; a null message leaves description absent.
                    message = networkException.getMessage();
                }
            } else if (e.getMessage() != null && e.getMessage().toLowerCase().replace(" ", "").contains("tagwaslost")
                    || e instanceof PaymentException && ((PaymentException) e).code == -102) {
                // The condition reads as: the message mentions that the tag was lost (case and
                // spaces ignored), or the exception is a PaymentException with code -102; both
                // give the retryable -102.
                return buildErrorJson("PO is no longer in the field ", -102);
            } else if (e instanceof PaymentException && ((PaymentException) e).code == -117) {
                // The PaymentException's own message becomes the description; a null message
                // leaves it out.
                return buildErrorJson(e.getMessage(), -117);
            } else if (e.getMessage() != null && e.getMessage().replace(" ", "").contains("MISSING_SIGNATURE")) {
                // From here on the message checks are case-sensitive; this check and the next also
                // ignore spaces, and the later ones do not.
                return buildErrorJson("there is no RSA key so we can't sign the request toward server ", -137);
            } else if (e.getMessage() != null && e.getMessage().replace(" ", "").contains("NO_OPERATION")) {
                return buildErrorJson("server doesn't have any operation pending", -149);
            } else if (e.getMessage() != null && e.getMessage().startsWith("UNAVAILABLE_TARGET")) {
                // startsWith tests only the front of the message, while the later contains checks
                // match anywhere, so branch order matters: a message holding both
                // UNIMPLEMENTED_CALL and INCORRECT_PARAMETERS gives -118.
                return buildErrorJson("target card is not ready.", -114);
            } else if (e.getMessage() != null && e.getMessage().startsWith("INCORRECT_TARGET")) {
                // The marker is removed, and the rest of the message becomes the description.
                return buildErrorJson(e.getMessage().replace("INCORRECT_TARGET", ""), -138);
            } else if (e.getMessage() != null && e.getMessage().contains("UNIMPLEMENTED_CALL")) {
                return buildErrorJson("this feature is not implemented yet. (details " + e.getMessage() + ") ", -118);
            } else if (e.getMessage() != null && e.getMessage().contains("INCORRECT_PARAMETERS")) {
                return buildErrorJson("incorrect parameters for this call. (details :" + e.getMessage().replace("INCORRECT_PARAMETERS", "") + " ) ", -113);
            } else if (e.getMessage() != null && e.getMessage().contains("PERMISSIONSEXCEPTION")) {
                return buildErrorJson("in order to work, CCM for mexico must have permissions : TODO ", -115);
            } else if (e.getMessage() != null && (e instanceof MissingOfferException || e.getMessage().contains("REQUEST_ORDER"))) {
                // A MissingOfferException lands here only when it has a message, because the null
                // check comes first; without one it falls to the placeholder and -106.
                return buildErrorJson("you performed request in incorrect order, check preconditions of this call (details : " + e.getMessage().replace("REQUEST_ORDER", "") + " ) ", -117);
            } else if (e.getMessage() != null && e.getMessage().contains("NO_INITIALIZATION")) {
                return buildErrorJson("MANAGER_UNINITIALIZED Initialize was not called", -116);
            } else if (e.getMessage() != null && e.getMessage().startsWith("UNKNOWN_AID")) {
                return buildErrorJson("UNKONWN_AID No matching application found in the card", -107);
            } else if (e.getMessage() != null) {
                // An unmatched message is passed on unchanged.
                message = e.getMessage();
            } else {
                message = "exception without message ";
            }
            // Every path that reaches this point uses -106, which buildErrorJson marks as
            // retryable.
            result = buildErrorJson(message, -106);
        } catch (Exception e1) {
            // result stays the empty object created above, so the caller gets an object with no
            // errorCode key.
            Utils.logError("exceptionToJSON", ErrorJsonMapper.class, e1, "");
        }
        return result;
    }

    /**
     * Fills an s_2 from two calls on apkStatusProbe for the package: a from d and b from e, then c
     * compares them. e's third argument is true only when a is 0. c is 0 when both are 0, -1 when
     * a is greater than or equal to b, and 1 otherwise. Example: a 3 and b 5 give 1; a 5 and b 5
     * give -1; a 0 and b 2 give 1.
     */
    @Override
    public s_2 g(Context context, String packageName, R1.c_2 apkStatusProbe) {
        s_2 sessionInfo = new s_2();

        sessionInfo.a = apkStatusProbe.d(context, packageName);

        if (sessionInfo.a != 0) {
            sessionInfo.b = apkStatusProbe.e(context, packageName, false);
        } else {
            sessionInfo.b = apkStatusProbe.e(context, packageName, true);
        }

        if (sessionInfo.a == 0 && sessionInfo.b == 0) {
            sessionInfo.c = 0;
        } else {
            sessionInfo.c = (sessionInfo.a >= sessionInfo.b) ? -1 : 1;
        }

        return sessionInfo;
    }

    /**
     * Each call returns a new empty container: a TreeSet for 13, a ConcurrentSkipListMap for 14,
     * and an l_2 built with true for any other id. Both sorted containers use natural ordering, so
     * their elements or keys must be mutually Comparable and not null.
     */
    @Override
    public Object s() {
        switch (typeId) {
            case 13:
                return new TreeSet<>();

            case 14:
                return new ConcurrentSkipListMap<>();

            default:
                return new l_2(true);
        }
    }

    /**
     * Throws ClassCastException unless item is a g; otherwise it returns that object's c field.
     */
    public int getCountOf(Object item) {
        return ((g) item).c;
    }

    /**
     * Throws ClassCastException unless item is a g; otherwise it returns that object's d field.
     */
    public boolean isFlagOf(Object item) {
        return ((g) item).d;
    }

    /**
     * The argument is never read, so every input, null included, gives false.
     */
    public boolean matchesSequence(CharSequence sequence) {
        return false; // No sequence checking implemented
    }

    /**
     * Makes a cached pool whose threads come from the ThreadFactory that l0_2.e builds from the
     * pattern string. Threads are created on demand and reclaimed after sixty idle seconds, so the
     * pool has no fixed size.
     */
    @Override
    public Object i() {
        return Executors.newCachedThreadPool(l0_2.e("grpc-okhttp-%d"));
    }

    /**
     * shutdown refuses new tasks but lets queued and running ones finish, and it does not wait for
     * them. An argument that is not an ExecutorService causes a ClassCastException.
     */
    @Override
    public void k(Object executor) {
        ((ExecutorService) ((Executor) executor)).shutdown();
    }
}
