package app.session;

import entity.SessionEntity;

import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

/**
 * Data access object for managing solve sessions in the database.
 *
 * It includes operations to query and remove the session solves of particular game types,
 * modes and board sizes, to clear all sessions, and to insert new sessions.
 */
public interface SessionDao {
    /**
     * Deletes every row of the session table; solve rows are not touched by this call.
     */
    Object clearSessions(Continuation continuation);

    /**
     * Inserts all given sessions in one transaction, so a failing row leaves none of the batch
     * stored.
     */
    Object insertSessions(List<SessionEntity> sessions, Continuation continuation);

    /**
     * Returns the solves linked to a session row that match type, mode and both board dimensions.
     */
    Object querySolves(GameType type, GameMode mode, int width, int height, Continuation continuation);


    Object loadSolves(GameType type, GameMode mode, BoardSize boardSize, Continuation continuation);

    /**
     * Removes session rows whose solve matches type, mode, width and height; the solves themselves
     * stay.
     */
    Object deleteSessionsBy(GameType type, GameMode mode, int width, int height, Continuation continuation);


    Object removeSessionsFor(GameType type, GameMode mode, BoardSize boardSize, Continuation continuation);


    Object insertSession(SessionEntity session, Continuation continuation);

    /**
     * Shared bodies of the board-size based methods.
     */
    abstract class DefaultImpls {
        /**
         * Unpacks the board size into width and height so implementations only need the int-based
         * delete.
         */
        public static Object removeSessionsFor(SessionDao dao, GameType type, GameMode mode, BoardSize boardSize, Continuation continuation) {
            Object result = dao.deleteSessionsBy(type, mode, boardSize.getWidth(), boardSize.getHeight(), continuation);
            // Pass the suspension marker through, otherwise complete with Unit
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * Same unpacking as removeSessionsFor, but the query result is returned as is.
         */
        public static Object loadSolves(SessionDao dao, GameType type, GameMode mode, BoardSize boardSize, Continuation continuation) {
            return dao.querySolves(type, mode, boardSize.getWidth(), boardSize.getHeight(), continuation);
        }
    }
}
