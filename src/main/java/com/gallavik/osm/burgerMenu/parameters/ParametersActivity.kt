/*
 * Shows three notification switches seeded from the preferences held by a PushMessageHelper, and
 * handles the outcome of a notification permission request. onCreate reads three boolean keys,
 * each defaulting to true when absent, and sets the switches from them. Only then does it attach
 * one NotificationToggleListener per switch, all sharing one helper and told apart by indexes 0, 1
 * and 2. When a permission result reports POST_NOTIFICATIONS refused on Android 13 or later, the
 * first switch is turned off and showPermissionDialog explains the refusal.
 */
package com.gallavik.osm.burgerMenu.parameters

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.ui.binding.NotificationSettingsBinding
import app.clicks.ClickDispatcher
import com.gallavik.osm.R
import com.gallavik.osm.base.BaseOSMActivity
import dialog.DialogBuilder
import app.push.messaging.PushMessageHelper
import toggles.NotificationToggleListener

class ParametersActivity : BaseOSMActivity<NotificationSettingsBinding>() {

    val requestCode = 9876542

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = mBinding

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val pushHelper = PushMessageHelper(this)
        val pref = pushHelper.payload
        val monthly = (pref as SharedPreferences).getBoolean("monthly_notification_enabled", true)
        binding.soundSwitch.isChecked = monthly
        val purchase = (pref as SharedPreferences).getBoolean("after_purchase_notification_enabled", true)
        binding.vibrationSwitch.isChecked = purchase
        val system = (pref as SharedPreferences).getBoolean("misc_notification_enabled", true)
        binding.notificationsSwitch.isChecked = system
        // Miscellaneous messages are suppressed while their switch is off
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(!system)

        // The listeners are attached after the isChecked values above, so seeding the switches
        // from stored preferences does not invoke them. Later state changes do, including the
        // programmatic one in onRequestPermissionsResult.
        binding.soundSwitch.setOnCheckedChangeListener(NotificationToggleListener(this, pushHelper, 0))
        binding.vibrationSwitch.setOnCheckedChangeListener(NotificationToggleListener(this, pushHelper, 1))
        binding.notificationsSwitch.setOnCheckedChangeListener(NotificationToggleListener(this, pushHelper, 2))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not compared, so any result containing POST_NOTIFICATIONS counts.
        // indexOf is in range because contains was checked first, and before Android 13 the whole
        // branch is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissions.contains(
                Manifest.permission.POST_NOTIFICATIONS
            ) && grantResults[permissions.indexOf(
                Manifest.permission.POST_NOTIFICATIONS
            )] != PackageManager.PERMISSION_GRANTED
        ) {
            mBinding.soundSwitch.isChecked = false
            // When the rationale may still be shown, only the denial message appears; otherwise
            // the dialog carries the settings message and a positive button.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                showPermissionDialog(false)
            } else
                showPermissionDialog(true)

        }
    }

    /**
     * withSettings chooses between the two messages. Only the settings variant gets a positive
     * button, whose clicks go to ClickDispatcher with code 7, and the dialog is built and shown at
     * once.
     */
    fun showPermissionDialog(withSettings: Boolean) {
        val dialog = DialogBuilder(this)
        dialog.setTitle(getString(R.string.no_permission_title))
        if (withSettings) {
            dialog.setMessage(getString(R.string.no_permission_settings))
            dialog.setPositiveButton(listener = ClickDispatcher(7, this))
        } else {
            dialog.setMessage(getString(R.string.no_permission_denied))

        }
        dialog.create().show()
    }

    /**
     * The toolbar up arrow behaves like back, and returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
