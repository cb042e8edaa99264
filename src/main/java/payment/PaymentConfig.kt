/*
 * Every getter builds its JSON anew on each access, so a caller changing one result never alters
 * another. cardPaymentMethod feeds both allowedPaymentMethods, which stays without tokenization,
 * and paymentMethod, which adds tokenization to its own fresh copy.
 */
package payment

import codec.hex.AppContext
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

/**
 * The Google Pay request pieces of the payment page. Each access to baseRequest builds a new
 * object, since the callers add their own fields to it.
 */
object PaymentConfig {
    // Totals are kept in cents; Google Pay wants units.
    val centsPerUnit: BigDecimal = BigDecimal(100)

    // The same object under the name Java callers read it by (ActionSupplier reads it only to load
    // this object).
    @JvmField
    val DEFAULT_AMOUNT: BigDecimal = centsPerUnit

    /**
     * JSONObject.put returns the object itself, so the chain yields
     * {"apiVersion":2,"apiVersionMinor":0}.
     */
    val baseRequest: JSONObject
        get() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    // The card brands the app shows icons for (card_payment_visa, card_payment_mastercard).
    private val allowedCardNetworks: JSONArray
        get() = JSONArray().put("VISA").put("MASTERCARD")

    /**
     * Lists the two Google Pay auth method values PAN_ONLY and CRYPTOGRAM_3DS, rebuilt on each
     * access.
     */
    private val allowedCardAuthMethods: JSONArray
        get() = JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS")

    // The payments are settled through the gateway whose response the receipt reads.
    private val tokenizationSpecification: JSONObject
        get() = JSONObject().put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject().put("gateway", "moneris"))

    /** The card method as the readiness check and the button want it: no tokenization. */
    fun cardPaymentMethod(): JSONObject =
        JSONObject().put("type", "CARD").put(
            "parameters",
            JSONObject().put("allowedAuthMethods", allowedCardAuthMethods)
                .put("allowedCardNetworks", allowedCardNetworks)
        )

    /** The card method of a payment request: the card method plus how the card is tokenized. */
    fun paymentMethod(): JSONObject =
        cardPaymentMethod().put("tokenizationSpecification", tokenizationSpecification)

    /**
     * A fresh one-entry array on each access, wrapping a fresh card method.
     */
    val allowedPaymentMethods: JSONArray
        get() = JSONArray().put(cardPaymentMethod())

    val merchantInfo: JSONObject
        get() {
            // Reads the app's label from the package manager on every access.
            val context = AppContext.getContext()
            return JSONObject().put("merchantName", context.applicationInfo.loadLabel(context.packageManager).toString())
        }
}
