package repository

import app.model.BoardSize
import app.model.GameMode
import app.model.GameType
import app.session.SolveDao
import app.session.getAllSolves

/** The board sizes that have stored solves, per game type and mode. */
class ResultsRepository(private val dao: SolveDao) {
    /**
     * Volatile: load swaps in a whole new map, so readers on other threads see the old or the new
     * one.
     */
    @Volatile
    private var sizes: Map<Pair<GameType, GameMode>, List<BoardSize>> = emptyMap()

    suspend fun load() {
        sizes = dao.getAllSolves()
            .groupBy({ it.type to it.mode }, { it.size })
            .mapValues { (_, list) -> list.distinct().sortedWith(compareBy({ it.width }, { it.height })) }
    }

    fun getSizes(gameType: GameType, gameMode: GameMode): Collection<BoardSize> = sizes[gameType to gameMode].orEmpty()

    /** The size if it has solves of that type and mode (or none has any), else the first that has. */
    fun adjustSize(gameType: GameType, gameMode: GameMode, gameSize: BoardSize): BoardSize {
        val available = getSizes(gameType, gameMode)
        return if (available.isEmpty() || gameSize in available) gameSize else available.first()
    }
}
