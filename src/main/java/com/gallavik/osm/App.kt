/*
 * Runs once per process, before any activity. onCreate publishes the App instance and the context
 * for static access, then initializes Firebase, the card controller, the notification channels and
 * the in-app message manager, in that order.
 */
package com.gallavik.osm

import android.app.Application
import codec.hex.AppContext
import com.gallavik.osm.firebase.fiam.FiamManagerImpl
import com.google.firebase.FirebaseApp
import notificationchannel.NotificationChannels
import transit.ApiClient

/**
 * The application: holds the instance and the context that the rest of the app reads, and starts the
 * card layer, the notification channels and the in-app message display.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The context is set before the calls below, so anything they run that reads
        // AppContext.getContext gets a non-null context.
        AppContext.setContext(this)
        FirebaseApp.initializeApp(this)
        ApiClient.getInstance().getCcmController()
        NotificationChannels.init()
        FiamManagerImpl.getInstance2()
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
    }
}
