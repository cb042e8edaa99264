/*
 * Reacts to two asynchronous results on the pay summary screen. onResult marks the receipt visible
 * and then either buys at once, when no filter options are pending, or shows a bottom sheet that
 * lists the pending options. That sheet is built at most once per activity view model. r decides
 * from a task result whether the googlePay button is shown. The confirm listener, the programmatic
 * dismiss action and the dismiss listener of the sheet share one BooleanHolder instance, so a
 * value set by one is seen by the others.
 */
package app.payment.fragments

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.buying.AnimatedClickListener
import app.buying.DialogDismissClickListener
import app.buying.DialogDismissListener
import app.buying.ProgrammaticDismissAction
import app.card.CommonUtils
import app.ccm.Configuration
import app.cart.listeners.PendingOptionsAdapter
import app.ui.binding.PaymentDialogBinding
import com.gallavik.osm.buying.BuyingActivity
import com.gallavik.osm.buying.fragments.PayResumeFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import ui.card.PopupLayoutListener
import i2.o_2
import com.google.android.material.bottomsheet.BottomSheetDialog

class PayResumeCallback(
    val fragment: PayResumeFragment
) : Configuration, i2.d_2<Boolean> {
    override fun onResult(clientSideReturnStatus: Int, pspResponse: JSONObject?, unused: JSONObject?) {
        val vm = fragment.viewModel
        vm.isReceiptVisible.value = true
        // The checkbox state is passed on as the discount flag, both to purchase and to the
        // options dialog.
        val discounted = fragment.mBinding.checkBox.isChecked
        if (vm.pendingFilterOptions.isEmpty()) {
            vm.purchase(-1, true, discounted)
        } else {
            if (!vm.isReady) {
                val activity = fragment.activity as BuyingActivity
                activity.hasPendingDialog = false
                val avm = activity.viewModel
                // isReady on the activity view model is set before the sheet is built, so a later
                // call skips building a second one.
                if (!avm.isReady) {
                    avm.isReady = true
                    val localBinding = PaymentDialogBinding.inflate(activity.getLayoutInflater())
                    val dialog = BottomSheetDialog(activity)
                    val view = dialog.getWindow()?.getDecorView()?.getRootView()
                    // Each element yielded for the dialog's root view is passed to
                    // CommonUtils.shrinkTextSizeTo with 70f.
                    if (view != null) for (it in m3.b_2.j(view))
                        CommonUtils.shrinkTextSizeTo(it, 70f)
                    val listener = PopupLayoutListener(0, view)
                    (view?.getViewTreeObserver())?.addOnGlobalLayoutListener(listener)
                    dialog.setContentView(localBinding.getRoot())
                    val isProgrammaticDismiss = runtime.BooleanHolder()
                    val adapter = PendingOptionsAdapter(
                        avm.pendingFilterOptions,
                        avm,
                        discounted,
                        ProgrammaticDismissAction(dialog, activity, isProgrammaticDismiss)
                    )
                    val optionsRecycler = localBinding.optionsRecycler
                    optionsRecycler.setAdapter(adapter)
                    optionsRecycler.setLayoutManager(
                        LinearLayoutManager(
                            activity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    )
                    val listener2 = AnimatedClickListener(activity, isProgrammaticDismiss, dialog, discounted)
                    localBinding.confirmButton.setOnClickListener(listener2)
                    dialog.show()
                    // The dismiss and close buttons are wired only after show, with modes 1 and 2
                    // of the same listener class.
                    localBinding.dismissButton.setOnClickListener(DialogDismissClickListener(dialog, activity, 1))
                    localBinding.closeButton.setOnClickListener(DialogDismissClickListener(dialog, activity, 2))
                    dialog.setOnDismissListener(DialogDismissListener(activity, isProgrammaticDismiss))
                }
                vm.isReady = true
            }
        }
    }
    override fun r(completedTask: o_2<Boolean>) {
        // An H1.c_2 thrown while reading the task result is caught, and the button keeps its
        // current visibility.
        try {
            val result = completedTask.i(H1.c_2::class.java)
            if (result != null) {
                // A true result reveals the googlePay button, false shows a long toast, and a null
                // result changes nothing.
                if (result) {
                    fragment.mBinding.googlePay.visibility = View.VISIBLE
                } else {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "Unfortunately, Google Pay is not available on this device",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (exception: H1.c_2) {
        }
    }

}
