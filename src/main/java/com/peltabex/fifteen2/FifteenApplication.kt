package com.peltabex.fifteen2

import android.app.Application
import di.AppComponent
import di.AppComponentHolder

/** Creates the app component when the process starts. */
class FifteenApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.set(AppComponent(this))
    }
}
