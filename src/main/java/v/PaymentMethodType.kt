package v

/**
 * The payment methods of a purchase answer, as the numbers 1 to 7 (the receipt maps 1-6 to the
 * answer's payMethod codes 0-5; 7 is the "none of them" entry).
 */
object PaymentMethodType {
    /** The first count payment methods, in order: 1, 2, ..., count. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
