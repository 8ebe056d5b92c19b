/*
 * Reads and writes the session table, which links saved solves to the current session, on a Room
 * database. Each write runs through CoroutinesRoom.execute inside an explicit begin, mark-success
 * and end transaction, so a failing statement rolls back. The read joins solves with session and
 * maps each cursor row into a RecordDetails, using EnumConverters and MovesDataConverter. The
 * BoardSize overloads go through SessionDao.DefaultImpls to the width/height methods. The compiled
 * delete statements are shared, so each one is released after use.
 */
package app.session;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;

import app.convert.EnumConverters;
import app.convert.MovesDataConverter;

import app.model.RecordDetails;
import entity.SessionEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SessionDaoImpl implements SessionDao {
    /**
     * All statements, queries and transactions in this class run against this database.
     */
    private final RoomDatabase database;

    /**
     * Binds a SessionEntity to the insert statement; insertSession and insertSessions both use it.
     */
    private final EntityInsertionAdapter<SessionEntity> insertionAdapter;

    private final SharedSQLiteStatement deleteAllQuery;

    /**
     * Compiled once and reused by deleteSessionsBy, which rebinds its four arguments on each call.
     */
    private final SharedSQLiteStatement deleteByParamsQuery;

    /**
     * Converts GameType and GameMode to and from the strings in the type and mode columns, and
     * splits the scramble column into integers.
     */
    private final EnumConverters solveConverters = new EnumConverters();

    private final MovesDataConverter movesConverter = new MovesDataConverter();

    public SessionDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SessionEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an entity with id 0 is inserted
                // without that literal id; OR ABORT makes a constraint conflict fail the statement
                // with an exception.
                return "INSERT OR ABORT INTO `session` (`id`,`solve_id`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final SessionEntity entity) {
                // Positions follow the placeholders: 1 is id, 2 is solve_id.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSolveId());
            }
        };
        this.deleteAllQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM session";
                return _query;
            }
        };
        this.deleteByParamsQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes only session rows; the matching solves rows stay in their table. For
                // example, with a given type and mode and width=4, height=4, every session row
                // that points at a 4x4 solve of that type and mode is removed.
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
    public Object clearSessions(final Continuation continuation) {
        // true runs the callable as a write in Room's transaction context; the begin and end calls
        // below make the delete a single transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired outside and released in the outer finally, so it goes
                // back for reuse even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Without this mark, endTransaction rolls back; that is the path taken
                        // when the delete throws.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllQuery.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertSessions(final List<SessionEntity> sessions,
            final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list goes in one transaction: if any insert aborts, endTransaction
                    // runs without the success mark and none of the list is kept. An empty list
                    // commits with no rows.
                    insertionAdapter.insert(sessions);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadSolves(final GameType type, final GameMode mode, final BoardSize boardSize,
            final Continuation continuation) {
        // Example: a 4x4 BoardSize ends up as querySolves(type, mode, 4, 4).
        return SessionDao.DefaultImpls.loadSolves(this, type, mode, boardSize, continuation);
    }

    @Override
    public Object querySolves(final GameType type, final GameMode mode, final int width,
            final int height, final Continuation continuation) {
        // Returns only solves that the session table links to, with the newest date first.
        final String _sql = "\n"
                + "        SELECT solves.*\n"
                + "        FROM solves INNER JOIN session ON session.solve_id = solves.id \n"
                + "        WHERE type=? AND mode=? AND width=? AND height=? \n"
                + "        ORDER BY date DESC\n"
                + "        ";
        // Pooled query with four argument slots, filled in positions 1 to 4 to match the
        // placeholders; it is released in the callable's finally once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        final String _tmp = solveConverters.encodeGameType(type);
        // A null encoding is bound as SQL NULL; because type=NULL is never true in SQL, such a
        // call returns an empty list.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = solveConverters.encodeGameMode(mode);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, width);
        _argIndex = 4;
        _statement.bindLong(_argIndex, height);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs a read without a transaction; the cancellation signal lets cancelling the
        // coroutine stop the running query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RecordDetails>>() {
            @Override
            public List<RecordDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each column index is looked up once by name before the loop; a missing
                    // column throws instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _cursorIndexOfMoves = CursorUtil.getColumnIndexOrThrow(_cursor, "moves");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfScramble = CursorUtil.getColumnIndexOrThrow(_cursor, "scramble");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfMovesData = CursorUtil.getColumnIndexOrThrow(_cursor, "moves_data");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    // Sized to the row count; with no matching rows the empty list is returned.
                    final List<RecordDetails> _result = new ArrayList<RecordDetails>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final GameType _tmpType;
                        final String _tmp_1;
                        // A NULL column reaches the converter as null rather than as a read value;
                        // the same pattern is used for mode, scramble and moves_data.
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpType = solveConverters.decodeGameType(_tmp_1);
                        final GameMode _tmpMode;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMode)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMode);
                        }
                        _tmpMode = solveConverters.decodeGameMode(_tmp_2);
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
                        // The scramble is stored as text and turned into a list of integers.
                        _tmpScramble = solveConverters.splitIntegers(_tmp_3);
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final List _tmpMoves_1;
                        final byte[] _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfMovesData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getBlob(_cursorIndexOfMovesData);
                        }
                        // moves_data is a blob that movesConverter decodes into the moves list.
                        _tmpMoves_1 = movesConverter.fromBytes(_tmp_4);
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final BoardSize _tmpBoardSize;
                        // The separate width and height columns are combined into one BoardSize
                        // for the record.
                        _tmpBoardSize = new BoardSize(_tmpWidth, _tmpHeight);
                        final RecordDetails _item = new RecordDetails(_tmpId, _tmpType, _tmpMode, _tmpBoardSize, _tmpMoves, _tmpTime, _tmpScramble, _tmpDate, _tmpMoves_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled query is released, so the query is
                    // returned only after reading is done.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteSessionsBy(final GameType type, final GameMode mode, final int width,
            final int height, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Arguments are bound before the transaction begins, in the order type, mode,
                // width, height, to match the subquery's placeholders.
                final SupportSQLiteStatement _stmt = deleteByParamsQuery.acquire();
                int _argIndex = 1;
                final String _tmp = solveConverters.encodeGameType(type);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 2;
                final String _tmp_1 = solveConverters.encodeGameMode(mode);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_1);
                }
                _argIndex = 3;
                _stmt.bindLong(_argIndex, width);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, height);
                try {
                    database.beginTransaction();
                    try {
                        // The deleted-row count is ignored; zero matching rows still commits and
                        // yields Unit.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByParamsQuery.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object removeSessionsFor(final GameType type, final GameMode mode, final BoardSize boardSize,
            final Continuation continuation) {
        // Splits the size into width and height and calls deleteSessionsBy through DefaultImpls.
        return SessionDao.DefaultImpls.removeSessionsFor(this, type, mode, boardSize, continuation);
    }

    @Override
    public Object insertSession(final SessionEntity session, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Even a single insert runs in its own transaction, so an aborting conflict
                    // leaves nothing written and the exception is rethrown from the callable.
                    insertionAdapter.insert(session);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The database is asked to supply no converters for this DAO; the two it uses are created as
     * fields.
     */
    public static List<Object> getRequiredConverters() {
        return Collections.emptyList();
    }
}
