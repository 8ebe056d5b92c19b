/*
 * Reports how loading statistics for one game type, mode, board size and statistics type ended:
 * with the loaded rows, or as a failure that names the same four keys.
 */
package app.events

import app.model.BoardSize
import app.model.GameMode
import app.model.GameType
import app.model.StatisticsType
import items.StatisticsItem

/** The outcome of loading the statistics of one game and statistics type. */
sealed class StatisticsEvent {
    data class StatisticsLoaded(
        val gameType: GameType,
        val gameMode: GameMode,
        val boardSize: BoardSize,
        val statisticsType: StatisticsType,
        val records: List<StatisticsItem>,
    ) : StatisticsEvent()

    data class StatisticsFailed(
        val gameType: GameType,
        val gameMode: GameMode,
        val boardSize: BoardSize,
        val statisticsType: StatisticsType,
    ) : StatisticsEvent()
}
