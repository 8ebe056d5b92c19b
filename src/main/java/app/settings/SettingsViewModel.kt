package app.settings

import androidx.lifecycle.ViewModel

/** The settings screens' view model: the stored settings they read and write. */
class SettingsViewModel(val settings: GameSettings) : ViewModel()
