/*
 * Routes clicks on the pay summary screen by mode: 0 navigates back, 1 queues a WaiterNode through
 * ApiClient with PayResumeCallback, 2 shows the fare dialog, 3 finishes the activity, and any
 * other mode starts a wallet payment. The wallet path builds a payment data request as JSON from
 * PaymentConfig and the cart total and passes it to the fragment's payClient. It then adds a
 * fragment whose arguments and tag carry the same call id as the registered callback. Mode 1 and
 * the wallet path both check isReceiptVisible first, and only the wallet path sets it.
 */
package app.payment.fragments

import android.os.Bundle
import android.view.View
import payment.PaymentConfig
import com.gallavik.osm.buying.BuyingActivity
import com.gallavik.osm.buying.fragments.PayResumeFragment
import f.u_2
import G3.WaiterNode
import J1.A_2
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject
import transit.ApiClient

class PayResumeClickListener(
    val fragment: PayResumeFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = fragment.activity as BuyingActivity
                activity.navigateBack()
            }
            1 -> {
                val vm = fragment.viewModel
                // No new task is queued once isReceiptVisible is true; PayResumeCallback sets it
                // when its result arrives.
                if (vm.isReceiptVisible.value != true) {
                    val callback = PayResumeCallback(fragment)
                    ApiClient.getInstance().execute(WaiterNode(vm, 15, callback))
                }
            }
            2 -> {
                val tripFareDialog = fragment.dialog!!
                if (!tripFareDialog.isShowing) tripFareDialog.show()
            }
            3 -> {
                val activity = fragment.getActivity()
                activity?.finish()
            }
            else -> {
                val vm = fragment.viewModel
                if (vm.isReceiptVisible.value != true) {
                    // The flag is set and the button disabled before the request is built, so a
                    // second tap does not start another payment.
                    vm.isReceiptVisible.value = true
                    fragment.mBinding.googlePay.isClickable = false
                    val totalPrice = vm.totalPrice.value ?: 0
                    val jsonObject = PaymentConfig.baseRequest
                    jsonObject.put("allowedPaymentMethods", JSONArray().put(PaymentConfig.paymentMethod()))
                    // totalPrice is divided by PaymentConfig.centsPerUnit and rounded half-even to
                    // two places; for example, 1250 becomes "12.50" when centsPerUnit is 100.
                    val price = BigDecimal(totalPrice.toLong()).divide(PaymentConfig.centsPerUnit)
                        .setScale(2, RoundingMode.HALF_EVEN).toString()
                    val transactionInfo = JSONObject().apply {
                        put("totalPrice", price)
                        put("totalPriceStatus", "FINAL")
                        put("countryCode", "CA")
                        put("currencyCode", "CAD")
                    }
                    jsonObject.put("transactionInfo", transactionInfo)
                    jsonObject.put("merchantInfo", PaymentConfig.merchantInfo)
                    jsonObject.put("emailRequired", true)
                    val paymentDataRequestJson = jsonObject.toString()
                    val authorizeTask = j2.j_2().apply {
                        q = true
                        A_2.j(paymentDataRequestJson, "paymentDataRequestJson cannot be null!")
                        r = paymentDataRequestJson
                    }
                    val client = fragment.payClient
                    val apiCall = I1.j_2()
                    apiCall.e = u_2(3, authorizeTask)
                    apiCall.b = arrayOf(j2.r_2.b)
                    apiCall.c = true
                    apiCall.d = 23707
                    val task = client.b(1, apiCall.b())
                    val activity = fragment.requireActivity()
                    j2.a_2.c
                    val callback = j2.w_2()
                    // The new id from the counter is stored on the callback and used as its key in
                    // the map. The same id reappears in the arguments and tag of the fragment
                    // added below, which ties the pending task to that fragment.
                    val callId = j2.w_2.n.incrementAndGet()
                    callback.i = callId
                    j2.w_2.m.put(callId, callback)
                    j2.w_2.l.postDelayed(callback, j2.a_2.a)
                    task.a(callback)
                    // Start AutoResolveHelper to resolve the task.
                    val fragmentManager = activity.fragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    val resolver = j2.x_2(0).apply {
                        setArguments(
                            Bundle().apply {
                                putInt("resolveCallId", callback.i)
                                putInt("requestCode", 991)
                                putLong(
                                    "initializationElapsedRealtime",
                                    j2.a_2.b
                                )
                            }
                        )
                    }
                    // The tag ends with the call id, so each pending call gets its own fragment
                    // tag.
                    fragmentTransaction.add(
                        resolver,
                        "com.google.android.gms.wallet.AutoResolveHelper" + callback.i
                    ).commit()
                }
            }
        }
    }
}
