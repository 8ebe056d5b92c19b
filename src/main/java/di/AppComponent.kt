package di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.puzzle.PuzzleFactory
import app.settings.SettingsViewModel
import app.settings.GameSettings
import tiles.TileAnimatorFactory
import com.peltabex.fifteen2.repository.db.FifteenDatabase
import app.solve.SolveManager
import app.statistics.StatisticsManager
import app.statistics2.StatisticsViewModel
import results.ResultsViewModel

/**
 * The app's shared objects, created once by FifteenApplication and reached through
 * AppComponentHolder.get().
 */
class AppComponent(context: Context) {
    val settings = GameSettings(context)

    val puzzleFactory = PuzzleFactory()

    val tileAnimator = TileAnimatorFactory(settings)

    // The parentheses make Kotlin read Companion as the Java static field, not the nested class.
    val database: FifteenDatabase = (FifteenDatabase.Companion).create(context)

    /** Builds this app's view models: one line per view model class. */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            ResultsViewModel::class.java -> ResultsViewModel(settings, database)
            StatisticsViewModel::class.java -> StatisticsViewModel(settings, database, StatisticsManager(), SolveManager(context))
            SettingsViewModel::class.java -> SettingsViewModel(settings)
            else -> throw IllegalArgumentException("Unknown view model: $modelClass")
        } as T
    }
}
