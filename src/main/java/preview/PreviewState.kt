package preview

import app.model.BoardSize
import di.AppComponentHolder
import engine.Game

/**
 * The game of a playable preview: a 4×4 board of the stored game type, made on first use and kept
 * while its card is shown again, so moves tried on it stay.
 */
class PreviewState {
    private var game: Game? = null

    /**
     * The stored game type is read once; later changes don't reach this preview.
     */
    fun getGame(): Game = game ?: AppComponentHolder.get().value.let {
        it.puzzleFactory.create(it.settings.gameType, BoardSize(4, 4))
    }.also { game = it }
}
