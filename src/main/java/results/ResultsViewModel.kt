/*
 * Holds the results screen's filter (game type, mode and board size), starting from the settings,
 * and turns each filter change into a ReloadRequest on a shared flow. Setters update the fields on
 * the calling thread and then emit from viewModelScope. Because the flow replays the latest
 * request, a collector that subscribes late still sees the current filter. Construction starts
 * repository.load() on the IO dispatcher, and getGameSizes reads from the same repository.
 */
package results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.ReloadRequest
import repository.ResultsRepository
import app.model.BoardSize
import app.model.GameMode
import app.model.GameType
import app.settings.GameSettings
import app.time.AppLog
import com.peltabex.fifteen2.repository.db.FifteenDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ResultsViewModel(
    settingsManager: GameSettings,
    fifteenDatabase: FifteenDatabase
) : ViewModel() {

    /**
     * replay = 1 hands the most recent request to each new collector.
     */
    private val events = MutableSharedFlow<ReloadRequest>(replay = 1)

    private var gameType: GameType = settingsManager.gameType
    private var gameMode: GameMode = settingsManager.gameMode
    private var gameSize: BoardSize = settingsManager.gameSize

    private val dao = fifteenDatabase.solveDao
    private val repository = ResultsRepository(dao)

    init {
        loadGameSizes()
    }

    fun getGameSizes(): List<BoardSize> {
        // The result is copied into a new list so the fallback below is appended without changing
        // the list the repository returned.
        val result = ArrayList<BoardSize>(repository.getSizes(gameType, gameMode))
        if (result.isEmpty()) {
            // fall back to the current board size
            result.add(gameSize)
        }
        return result
    }

    fun getGameMode(): GameMode = gameMode

    fun getGameSize(): BoardSize = gameSize

    fun getGameType(): GameType = gameType

    fun getEvents(): Flow<ReloadRequest> = events

    fun setGame(gameType: GameType, gameMode: GameMode, gameSize: BoardSize) {
        this.gameType = gameType
        this.gameMode = gameMode
        this.gameSize = gameSize
        launchReload(filterChanged = true)
    }

    fun setGameSize(gameSize: BoardSize) {
        // An unchanged size emits nothing, whereas setGame always reloads.
        if (this.gameSize != gameSize) {
            this.gameSize = gameSize
            launchReload(filterChanged = true)
        }
    }

    fun setGameTypeAndMode(gameType: GameType, gameMode: GameMode) {
        if (this.gameType != gameType || this.gameMode != gameMode) {
            this.gameType = gameType
            this.gameMode = gameMode
            // The size is passed through the repository for the new type and mode before the
            // reload, so the emitted request carries the adjusted size.
            gameSize = repository.adjustSize(gameType, gameMode, gameSize)
            launchReload(filterChanged = true)
        }
    }

    fun launchReload(filterChanged: Boolean) {
        viewModelScope.launch {
            reloadSuspend(filterChanged)
        }
    }

    fun loadGameSizes() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.load()
        }
    }

    private suspend fun reloadSuspend(filterChanged: Boolean) {
        AppLog.debug(TAG, "reloadSuspend($gameType, $gameMode, $gameSize, filterChanged=$filterChanged)")
        events.emit(
            ReloadRequest(
                gameType,
                gameMode,
                gameSize,
                filterChanged
            )
        )
    }

    private companion object {
        private const val TAG = "ResultsViewModel"
    }
}
