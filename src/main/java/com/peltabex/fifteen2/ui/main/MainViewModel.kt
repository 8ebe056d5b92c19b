package com.peltabex.fifteen2.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.BoardSize
import app.model.GameMode
import app.model.GameType
import app.model.RecordDetails
import app.model.SavedGame
import app.model.ScrambleDifficulty
import app.puzzle.PuzzleFactory
import app.session.getSolve
import app.session.insertSession
import app.session.insertSolve
import app.session2.GameSession
import app.settings.GameSettings
import app.time.UpdateTimer
import com.peltabex.fifteen2.repository.db.FifteenDatabase
import com.peltabex.fifteen2.ui.editor.Scramble
import engine.Game
import entity.SessionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The game of the main screen: starts it from the settings (or from the game saved on leaving),
 * times and counts it, pauses and saves it when the screen is left, and stores it as a solve (with
 * a session row) once it is solved.
 */
class MainViewModel(
    private val settings: GameSettings,
    private val database: FifteenDatabase,
    private val puzzleFactory: PuzzleFactory,
) : ViewModel() {

    /** NOT_STARTED waits for the first move (or the start delay), STARTED runs the timer. */
    enum class MainViewState { NOT_STARTED, STARTED, PAUSED, SOLVED }

    private val events = MutableStateFlow<GameSession?>(null)
    private val time = MutableStateFlow(0L)
    private val moves = MutableStateFlow(0)
    private val timer = UpdateTimer(50L) { time.value = it as Long; Unit }
    private val listener = object : Game.Listener {
        override fun onMoves(game: Game, numbers: IntArray) = onMoves(numbers)
    }

    private lateinit var game: Game
    private lateinit var mode: GameMode
    private lateinit var state: MainViewState

    /** The board the game started from, stored with the solve (a restored game starts from its saved tiles). */
    private lateinit var scramble: List<Int>

    /** The game waits behind the start overlay until startGame (preinspection off). */
    private var waitsForStart = false

    /** The moves so far, when they are recorded from the first move on. */
    private var history: MutableList<RecordDetails.Move>? = null

    val stateFlow: Flow<GameSession> = events.filterNotNull()
    val timeFlow: Flow<Long> = time
    val movesFlow: Flow<Int> = moves

    init {
        val saved = settings.savedGame
        if (saved == null) {
            newGame()
        } else {
            // Rebuilt from its tiles as they stood, with the time played as the game's base time.
            play(puzzleFactory.createFromScramble(saved.type, saved.size, saved.tiles, saved.time.toInt()), saved.mode, saved.scramble, saved.moves)
        }
    }

    fun newGame() {
        val difficulty = settings.scrambleDifficulty
        val game = puzzleFactory.createWithDifficulty(settings.gameType, settings.gameSize, difficulty == ScrambleDifficulty.NORMAL, difficulty)
        play(game, settings.gameMode, game.scramble, 0)
    }

    fun setGameType(type: GameType) {
        settings.gameType = type
        newGame()
    }

    fun setGameSize(size: BoardSize) {
        settings.gameSize = size
        newGame()
    }

    fun setScramble(scramble: Scramble) {
        val game = scramble.createGame(puzzleFactory)
        play(game, settings.gameMode, game.scramble, 0)
    }

    /** Plays the scramble of a stored solve again. */
    fun loadSolve(id: Long) {
        viewModelScope.launch {
            val solve = database.solveDao.getSolve(id) ?: return@launch
            val game = puzzleFactory.createFromScramble(solve.type, solve.size, solve.scramble, 0)
            play(game, solve.mode, game.scramble, 0)
        }
    }

    fun startGame() {
        // A game that is already running or paused is left alone.
        if (state == MainViewState.NOT_STARTED) start()
    }

    fun resumeGame() {
        if (state == MainViewState.PAUSED) start()
    }

    /** HARD mode: whether the board is solved; a solved board finishes the game. */
    fun canCheck(): Boolean {
        if (!game.isSolved) return false
        finish()
        return true
    }

    /** A game of another type, size or mode than the settings now name is replaced by a new one. */
    fun onSettingsChanged() {
        // Size is compared from the game's own width and height.
        if (settings.gameType != game.type || settings.gameSize != BoardSize(game.width, game.height) || settings.gameMode != mode) {
            newGame()
        }
    }

    /** Pauses a running game and saves an unsolved one, to be restored at the next start. */
    fun saveGame() {
        if (state == MainViewState.STARTED) {
            // The value stop returns becomes both the shown time and the saved time.
            time.value = timer.stop()
            state = MainViewState.PAUSED
            emit()
        }
        // This also saves an untouched or paused board. A solved game is not saved, because finish
        // has already cleared the saved game.
        if (state != MainViewState.SOLVED) {
            settings.savedGame = SavedGame(game.type, mode, BoardSize(game.width, game.height), scramble, game.tiles, moves.value, time.value)
        }
    }

    override fun onCleared() {
        timer.cancel()
        // Detached so the game no longer calls back into a cleared model.
        game.removeListener(listener)
    }

    private fun play(game: Game, mode: GameMode, scramble: List<Int>, moves: Int) {
        // The previous game is detached so its moves no longer count. The check is needed because
        // the first call, from init, has no game yet.
        if (::game.isInitialized) this.game.removeListener(listener)
        // Stops the previous game's timer so its time does not run on into the new game.
        timer.stop()
        game.addListener(listener)
        this.game = game
        this.mode = mode
        this.scramble = scramble
        this.moves.value = moves
        time.value = game.basePlayTime.toLong()
        // A restored game with moves or time played comes back PAUSED and waits for resumeGame.
        // For example, one saved at 12 moves and 30000 ms resumes from 30000.
        state = if (moves == 0 && time.value == 0L) MainViewState.NOT_STARTED else MainViewState.PAUSED
        waitsForStart = settings.isDisablePreinspection
        // Moves are recorded only from move 0. A restored game's earlier moves are not known, so
        // its history stays null.
        history = if (settings.isRecordMoves && moves == 0) ArrayList() else null
        emit()
    }

    private fun start() {
        timer.startFrom(time.value)
        timer.resume()
        state = MainViewState.STARTED
        emit()
    }

    private fun onMoves(numbers: IntArray) {
        if (state == MainViewState.SOLVED) return
        // The first move starts the timer before it is counted, so its recorded time comes from
        // the running timer.
        if (state == MainViewState.NOT_STARTED) start()
        moves.value += 1
        history?.add(RecordDetails.Move(numbers, timer.elapsed))
        // In HARD mode a solved board is only noticed through canCheck.
        if (mode != GameMode.HARD && game.isSolved) finish()
    }

    private fun finish() {
        time.value = timer.stop()
        state = MainViewState.SOLVED
        // Cleared so a solved game is not restored at the next start.
        settings.savedGame = null
        emit()
        // Built before the launch, so it holds the moves and time at the moment of solving.
        val solve = RecordDetails(0, game.type, mode, BoardSize(game.width, game.height), moves.value, time.value, scramble, System.currentTimeMillis(), history)
        viewModelScope.launch {
            val id = database.solveDao.insertSolve(solve)
            // The session row refers to the id of the solve just inserted, so the two inserts must
            // run in this order.
            database.sessionDao.insertSession(SessionEntity(0, id))
        }
    }

    private fun emit() {
        // While the game runs, the live timer value is used. Otherwise the stored time is used.
        val time = if (state == MainViewState.STARTED) timer.elapsed else time.value
        events.value = GameSession(game, game.type, mode, moves.value, state, time, null, state == MainViewState.SOLVED, waitsForStart)
    }
}
