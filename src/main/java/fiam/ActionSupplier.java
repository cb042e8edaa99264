/*
 * Supplies one of ten kinds of value on demand: provide() switches on kind, casts target to the
 * type that case expects, and then either builds a view binding, builds or shows a dialog, or
 * triggers an action on the target. Cases 1 to 4 inflate a binding with the layout inflater of the
 * popup's activity. Cases 6 and 7 act and return Unit, case 5 returns null, and the default case
 * returns a dialog that is created but not shown. Kind and target are final, so an instance yields
 * the same kind of value on every call. A target of the wrong type for its kind fails with a
 * ClassCastException.
 */
package fiam;

import app.ui.binding.ActionsPrimaryBinding;
import app.ui.binding.ActionsSecondaryBinding;
import app.ui.binding.ActionsTertiaryBinding;
import binding.CustomDialogBinding;
import app.ui.binding.InfoPopupBinding;

import kotlin.Unit;

import lookup.LookupRequest;

import app.clicks.ActionsPopup;
import app.clicks.InfoPopup;
import app.clicks.MultiClickListener;

import app.contact.ui.EmptyDismissListener;

import app.ui.list.ItemListAdapter;

import app.buying.BuyingViewModel;

import app.api.MainDispatcher;

import app.util.ResourceHolder;

import dialog.DialogBuilder;

import listeners.ModeClickListener;

import loader.CodecHolder;
import loader.DialogBinding;
import loader.LookupLoader;

import payment.PaymentConfig;
import payment.PaymentOptions;

import provider.ValueProvider;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.gallavik.osm.buying.fragments.PayResumeFragment;
import com.gallavik.osm.customdialog.CustomDialogOSMBuilder;
import com.gallavik.osm.firebase.fiam.FiamManagerImpl;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class ActionSupplier implements ValueProvider, functions.ValueProvider {
   // Selects which action provide() runs.
   public final int kind;
   /**
    * The object each case acts on, and its required type depends on kind. For example, kind 7
    * needs a BuyingViewModel, and any kind outside 0 to 8 needs a ResourceHolder.
    */
   public final Object target;

   @Override
   public Object provide() {
      // Held once so the cases that only cause an effect can return the Kotlin Unit singleton.
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      Object result;
      switch(this.kind) {
      case 0:
         // Hands the target to a static helper on FiamManagerImpl and returns whatever that helper
         // gives back.
         result = FiamManagerImpl.finalizeFiamListener((FiamManagerImpl)target);
         break;
      case 1:
         InfoPopup infoPopup = (InfoPopup)target;
         // Throws at once if the target is null, before its activity field is read.
         Intrinsics.checkNotNullParameter(infoPopup, "this$0");
         result = InfoPopupBinding.inflate(infoPopup.activity.getLayoutInflater());
         break;
      case 2:
         // Cases 2, 3 and 4 share the ActionsPopup target type and differ only in which of the
         // three action bindings they inflate.
         ActionsPopup primaryPopup = (ActionsPopup)target;
         Intrinsics.checkNotNullParameter(primaryPopup, "this$0");
         result = ActionsPrimaryBinding.inflate(primaryPopup.activity.getLayoutInflater());
         break;
      case 3:
         ActionsPopup secondaryPopup = (ActionsPopup)target;
         Intrinsics.checkNotNullParameter(secondaryPopup, "this$0");
         result = ActionsSecondaryBinding.inflate(secondaryPopup.activity.getLayoutInflater());
         break;
      case 4:
         ActionsPopup tertiaryPopup = (ActionsPopup)target;
         Intrinsics.checkNotNullParameter(tertiaryPopup, "this$0");
         result = ActionsTertiaryBinding.inflate(tertiaryPopup.activity.getLayoutInflater());
         break;
      case 5:
         ((ComponentActivity)target).reportFullyDrawn();
         // reportFullyDrawn has no return value, so this case yields null rather than Unit.
         result = null;
         break;
      case 6:
         ItemListAdapter adapter = (ItemListAdapter)target;
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         // contextOrLanguage must hold a Context. A null value is reported as an uninitialized
         // mContext property, and because that call throws, the throw after it never runs.
         Context adapterContext = (Context)adapter.contextOrLanguage;
         if(adapterContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         String message = adapterContext.getString(2131952227);
         Context dialogContext = (Context)adapter.contextOrLanguage;
         if(dialogContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }
         // Built with setCancelable(false) and shown here, unlike the default case, which hands
         // its dialog back unshown. The caller receives only Unit.
         new DialogBuilder(dialogContext).setMessage(message).setPositiveButton(2131952071, new ModeClickListener(2)).setCancelable(false).setOnDismissListener(new EmptyDismissListener(1)).create().show();
         result = unit;
         break;
      case 7:
         BuyingViewModel viewModel = (BuyingViewModel)target;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         viewModel.fetchLastPayment();
         result = unit;
         break;
      case 8:
         PayResumeFragment fragment = (PayResumeFragment)target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         BigDecimal amount = PaymentConfig.DEFAULT_AMOUNT;
         // requireActivity throws if the fragment is not attached, so this case must run while the
         // fragment has a host activity.
         FragmentActivity hostActivity = fragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
         LookupRequest request = new LookupRequest();
         List options = PaymentOptions.DEFAULT_OPTIONS;
         request.mode = 1;
         // The request gets mode 1 before it is wrapped in a LookupLoader, and the result combines
         // that loader with the host activity, CodecHolder.codec and MainDispatcher.DEFAULT.
         result = new DialogBinding(hostActivity, CodecHolder.codec, new LookupLoader(request), MainDispatcher.DEFAULT);
         break;
      default:
         // Every kind outside 0 to 8 lands here, so any unexpected kind needs a ResourceHolder
         // target.
         ResourceHolder holder = (ResourceHolder)target;
         Intrinsics.checkNotNullParameter(holder, "this$0");
         // holder.primary must be a Context, because it serves the inflater, the builder and both
         // string lookups.
         Context holderContext = (Context)holder.primary;
         CustomDialogBinding dialogBinding = CustomDialogBinding.inflate(LayoutInflater.from(holderContext));
         Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
         // Caps the dialog's input at 20 characters, and longer typed or pasted text is cut to the
         // first 20.
         InputFilter[] filters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(20)};
         dialogBinding.input.setFilters(filters);
         DialogBuilder builder = new CustomDialogOSMBuilder(holderContext, dialogBinding);
         String title = holderContext.getString(2131951734);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         DialogBuilder titledBuilder = builder.setTitle(title);
         String okText = holderContext.getString(17039370);
         Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
         // The positive listener receives the holder and the same binding whose input carries the
         // length filter. The dialog is only created, so the caller must show it.
         result = titledBuilder.setPositiveButton(okText, new MultiClickListener(holder, 4, dialogBinding)).setNegativeButton(17039360, new ModeClickListener(2)).create();
      }

      return result;
   }

   public ActionSupplier(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
