package app.session;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;

import app.convert.EnumConverters;
import app.convert.MovesDataConverter;

import entity.RecordDetails;
import entity.SessionEntity;

import j0.f_2;
import j0.j_2;
import j0.r_2;
import j0.u_2;
import j0.x_2;

import j4.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import l0.a_2;
import l0.b_2;

import n0.k_2;

import n4.d_2;

/**
 * Runs every statement through the database helper with a continuation, so callers get either a
 * result or a suspension marker.
 */
public final class SessionDaoImpl implements SessionDao {
    private final r_2 database;

    private final j_2<SessionEntity> insertionAdapter;

    private final x_2 deleteAllQuery;

    private final x_2 deleteByParamsQuery;

    private final EnumConverters solveConverters = new EnumConverters();

    private final MovesDataConverter movesConverter = new MovesDataConverter();

    public SessionDaoImpl(final r_2 database) {
        this.database = database;
        this.insertionAdapter = new j_2<SessionEntity>(database) {
            @Override
            protected String e() {
                // nullif turns an id of 0 into NULL, letting SQLite assign the key; with OR ABORT,
                // a duplicate key fails the insert instead of replacing the row.
                return "INSERT OR ABORT INTO `session` (`id`,`solve_id`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void i(final k_2 statement,
                    final SessionEntity entity) {
                // Bind indexes are 1-based and follow the column order id, solve_id.
                statement.p(1, entity.getId());
                statement.p(2, entity.getSolveId());
            }
        };
        this.deleteAllQuery = new x_2(database) {
            @Override
            public String e() {
                final String _query = "DELETE FROM session";
                return _query;
            }
        };
        this.deleteByParamsQuery = new x_2(database) {
            @Override
            public String e() {
                // The subquery picks solve ids that have a session row and match all four filters;
                // the outer delete then drops every session row pointing at those ids.
                final String _query = "\n"
                        + "        DELETE FROM session WHERE solve_id IN (\n"
                        + "            SELECT solves.id FROM solves INNER JOIN session ON solves.id = session.solve_id\n"
                        + "            WHERE type=? AND mode=? AND width=? AND height=?  \n"
                        + "        )\n"
                        + "        ";
                return _query;
            }
        };
    }

    @Override
    public Object clearSessions(final d_2 continuation) {
        // The true flag marks this as a write running in a transaction.
        return f_2.b(database, true, new Callable<q_2>() {
            @Override
            public q_2 call() throws Exception {
                final k_2 _stmt = deleteAllQuery.b();
                try {
                    // The transaction is begun inside the try so the statement is handed back even
                    // if begin fails.
                    database.e();
                    try {
                        _stmt.w();
                        // Marks success before ending; without it ending the transaction rolls the
                        // delete back.
                        database.B();
                        return q_2.a;
                    } finally {
                        database.i();
                    }
                } finally {
                    // Returns the shared statement for reuse; it must happen after the transaction
                    // ends.
                    deleteAllQuery.h(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertSessions(final List<SessionEntity> sessions,
            final d_2 continuation) {
        return f_2.b(database, true, new Callable<q_2>() {
            @Override
            public q_2 call() throws Exception {
                database.e();
                try {
                    // One transaction around the whole list makes the batch all-or-nothing.
                    insertionAdapter.j(sessions);
                    database.B();
                    return q_2.a;
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadSolves(final GameType type, final GameMode mode, final BoardSize boardSize,
            final d_2 continuation) {
        return SessionDao.DefaultImpls.loadSolves(this, type, mode, boardSize, continuation);
    }

    @Override
    public Object querySolves(final GameType type, final GameMode mode, final int width,
            final int height, final d_2 continuation) {
        // Only solves with a session row are returned, newest first by date.
        final String _sql = "\n"
                + "        SELECT solves.*\n"
                + "        FROM solves INNER JOIN session ON session.solve_id = solves.id \n"
                + "        WHERE type=? AND mode=? AND width=? AND height=? \n"
                + "        ORDER BY date DESC\n"
                + "        ";
        // The statement holds four bind slots, one per placeholder in the query.
        final u_2 _statement = u_2.c(_sql, 4);
        int _argIndex = 1;
        final String _tmp = solveConverters.fromGameType(type);
        // A null converted type is bound as SQL NULL, and type=NULL never matches, so such a call
        // returns an empty list.
        if (_tmp == null) {
            _statement.C(_argIndex);
        } else {
            _statement.n(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = solveConverters.fromGameMode(mode);
        if (_tmp_1 == null) {
            _statement.C(_argIndex);
        } else {
            _statement.n(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _statement.p(_argIndex, width);
        _argIndex = 4;
        _statement.p(_argIndex, height);
        // The query can be stopped with this signal if the caller is cancelled.
        final CancellationSignal _cancellationSignal = b_2.a();
        // The false flag means no transaction is opened for this read-only query.
        return f_2.a(database, false, _cancellationSignal, new Callable<List<RecordDetails>>() {
            @Override
            public List<RecordDetails> call() throws Exception {
                final Cursor _cursor = b_2.c(database, _statement, false, null);
                try {
                    // Columns are looked up by name from solves.*, so a renamed column breaks the
                    // lookup rather than shifting values.
                    final int _cursorIndexOfId = a_2.e(_cursor, "id");
                    final int _cursorIndexOfType = a_2.e(_cursor, "type");
                    final int _cursorIndexOfMode = a_2.e(_cursor, "mode");
                    final int _cursorIndexOfMoves = a_2.e(_cursor, "moves");
                    final int _cursorIndexOfTime = a_2.e(_cursor, "time");
                    final int _cursorIndexOfScramble = a_2.e(_cursor, "scramble");
                    final int _cursorIndexOfDate = a_2.e(_cursor, "date");
                    final int _cursorIndexOfMovesData = a_2.e(_cursor, "moves_data");
                    final int _cursorIndexOfWidth = a_2.e(_cursor, "width");
                    final int _cursorIndexOfHeight = a_2.e(_cursor, "height");
                    // Sized from the row count; an empty result yields an empty list, never null.
                    final List<RecordDetails> _result = new ArrayList<RecordDetails>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final GameType _tmpType;
                        final String _tmp_1;
                        // Nullable text columns are read as null first so the converter decides
                        // how a missing value maps.
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = solveConverters.toGameType(_tmp_1);
                        final GameMode _tmpMode;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMode)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMode);
                        }
                        _tmpMode = solveConverters.toGameMode(_tmp_2);
                        final int _tmpMoves;
                        _tmpMoves = _cursor.getInt(_cursorIndexOfMoves);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final List _tmpScramble;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfScramble)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfScramble);
                        }
                        _tmpScramble = solveConverters.toScramble(_tmp_3);
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final List _tmpMoves_1;
                        final byte[] _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfMovesData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getBlob(_cursorIndexOfMovesData);
                        }
                        _tmpMoves_1 = movesConverter.toMovesData(_tmp_4);
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final BoardSize _tmpBoardSize;
                        // Width and height are stored as separate columns and recombined here,
                        // e.g. 4 and 4 give a 4 by 4 board.
                        _tmpBoardSize = new BoardSize(_tmpWidth, _tmpHeight);
                        final RecordDetails _item = new RecordDetails(_tmpId, _tmpType, _tmpMode, _tmpBoardSize, _tmpMoves, _tmpTime, _tmpScramble, _tmpDate, _tmpMoves_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when row mapping
                    // throws.
                    _cursor.close();
                    _statement.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteSessionsBy(final GameType type, final GameMode mode, final int width,
            final int height, final d_2 continuation) {
        return f_2.b(database, true, new Callable<q_2>() {
            @Override
            public q_2 call() throws Exception {
                // Parameters are bound on the shared statement before the transaction starts; it
                // is released in the outer finally.
                final k_2 _stmt = deleteByParamsQuery.b();
                int _argIndex = 1;
                final String _tmp = solveConverters.fromGameType(type);
                // As in querySolves, a null type binds NULL and the delete matches no rows.
                if (_tmp == null) {
                    _stmt.C(_argIndex);
                } else {
                    _stmt.n(_argIndex, _tmp);
                }
                _argIndex = 2;
                final String _tmp_1 = solveConverters.fromGameMode(mode);
                if (_tmp_1 == null) {
                    _stmt.C(_argIndex);
                } else {
                    _stmt.n(_argIndex, _tmp_1);
                }
                _argIndex = 3;
                _stmt.p(_argIndex, width);
                _argIndex = 4;
                _stmt.p(_argIndex, height);
                try {
                    database.e();
                    try {
                        _stmt.w();
                        // Without marking success, ending the transaction would undo the delete.
                        database.B();
                        return q_2.a;
                    } finally {
                        database.i();
                    }
                } finally {
                    deleteByParamsQuery.h(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object removeSessionsFor(final GameType type, final GameMode mode, final BoardSize boardSize,
            final d_2 continuation) {
        return SessionDao.DefaultImpls.removeSessionsFor(this, type, mode, boardSize, continuation);
    }

    @Override
    public Object insertSession(final SessionEntity session, final d_2 continuation) {
        return f_2.b(database, true, new Callable<q_2>() {
            @Override
            public q_2 call() throws Exception {
                database.e();
                try {
                    // A duplicate id aborts the insert and the exception propagates, with the
                    // transaction rolled back.
                    insertionAdapter.k(session);
                    database.B();
                    return q_2.a;
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }

    /**
     * Returns the shared immutable empty list; callers cannot add to it.
     */
    public static List<Object> emptyList() {
        return Collections.emptyList();
    }
}
