/*
 * Stores, reads and deletes solve records in the solves table through Room. Each public method
 * hands its work to CoroutinesRoom.execute with the caller's continuation, so it runs as a
 * suspending call. Writes pass true and open a transaction themselves; reads pass false and go
 * through readSolves, which turns each row into a RecordDetails. Enum fields, the scramble and the
 * move history are encoded by the two converter fields when a row is bound, and decoded by the
 * same converters when it is read. The delete statements are compiled once and are acquired and
 * released around every use.
 */
package app.session;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.convert.EnumConverters;
import app.convert.MovesDataConverter;

import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;
import app.model.RecordDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The solves table's statements, run like SessionDaoImpl's: writes in a transaction, reads with a
 * cancellation signal, each through the database helper with a continuation.
 */
public final class SolveDaoImpl implements SolveDao {
    /**
     * Every statement, transaction and cursor in this class goes through this database.
     */
    private final RoomDatabase database;

    /**
     * Compiled once. Its bind method must fill the ten placeholders in the order the column list
     * names them.
     */
    private final EntityInsertionAdapter<RecordDetails> insertionAdapter;

    /**
     * Each shared statement keeps one compiled statement for reuse; executeDelete acquires it and
     * releases it on every call.
     */
    private final SharedSQLiteStatement deleteByIdQuery;

    private final SharedSQLiteStatement deleteAllQuery;

    private final SharedSQLiteStatement deleteByParamsQuery;

    /**
     * Encodes type and mode as text and the scramble as one joined string; readSolves decodes them
     * with the matching methods, so the two sides must stay inverse.
     */
    private final EnumConverters solveConverters = new EnumConverters();

    /**
     * Turns the move history into a blob and back; a null history is stored as SQL NULL.
     */
    private final MovesDataConverter movesConverter = new MovesDataConverter();

    public SolveDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RecordDetails>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds NULL for an id of 0, so SQLite assigns a fresh id; any other
                // id is kept. With OR ABORT, an id that already exists fails the insert instead of
                // replacing the row.
                return "INSERT OR ABORT INTO `solves` (`id`,`type`,`mode`,`moves`,`time`,`scramble`,`date`,`moves_data`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final RecordDetails entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, solveConverters.encodeGameType(entity.getType()));
                statement.bindString(3, solveConverters.encodeGameMode(entity.getMode()));
                statement.bindLong(4, entity.getMoves());
                statement.bindLong(5, entity.getTime());
                statement.bindString(6, solveConverters.joinIntegers(entity.getScramble()));
                statement.bindLong(7, entity.getDate());
                // A null history binds NULL instead of a blob, and comes back through
                // fromBytes(null) on read.
                final byte[] _tmp = movesConverter.toBytes(entity.getMoveHistory());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindBlob(8, _tmp);
                }
                // The board size is split into two columns here and rebuilt as a BoardSize in
                // readSolves.
                statement.bindLong(9, entity.getSize().getWidth());
                statement.bindLong(10, entity.getSize().getHeight());
            }
        };
        this.deleteByIdQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM solves WHERE id = ?";
            }
        };
        this.deleteAllQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM solves";
            }
        };
        this.deleteByParamsQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder order type, mode, width, height matches the indexes 1 to 4 that
                // bindParams fills.
                return "DELETE FROM solves WHERE type=? AND mode=? AND width=? AND height=?";
            }
        };
    }

    /**
     * Binds the shared statement and runs it in a write transaction, then hands it back.
     */
    private Object executeDelete(final SharedSQLiteStatement query, final Function1<SupportSQLiteStatement, Unit> binder,
            final Continuation continuation) {
        // With true, Room runs the callable on its transaction executor; the callable opens the
        // transaction itself.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquire comes before binding, since the binder fills the placeholders of this
                // acquired statement; the delete-all binder fills none.
                final SupportSQLiteStatement _stmt = query.acquire();
                binder.invoke(_stmt);
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Without this mark, endTransaction rolls the delete back; if the update
                        // throws, the mark is skipped and the exception completes the
                        // continuation.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Returns the statement for reuse even when the update throws, so the next
                    // delete can acquire it.
                    query.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Runs a read of whole solves rows off the caller's thread.
     */
    private Object querySolves(final RoomSQLiteQuery _statement, final Continuation continuation) {
        // Lets Room cancel the read when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: a plain read, run without a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RecordDetails>>() {
            @Override
            public List<RecordDetails> call() throws Exception {
                return readSolves(_statement);
            }
        }, continuation);
    }

    /**
     * Maps every row as SessionDaoImpl.querySolves does; the statement is released with the cursor.
     */
    private List<RecordDetails> readSolves(final RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are looked up by name, so the order of SELECT * does not matter; a missing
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
            // Sized from the row count up front; an empty result gives an empty list rather than
            // null.
            final List<RecordDetails> _result = new ArrayList<RecordDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL moves_data column becomes null, and fromBytes receives it as the history.
                final byte[] _tmpMovesData = _cursor.isNull(_cursorIndexOfMovesData) ? null : _cursor.getBlob(_cursorIndexOfMovesData);
                final BoardSize _tmpBoardSize = new BoardSize(_cursor.getInt(_cursorIndexOfWidth), _cursor.getInt(_cursorIndexOfHeight));
                // Argument order follows the RecordDetails constructor: id, type, mode, size,
                // moves, time, scramble, date, move history.
                _result.add(new RecordDetails(_cursor.getLong(_cursorIndexOfId),
                        solveConverters.decodeGameType(_cursor.getString(_cursorIndexOfType)),
                        solveConverters.decodeGameMode(_cursor.getString(_cursorIndexOfMode)),
                        _tmpBoardSize,
                        _cursor.getInt(_cursorIndexOfMoves),
                        _cursor.getLong(_cursorIndexOfTime),
                        solveConverters.splitIntegers(_cursor.getString(_cursorIndexOfScramble)),
                        _cursor.getLong(_cursorIndexOfDate),
                        movesConverter.fromBytes(_tmpMovesData)));
            }
            return _result;
        } finally {
            // Closing and releasing happen in finally, so they also run when mapping throws.
            // Because the statement is released here, a caller must not bind or run it again after
            // readSolves.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fills indexes 1 to 4 with the encoded type and mode, then the width and height; used by both
     * the filtered read and the filtered delete.
     */
    private void bindParams(final SupportSQLiteProgram _stmt, final GameType type, final GameMode mode,
            final int width, final int height) {
        _stmt.bindString(1, solveConverters.encodeGameType(type));
        _stmt.bindString(2, solveConverters.encodeGameMode(mode));
        _stmt.bindLong(3, width);
        _stmt.bindLong(4, height);
    }

    @Override
    public Object deleteSolve(final long id, final Continuation continuation) {
        // Binds the id to the single placeholder; an id with no row deletes nothing.
        return executeDelete(deleteByIdQuery, _stmt -> {
            _stmt.bindLong(1, id);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteAllSolves(final Continuation continuation) {
        // Binds nothing, since the statement has no placeholders, and empties the whole table.
        return executeDelete(deleteAllQuery, _stmt -> Unit.INSTANCE, continuation);
    }

    @Override
    public Object getAllSolves(final Continuation continuation) {
        // No arguments to bind. Rows come back newest first by date.
        return querySolves(RoomSQLiteQuery.acquire("SELECT * FROM solves ORDER BY date DESC", 0), continuation);
    }

    /**
     * Completes with the new row's id.
     */
    @Override
    public Object insertSolve(final RecordDetails solve, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the id SQLite gave the row; because of nullif, an entity with id 0
                    // gets a freshly assigned id.
                    final Long _result = insertionAdapter.insertAndReturnId(solve);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertSolves(final List<RecordDetails> solves, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // All rows go in one transaction: if one insert aborts, for example on a
                    // duplicate id, the success mark is never set and none of the list is kept.
                    insertionAdapter.insert(solves);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearSolves(final Continuation continuation) {
        // Runs the same delete-all statement as deleteAllSolves.
        return executeDelete(deleteAllQuery, _stmt -> Unit.INSTANCE, continuation);
    }

    /**
     * Newest first, as the statistics expect.
     */
    @Override
    public Object querySolvesBy(final GameType type, final GameMode mode, final int width,
            final int height, final Continuation continuation) {
        // Four placeholders, bound below in bindParams order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM solves WHERE type=? AND mode=? AND width=? AND height=? ORDER BY date DESC", 4);
        bindParams(_statement, type, mode, width, height);
        return querySolves(_statement, continuation);
    }

    @Override
    public Object getSolvesFor(final GameType type, final GameMode mode, final BoardSize boardSize,
            final Continuation continuation) {
        // Runs the interface's default body, with this DAO as the receiver.
        return SolveDao.DefaultImpls.getSolvesFor(this, type, mode, boardSize, continuation);
    }

    /**
     * Completes with the solve, or null when no row has that id.
     */
    @Override
    public Object getSolve(final long id, final Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM solves WHERE id = ?", 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<RecordDetails>() {
            @Override
            public RecordDetails call() throws Exception {
                final List<RecordDetails> _rows = readSolves(_statement);
                // An empty result gives null; otherwise only the first row is returned.
                return _rows.isEmpty() ? null : _rows.get(0);
            }
        }, continuation);
    }

    @Override
    public Object deleteSolvesBy(final GameType type, final GameMode mode, final int width,
            final int height, final Continuation continuation) {
        return executeDelete(deleteByParamsQuery, _stmt -> {
            // Same binding as querySolvesBy, so both select exactly the same rows.
            bindParams(_stmt, type, mode, width, height);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteSolvesFor(final GameType type, final GameMode mode, final BoardSize boardSize,
            final Continuation continuation) {
        // Runs the interface's default body, with this DAO as the receiver.
        return SolveDao.DefaultImpls.deleteSolvesFor(this, type, mode, boardSize, continuation);
    }

    public static List<Object> getRequiredConverters() {
        // Returns an empty list: this DAO declares no Room type converters, since it does its own
        // conversion through the two converter fields.
        return Collections.emptyList();
    }
}
