package app.session;

import entity.SessionEntity;

import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;

import j4.q_2;

import java.util.List;

import n4.d_2;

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
    Object clearSessions(d_2 continuation);

    /**
     * Inserts all given sessions in one transaction, so a failing row leaves none of the batch
     * stored.
     */
    Object insertSessions(List<SessionEntity> sessions, d_2 continuation);

    /**
     * Returns the solves linked to a session row that match type, mode and both board dimensions.
     */
    Object querySolves(GameType type, GameMode mode, int width, int height, d_2 continuation);


    Object loadSolves(GameType type, GameMode mode, BoardSize boardSize, d_2 continuation);

    /**
     * Removes session rows whose solve matches type, mode, width and height; the solves themselves
     * stay.
     */
    Object deleteSessionsBy(GameType type, GameMode mode, int width, int height, d_2 continuation);


    Object removeSessionsFor(GameType type, GameMode mode, BoardSize boardSize, d_2 continuation);


    Object insertSession(SessionEntity session, d_2 continuation);

    /**
     * Shared bodies of the board-size based methods.
     */
    abstract class DefaultImpls {
        /**
         * Unpacks the board size into width and height so implementations only need the int-based
         * delete.
         */
        public static Object removeSessionsFor(SessionDao dao, GameType type, GameMode mode, BoardSize boardSize, d_2 continuation) {
            Object result = dao.deleteSessionsBy(type, mode, boardSize.getWidth(), boardSize.getHeight(), continuation);
            // Pass the suspension marker through, otherwise complete with Unit
            if (result == o4.b_2.c()) {
                return result;
            }
            return q_2.a;
        }

        /**
         * Same unpacking as removeSessionsFor, but the query result is returned as is.
         */
        public static Object loadSolves(SessionDao dao, GameType type, GameMode mode, BoardSize boardSize, d_2 continuation) {
            return dao.querySolves(type, mode, boardSize.getWidth(), boardSize.getHeight(), continuation);
        }
    }
}
