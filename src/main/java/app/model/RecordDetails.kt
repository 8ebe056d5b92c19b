package app.model

/**
 * One stored solve, a row of the solves table: type, mode and board size, the moves and time it
 * took, the scramble it started from, when it was solved (epoch ms), and the recorded moves if any.
 */
data class RecordDetails(
    val id: Long,
    val type: GameType,
    val mode: GameMode,
    val size: BoardSize,
    val moves: Int,
    val time: Long,
    val scramble: List<Int>,
    val date: Long,
    val moveHistory: List<Move>?,
) {
    /**
     * The same value as date, in epoch ms.
     */
    val timestamp: Long get() = date

    /**
     * The same list as moveHistory; null when no moves were recorded.
     */
    val solution: List<Move>? get() = moveHistory

    /** Solves rank by time, ascending: the smaller key is the faster solve. */
    val sortKey: Long get() = time

    /** The tiles moved together in one step and the time of the step in ms from the start. */
    class Move(val numbers: IntArray, val timestamp: Long)
}
