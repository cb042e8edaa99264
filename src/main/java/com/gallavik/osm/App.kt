package com.gallavik.osm

import android.app.Application
import codec.hex.AppContext

/** The application: holds the instance and the context that the rest of the app reads. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContext.setContext(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
    }
}
