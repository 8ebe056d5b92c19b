package viewmodel

import app.settings.SettingsViewModel
import di.AppComponentHolder

/**
 * The settings view model for fragments and dialogs, which ask for it while they are constructed
 * (before they have a host): Java `(SettingsViewModel) ViewModels.settingsViewModel().getValue()`.
 */
object ViewModels {
    @JvmStatic
    fun settingsViewModel(): Lazy<SettingsViewModel> = lazy { SettingsViewModel(AppComponentHolder.get().value.settings) }
}
