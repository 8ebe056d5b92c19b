package events

import app.model.BoardSize
import app.model.GameMode
import app.model.GameType

/** Asks the results screen's lists to show the solves of this game. */
data class ReloadRequest(
    val gameType: GameType,
    val gameMode: GameMode,
    val gameSize: BoardSize,
    val filterChanged: Boolean,
)
