/*
 * Loads solve statistics for one board configuration, publishes them as events, and exports the
 * underlying records to a CSV file. The game type, mode and size are lateinit and are only
 * assigned by setGameParams, so that call must come before export, reset or file naming. Changing
 * the parameters, switching the statistics type and resetting sessions all lead to
 * reloadStatisticsSuspend. It picks the record source by statisticsType, passes the records to
 * statisticsManager, formats and sorts the returned rows, and emits a loaded or failed event.
 * Export reuses the same loadRecords step and emits a Result holding the exported count.
 */
package app.statistics2

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.BoardSize
import app.model.GameMode
import app.model.GameType
import app.session.*
import app.settings.GameSettings
import app.solve.SolveManager
import app.statistics.StatisticsManager
import app.statistics.StatisticsRecords
import app.events.StatisticsEvent
import items.StatisticsItem
import app.model.StatisticsType
import app.time.AppLog
import app.time.ValueFormatter
import app.time.TimeFormatters
import com.peltabex.fifteen2.repository.db.FifteenDatabase
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatisticsViewModel(
    settingsManager: GameSettings,
    fifteenDatabase: FifteenDatabase,
    private val statisticsManager: StatisticsManager,
    private val solveManager: SolveManager,
) : ViewModel() {
    /**
     * With no replay, a result emitted while nothing collects exportResults is dropped.
     */
    private val exportChannel = MutableSharedFlow<Result<Int>>()
    /**
     * Replay of one keeps the latest loaded or failed event, so a collector that subscribes later
     * still receives the current statistics.
     */
    private val resultChannel = MutableSharedFlow<StatisticsEvent>(replay = 1)
    private val solveDao = fifteenDatabase.getSolveDao()
    private val sessionDao = fifteenDatabase.getSessionDao()

    val exportResults: Flow<Result<Int>>
        get() = exportChannel

    private var statisticsType: StatisticsType = StatisticsType.SESSION
    private val timeFormatter = TimeFormatters.formatterFor(settingsManager.timeFormat)

    private lateinit var gameType: GameType
    private lateinit var gameMode: GameMode
    private lateinit var gameSize: BoardSize

    val statisticsEvents: Flow<StatisticsEvent>
        get() = resultChannel

    fun createExportFileName(): String {
        return "fifteen_session_%s_%dx%d_%s.csv".format(
            gameType.key,
            gameSize.width,
            gameSize.height,
            exportDateFormat().format(Date())
        )
    }

    fun exportStatistics(uri: Uri) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // runCatching also catches cancellation, so this first onFailure rethrows it
                // rather than turning a cancelled export into a failed Result.
                runCatching { loadRecords() }
                    .onFailure { if (it is CancellationException) throw it }
                    .mapCatching { recordsToExport -> solveManager.exportCsv(uri, recordsToExport).count }
                    .onFailure {
                        AppLog.log(AppLog.getErrorLevel(), TAG, "onExportStatistics failed: $it", it)
                    }
            }
            exportChannel.emit(result)
        }
    }

    fun setGameParams(gameType: GameType, gameMode: GameMode, gameSize: BoardSize) {
        this.gameType = gameType
        this.gameMode = gameMode
        this.gameSize = gameSize
        // Each call starts a separate reload without cancelling earlier ones. Overlapping reloads
        // can finish in any order, and each event carries its own parameters.
        launchReload()
    }

    fun resetSession(clearAll: Boolean) {
        viewModelScope.launch {
            // A failed delete is only logged. The reload below still runs, so the emitted
            // statistics match whatever the database now holds.
            try {
                withContext(Dispatchers.IO) {
                    if (clearAll) {
                        sessionDao.clearSessions()
                    } else {
                        sessionDao.removeSessionsFor(gameType, gameMode, gameSize)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AppLog.log(AppLog.getErrorLevel(), TAG, "onResetSession error: $e", e)
            }
            reloadStatisticsSuspend()
        }
    }

    fun setStatisticsType(statisticsType: StatisticsType) {
        // Selecting the type that is already active skips the reload.
        if (this.statisticsType != statisticsType) {
            this.statisticsType = statisticsType
            launchReload()
        }
    }

    private fun launchReload() {
        viewModelScope.launch {
            reloadStatisticsSuspend()
        }
    }

    private suspend fun reloadStatisticsSuspend() {
        AppLog.debug(TAG, "reloadStatisticsSuspend($gameType, $gameMode, $gameSize, $statisticsType)")
        val event = try {
            val items = withContext(Dispatchers.IO) {
                updateStatisticsSuspend().records.map { it.toStatisticsItem() }
                    .sortedBy { it.order }
            }
            StatisticsEvent.StatisticsLoaded(
                gameType, gameMode, gameSize, statisticsType, items
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLog.log(AppLog.getErrorLevel(), TAG, "reloadStatisticsSuspend error: $e", e)
            resultChannel.emit(
                StatisticsEvent.StatisticsFailed(
                    gameType, gameMode, gameSize, statisticsType
                )
            )
            // Returning here prevents a loaded event from being emitted after a failure.
            return
        }
        resultChannel.emit(event)
    }

    private suspend fun updateStatisticsSuspend(): StatisticsRecords {
        val records = loadRecords()
        val params = listOf(gameType, gameMode, gameSize, statisticsType)
        return statisticsManager.getStatistics(params, records)
    }

    /**
     * SESSION reads the solves from the session DAO, while ALL reads every stored solve for the
     * same type, mode and size.
     */
    private suspend fun loadRecords() =
        when (statisticsType) {
            StatisticsType.SESSION -> sessionDao.loadSolves(gameType, gameMode, gameSize)
            StatisticsType.ALL -> solveDao.getSolvesFor(gameType, gameMode, gameSize)
        }

    private fun StatisticsRecords.StatisticsRecord.toStatisticsItem(): StatisticsItem {
        val type = this.type
        val time = TimeFormatters.format(timeFormatter, this.time)
        // Moves are shown with three decimals using the default locale, so 42.5 becomes "42.500".
        val moves = "%.3f".format(this.moves)
        val rate = ValueFormatter.formatRate(this.moves, this.time)
        val count = this.count
        val solve = this.solve
        return StatisticsItem(
            type, time, moves, rate, count, solve
        )
    }

    companion object {
        private const val TAG = "StatisticsViewModel"
    }
}
