/*
 * Single Function0 that builds every lazily created value of NfcDialogController, with the branch
 * chosen by the kind number fixed at construction. The controller wraps one instance per kind in
 * LazyKt.lazy, so each branch runs on the first successful getValue and its result is reused
 * afterwards. Building a dialog kind pulls in its layout through the controller's other lazies.
 * Kind 2 needs mainBinding (kind 1), kind 4 needs dialogBinding (kind 3), and any kind outside 0
 * to 5 needs readBinding (kind 5).
 */
package app.review;

import app.ui.binding.NfcDialogBinding;
import app.ui.binding.NfcMainBinding;
import app.ui.binding.NfcReadBinding;

import app.clicks.ClickDispatcher;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.nfc.NfcAdapter;
import android.view.LayoutInflater;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class LazyInitializer implements Function0
{
    public final int kind;
    public final NfcDialogController owner;

    public LazyInitializer(NfcDialogController owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke()
    {
        int i = kind;
        final NfcDialogController controller = owner;

        // Each kind creates one of the controller's lazily built values
        switch (i)
        {
            case 0:
            {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // getDefaultAdapter returns null on devices without NFC, and isNfcEnabled treats
                // that as disabled.
                return NfcAdapter.getDefaultAdapter(controller.context);
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                return NfcMainBinding.inflate(LayoutInflater.from(controller.context));
            }
            case 2:
            {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                BottomSheetDialog bottomSheet = new BottomSheetDialog(controller.context);
                bottomSheet.setContentView(controller.getMainBinding().root);
                // The main sheet ignores back presses and outside touches, so it closes only
                // through an explicit dismiss.
                bottomSheet.setCancelable(false);
                return bottomSheet;
            }
            case 3:
            {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                return NfcDialogBinding.inflate(LayoutInflater.from(controller.context));
            }
            case 4:
            {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                BottomSheetDialog bottomSheet = new BottomSheetDialog(controller.context);
                // Both reads of dialogBinding return the same inflated binding, so the button
                // wired below belongs to the layout just set as content.
                Lazy synchronizedLazy = controller.dialogBinding;
                Object value = synchronizedLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                bottomSheet.setContentView(((NfcDialogBinding)value).root);
                bottomSheet.setCancelable(true);

                Object bindingValue = synchronizedLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(bindingValue, "getValue(...)");
                NfcDialogBinding binding = (NfcDialogBinding) bindingValue;
                // Clicks on the action button go to a ClickDispatcher of kind 2 that holds the
                // controller.
                binding.actionButton.setOnClickListener(new ClickDispatcher(2, controller));

                return bottomSheet;
            }
            case 5:
            {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                return NfcReadBinding.inflate(LayoutInflater.from(controller.context));
            }
            // Reached for kind 6, which the controller uses for altDialog.
            default:
            {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                BottomSheetDialog bottomSheet = new BottomSheetDialog(controller.context);
                bottomSheet.setContentView(controller.getReadBinding().root);
                Window window = bottomSheet.getWindow();

                if (window != null)
                {
                    window.setSoftInputMode(5);
                }
                return bottomSheet;
            }
        }
    }
}
