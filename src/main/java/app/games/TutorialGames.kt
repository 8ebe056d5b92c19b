package app.games

import app.model.BoardSize
import app.presets.ScramblePresets
import di.AppComponent
import di.AppComponentHolder
import engine.Game

/** The preset board of the controls tutorials and the tile sequence that solves it. */
object TutorialGames {

    private val appComponent: AppComponent by AppComponentHolder.get()

    /** The preset 4×4 classic board (the only size the preset holds). */
    fun create(size: BoardSize): Game = ScramblePresets.INSTANCE.createClassicScramble(appComponent.puzzleFactory)

    /**
     * Unchecked cast: an element that is not an Int fails only where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    fun sequence(): List<Int> = ScramblePresets.INSTANCE.solution as List<Int>
}
