/*
 * Replays a fixed list of moves on a field view in an endless loop on the main thread. Attaching
 * sets the game, waits initialDelay, then clicks one tile every playDelay; when the moves run out
 * it waits replayDelay and starts again. With the defaults and three moves, clicks fall at 1200,
 * 1500 and 1800 ms, and the next run's first click comes at 5800 ms. The view and listener are
 * held weakly, and detaching cancels pending messages.
 */
package replay

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.peltabex.fifteen2.ui.base.game.FieldView
import java.lang.ref.WeakReference
import engine.Game

abstract class BaseGameReplay(
    private val initialDelay: Long = 1200,
    private val playDelay: Long = 300,
    private val replayDelay: Long = 2500
) : GameReplay {

    // what == 0: play the next move, what == 1: restart the replay
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // A collected listener ends the chain, since no further message is posted.
                    val listener = moverRef.get() ?: return
                    val solution = msg.obj as Solution
                    val number = solution.nextMove()
                    if (number != null) {
                        listener.onTileClick(number)
                        sendMessageDelayed(obtainMessage(0, solution), playDelay)
                    } else {
                        sendMessageDelayed(obtainMessage(1), replayDelay)
                    }
                }
                1 -> {
                    val view = view ?: return
                    play(view)
                }
            }
        }
    }

    private var viewRef: WeakReference<FieldView> = WeakReference(null)

    private var moverRef: WeakReference<GameReplay.Listener> = WeakReference(null)

    abstract val game: Game

    abstract val moves: List<Int>

    protected val view: FieldView?
        get() = viewRef.get()

    override fun onFieldDetached(fieldView: FieldView) {
        cancelMessages()
    }

    override fun onFieldAttached(fieldView: FieldView, mover: GameReplay.Listener) {
        // Clears any running chain so that two replays never interleave.
        cancelMessages()
        this.viewRef = WeakReference(fieldView)
        this.moverRef = WeakReference(mover)
        play(fieldView)
    }

    private fun cancelMessages() {
        handler.removeMessages(0)
        handler.removeMessages(1)
    }

    private fun play(fieldView: FieldView) {
        fieldView.setGame(game)
        handler.sendMessageDelayed(handler.obtainMessage(0, Solution(moves)), initialDelay)
    }

    private class Solution(list: List<Int>) {

        private val moves: MutableList<Int>

        init {
            // Each run consumes its own copy, so moves stays whole for the next loop.
            moves = ArrayList(list)
        }

        fun nextMove(): Int? {
            return moves.removeFirstOrNull()
        }
    }
}
