/*
 * Entry screen that starts card reading. onCreate sends a first-run user to the welcome or
 * tutorial screen, and on API 33 and later it asks once for notification permission. It also wires
 * the FAQ links and the buttons of the warn and failed panels, and hands observers for the view
 * model's state, title, message and card number, together with this activity, to those values.
 * onResume picks one of three paths from the NFC helper: a no-NFC bottom sheet, an enable-NFC
 * prompt, or ApiClient.startReading feeding the view model's responseHandler. onPause stops
 * reading. All flags live in the "OSMQBEC" preferences file.
 */
package com.gallavik.osm.readinvite;

import databinding.NoNfcBinding;
import databinding.ReadBinding;
import databinding.ReadInviteBinding;
import app.ui.binding.ReadInviteFailedBinding;
import app.ui.binding.ReadInviteWarnBinding;
import app.ui.binding.UnderlinedTextItemBinding;

import app.inappmessaging.TaskDispatcher;

import androidx.core.content.ContextCompat;

import app.callbacks.CardLoadViewModel;
import app.callbacks.ErrorMessageHandler;
import app.callbacks.FunctionObserver;
import app.callbacks.ReadInviteClickListener;
import app.callbacks.ResultHandler;
import app.callbacks.ResultObserver;
import app.callbacks.ViewClickDispatcher;

import kotlin.collections.ArraysKt;

import ui.card.CardStateBinder;
import ui.card.InfoLinkType;

import app.review.NfcDialogController;

import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.A_2;

import androidx.activity.result.ActivityResultLauncher;

import com.gallavik.osm.RtcWelcomeActivity;
import com.gallavik.osm.TutorialActivity;
import com.gallavik.osm.base.BaseOSMActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import transit.ApiClient;

public final class ReadInviteActivity extends BaseOSMActivity<UnderlinedTextItemBinding> {
    public static final int defaultFlags = 0;

    /**
     * Passed to requestPermissions. onRequestPermissionsResult ignores the request code and
     * instead looks up the notification permission by name.
     */
    public final int permissionRequestCode;

    public final CardLoadViewModel viewModel;
    public final NfcDialogController nfcHelper;

    /**
     * Both helpers are created once per instance and receive this activity, so onCreate and
     * onResume work with the same view model and NFC controller.
     */
    public ReadInviteActivity() {
        super(0.0f, false, 3, null);
        this.permissionRequestCode = 9876542;
        this.viewModel = new CardLoadViewModel(this);
        this.nfcHelper = new NfcDialogController(this);
    }

    public final void requestNotificationPermission() {
        SharedPreferences mPreferences = getApplicationContext().getSharedPreferences("OSMQBEC", 0);
        // The flag is written before asking, so the prompt appears at most once even though
        // onCreate and onResume both call this. It is set even when the permission is already
        // granted.
        if (!mPreferences.getBoolean("firstLaunchPermissionAsk", false)) {
            mPreferences.edit().putBoolean("firstLaunchPermissionAsk", true).apply();
            // 0 is PackageManager.PERMISSION_GRANTED, so the request is only made when the
            // permission is not yet held.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, this.permissionRequestCode);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tutorial check is reached only when the welcome screen is skipped. Registering the
        // result launcher here in onCreate meets the rule that launchers are registered before the
        // activity is started.
        if (!getApplicationContext().getSharedPreferences("OSMQBEC", 0).getBoolean("skipRtcWelcome", false)) {
            ActivityResultLauncher<Intent>
                    startForResult =
                    registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(2, this));
            startForResult.launch(new Intent(this, RtcWelcomeActivity.class));
        } else {
            if (!getApplicationContext().getSharedPreferences("OSMQBEC", 0).getBoolean("skipTutorial", false)) {
                startActivity(new Intent(this, TutorialActivity.class));
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions never
        // ask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission();
        }

        View aboutConsumerCard = getMBinding().underlinedTextView;
        InfoLinkType mInfoLinkType = InfoLinkType.OPUS_FAQ;
        // This link and the three FAQ links below all use the same InfoLinkType. They differ only
        // by the integer passed to ViewClickDispatcher: 0, 2, 3 here and 1 in onResume.
        CardStateBinder mTutorialOnClick = new CardStateBinder(mInfoLinkType, 0, this);
        aboutConsumerCard.setOnClickListener(new ViewClickDispatcher(mTutorialOnClick, 0));

        ReadInviteBinding mBinding = this.nfcHelper.applyTextSizes();
        ReadInviteFailedBinding mFailedBinding = mBinding.failed;
        ReadInviteWarnBinding mWarnBinding = mBinding.warn;
        CardLoadViewModel cardLoadViewModel = this.viewModel;
        A_2 cardLoadViewModelState = cardLoadViewModel.state;
        // The panel bindings taken from applyTextSizes above are shared by both
        // ErrorMessageHandler instances below. The two handlers differ only in their last
        // argument: 0 for the title and 1 for the message.
        ResultObserver resultObserver = new ResultObserver(1, this, ReadInviteActivity.class, "onCardStateChanged", "onCardStateChanged(Lcom/gallavik/osm/utils/OSMToolbox$CardState;)V", 0, 0);
        FunctionObserver functionObserver = new FunctionObserver(resultObserver, 0, false);
        cardLoadViewModelState.e(this, functionObserver);

        ErrorMessageHandler messageHandler0 = new ErrorMessageHandler(this, mFailedBinding, mWarnBinding, 0);
        FunctionObserver functionObserver1 = new FunctionObserver(messageHandler0, 0, false);
        cardLoadViewModel.title.e(this, functionObserver1);
        ErrorMessageHandler messageHandler1 = new ErrorMessageHandler(this, mFailedBinding, mWarnBinding, 1);
        FunctionObserver functionObserver2 = new FunctionObserver(messageHandler1, 0, false);
        cardLoadViewModel.message.e(this, functionObserver2);

        // Each ReadInviteClickListener gets its own integer: 0 confirm and 1 dismiss in onResume,
        // 2 the icon, 3 and 4 the warn buttons, 5 and 6 the failed buttons. Reusing a number would
        // give two buttons the same handling.
        ReadInviteClickListener noBal = new ReadInviteClickListener(this, 3);
        mWarnBinding.noBalanceButton.setOnClickListener(noBal);
        ReadInviteClickListener startOver = new ReadInviteClickListener(this, 4);
        mWarnBinding.startOverButton.setOnClickListener(startOver);
        CardStateBinder warn = new CardStateBinder(mInfoLinkType, 0, this);
        ViewClickDispatcher warn1 = new ViewClickDispatcher(warn, 2);
        mWarnBinding.faqLink.setOnClickListener(warn1);
        ReadInviteClickListener noBal1 = new ReadInviteClickListener(this, 5);
        mFailedBinding.noBalanceButton.setOnClickListener(noBal1);
        ReadInviteClickListener startOver1 = new ReadInviteClickListener(this, 6);
        mFailedBinding.startOverButton.setOnClickListener(startOver1);
        CardStateBinder warn2 = new CardStateBinder(mInfoLinkType, 0, this);
        ViewClickDispatcher button = new ViewClickDispatcher(warn2, 3);
        mFailedBinding.faqLink.setOnClickListener(button);
        ResultHandler resultHandler = new ResultHandler(0, this);
        FunctionObserver functionObserver3 = new FunctionObserver(resultHandler, 0, false);
        cardLoadViewModel.cardNumber.e(this, functionObserver3);
        getMBinding().iconImageView.setOnClickListener(new ReadInviteClickListener(this, 2));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // An empty permissions array, such as after a cancelled request, fails this check and
            // changes nothing.
            if (ArraysKt.contains(permissions, "android.permission.POST_NOTIFICATIONS")) {
                int indexOffNotificationPermissionAuthResult = ArraysKt.indexOf(permissions, "android.permission.POST_NOTIFICATIONS");
                // Example: permissions holding only POST_NOTIFICATIONS with grantResults holding
                // -1 gives index 0, and -1 is not 0, so all three notification flags are set to
                // false.
                if (grantResults[indexOffNotificationPermissionAuthResult] != 0) {
                    SharedPreferences mPreferences = getSharedPreferences("OSMQBEC", 0);

                    // Each flag is written in its own try block, so a failure writing one does not
                    // stop the other two.
                    try {
                        SharedPreferences.Editor editor = mPreferences.edit();
                        editor.putBoolean("monthly_notification_enabled", false);
                        editor.apply();
                    } catch (Exception exception) {
                        // catch silently
                    }

                    try {
                        SharedPreferences.Editor editor = mPreferences.edit();
                        editor.putBoolean("after_purchase_notification_enabled", false);
                        editor.apply();
                    } catch (Exception exception) {
                        // catch silently
                    }

                    try {
                        SharedPreferences.Editor editor = mPreferences.edit();
                        editor.putBoolean("misc_notification_enabled", false);
                        editor.apply();
                    } catch (Exception exception) {
                        // catch silently
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Called again on each resume. The stored flag keeps it from asking more than once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission();
        }
        // Only a null adapter value leads to the no-NFC sheet below. The early return keeps the
        // other two paths from also showing it.
        if ((NfcAdapter) this.nfcHelper.nfcAdapter.getValue() != null) {
            if (!this.nfcHelper.isNfcEnabled()) {
                ReadBinding readBinding = this.nfcHelper.getReadBinding();
                // NFC is present but disabled: the prompt's confirm and dismiss buttons get
                // listeners 0 and 1, and no reading starts.
                this.nfcHelper.setNfcPromptShown(true);
                ReadInviteClickListener confirmClick = new ReadInviteClickListener(this, 0);
                readBinding.confirmButton.setOnClickListener(confirmClick);
                ReadInviteClickListener dismissClick = new ReadInviteClickListener(this, 1);
                readBinding.dismissButton.setOnClickListener(dismissClick);
            } else {
                this.nfcHelper.setNfcPromptShown(false);
                // Reading starts on each resume while NFC is enabled. onPause stops it, so reading
                // happens only while this screen is in the foreground.
                ApiClient.getInstance().startReading(this, this.viewModel.responseHandler);
            }
            return;
        }
        // Reached only when the helper's adapter value is null. The FAQ link is wired and the
        // retry bottom sheet is shown again on every resume.
        NoNfcBinding mBinding = (NoNfcBinding) (this.nfcHelper.dialogBinding.getValue());
        InfoLinkType mInfoLinkType = InfoLinkType.OPUS_FAQ;
        CardStateBinder mTutorialOnClick = new CardStateBinder(mInfoLinkType, 0, this);
        mBinding.faqLink.setOnClickListener(new ViewClickDispatcher(mTutorialOnClick, 1));
        ((BottomSheetDialog) this.nfcHelper.retryDialog.getValue()).show();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ApiClient mApiClient = ApiClient.getInstance();
        // Called on every pause, including when reading was never started because NFC was missing
        // or disabled.
        mApiClient.stopReading();
    }

}
