package app.session;

import entity.RecordDetails;

import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;

import j4.q_2;

import java.util.List;

import n4.d_2;

public interface SolveDao {
    /**
     * Removes the solve with the given id.
     */
    Object deleteSolve(long id, d_2 continuation);

    Object deleteAllSolves(d_2 continuation);

    Object getAllSolves(d_2 continuation);


    /**
     * Stores one solve record.
     */
    Object insertSolve(RecordDetails solve, d_2 continuation);

    /**
     * Stores a list of solves in a single call.
     */
    Object insertSolves(List<RecordDetails> solves, d_2 continuation);


    Object clearSolves(d_2 continuation);

    /**
     * Lists solves matching type, mode, width and height.
     */
    Object querySolvesBy(GameType type, GameMode mode, int width, int height, d_2 continuation);



    /**
     * Board-size form of querySolvesBy; the default splits the size into width and height.
     */
    Object getSolvesFor(GameType type, GameMode mode, BoardSize boardSize, d_2 continuation);

    Object getSolve(long id, d_2 continuation);



    Object deleteSolvesBy(GameType type, GameMode mode, int width, int height, d_2 continuation);

    /**
     * Board-size form of deleteSolvesBy with the same unpacking.
     */
    Object deleteSolvesFor(GameType type, GameMode mode, BoardSize boardSize, d_2 continuation);

    /**
     * Shared bodies of the board-size based methods.
     */
    abstract class DefaultImpls {
        /**
         * Unpacks the board size so implementations only provide the int-based delete.
         */
        public static Object deleteSolvesFor(SolveDao dao, GameType type, GameMode mode, BoardSize boardSize, d_2 continuation) {
            Object result = dao.deleteSolvesBy(type, mode, boardSize.getWidth(), boardSize.getHeight(), continuation);
            // Pass the suspension marker through, otherwise complete with Unit
            if (result == o4.b_2.c()) {
                return result;
            }
            return q_2.a;
        }

        /**
         * Forwards the query result unchanged, including a suspension marker.
         */
        public static Object getSolvesFor(SolveDao dao, GameType type, GameMode mode, BoardSize boardSize, d_2 continuation) {
            return dao.querySolvesBy(type, mode, boardSize.getWidth(), boardSize.getHeight(), continuation);
        }
    }
}
