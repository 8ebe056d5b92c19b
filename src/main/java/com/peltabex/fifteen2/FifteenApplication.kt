package com.peltabex.fifteen2

import android.app.Application
import com.google.android.material.color.DynamicColors
import di.AppComponent
import di.AppComponentHolder

/** Creates the app component when the process starts, and applies the stored colour theme. */
class FifteenApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // The holder is set before anything reads it, and the theme is applied before any activity
        // is created.
        val component = AppComponent(this)
        AppComponentHolder.set(component)
        component.settings.colorTheme.apply()
        // Read as each activity is created, so the settings switch takes effect on recreate.
        DynamicColors.applyToActivitiesIfAvailable(this) { _, _ -> component.settings.isDynamicColors }
    }
}
