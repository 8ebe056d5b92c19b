/*
 * Declares suspend-style database operations on solves, each of which takes a Continuation and
 * returns either a result or the coroutine suspension marker. There are single and bulk inserts
 * and deletes, lookups by id, a full listing, and queries or deletes filtered by type, mode and
 * board width and height. The two BoardSize overloads are forwarded through DefaultImpls to the
 * width/height methods.
 */
package app.session;

import app.model.RecordDetails;

import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

public interface SolveDao {
    Object deleteSolve(long id, Continuation continuation);

    Object deleteAllSolves(Continuation continuation);

    Object getAllSolves(Continuation continuation);


    Object insertSolve(RecordDetails solve, Continuation continuation);

    Object insertSolves(List<RecordDetails> solves, Continuation continuation);


    Object clearSolves(Continuation continuation);

    Object querySolvesBy(GameType type, GameMode mode, int width, int height, Continuation continuation);



    Object getSolvesFor(GameType type, GameMode mode, BoardSize boardSize, Continuation continuation);

    Object getSolve(long id, Continuation continuation);



    Object deleteSolvesBy(GameType type, GameMode mode, int width, int height, Continuation continuation);

    Object deleteSolvesFor(GameType type, GameMode mode, BoardSize boardSize, Continuation continuation);

    /**
     * Shared bodies of the board-size based methods.
     */
    abstract class DefaultImpls {
        /**
         * Splits the size into width and height, so a 5x3 board calls deleteSolvesBy(type, mode,
         * 5, 3); when that call completes without suspending, the value it returned is replaced by
         * Unit.
         */
        public static Object deleteSolvesFor(SolveDao dao, GameType type, GameMode mode, BoardSize boardSize, Continuation continuation) {
            Object result = dao.deleteSolvesBy(type, mode, boardSize.getWidth(), boardSize.getHeight(), continuation);
            // Pass the suspension marker through, otherwise complete with Unit
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * Returns the result of querySolvesBy unchanged, whether it is the solves or the
         * suspension marker.
         */
        public static Object getSolvesFor(SolveDao dao, GameType type, GameMode mode, BoardSize boardSize, Continuation continuation) {
            return dao.querySolvesBy(type, mode, boardSize.getWidth(), boardSize.getHeight(), continuation);
        }
    }
}
