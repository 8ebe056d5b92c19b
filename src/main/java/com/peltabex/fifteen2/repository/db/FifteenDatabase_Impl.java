/*
 * Implements the abstract database. Each DAO is created lazily, once per database instance. The
 * invalidation tracker is told which two tables to watch. The open helper's delegate creates,
 * drops, opens and validates those tables at schema version 2. When a database file is opened, the
 * open path sets up the connection and then forwards events to registered callbacks.
 * clearAllTables empties both tables, then checkpoints the write-ahead log and compacts the file.
 */
package com.peltabex.fifteen2.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.session.SessionDao;
import app.session.SessionDaoImpl;
import app.session.SolveDao;
import app.session.SolveDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FifteenDatabase_Impl extends FifteenDatabase {
	public FifteenDatabase_Impl() {
	}

	/**
	 * Both DAO fields are volatile so that a thread reading a non-null value through the unlocked
	 * fast path sees a fully built DAO.
	 */
	private volatile SessionDao sessionDao;
	private volatile SolveDao solveDao;

	@Override
	public SolveDao getSolveDao() {
		if (solveDao != null) {
			return solveDao;
		} else {
			// The second null check inside the lock stops two threads that both missed the fast
			// path from creating two instances.
			synchronized (this) {
				if (solveDao == null) {
					solveDao = new SolveDaoImpl(this);
				}
				return solveDao;
			}
		}
	}

	@Override
	public SessionDao getSessionDao() {
		if (sessionDao != null) {
			return sessionDao;
		} else {
			synchronized (this) {
				if (sessionDao == null) {
					sessionDao = new SessionDaoImpl(this);
				}
				return sessionDao;
			}
		}
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		HashMap _shadowTablesMap = new HashMap(0);
		HashMap _viewTables = new HashMap(0);
		// Change notifications cover only these two tables. The shadow and view maps are empty
		// because this schema defines no FTS tables or views.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"solves", "session"});
	}

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// The 2 passed to the delegate is the schema version.
		RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
			@Override
			public void createAllTables(SupportSQLiteDatabase db) {
				// These statements must match the column list checked in onValidateSchema() exactly, or
				// validation fails on a fresh install.
				db.execSQL("CREATE TABLE IF NOT EXISTS `solves` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `mode` TEXT NOT NULL, `moves` INTEGER NOT NULL, `time` INTEGER NOT NULL, `scramble` TEXT NOT NULL, `date` INTEGER NOT NULL, `moves_data` BLOB, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL)");
				db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `solve_id` INTEGER NOT NULL, FOREIGN KEY(`solve_id`) REFERENCES `solves`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
				db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_solve_id` ON `session` (`solve_id`)");
				db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// This is the same identity hash passed to RoomOpenHelper at the end of
				// createOpenHelper, so the two must change together whenever the schema changes.
				db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40a244a4e59174939859f9e019647da6')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase db) {
				db.execSQL("DROP TABLE IF EXISTS `solves`");
				db.execSQL("DROP TABLE IF EXISTS `session`");
				// Callbacks hear about the destructive migration only after both tables are gone.
				if (FifteenDatabase_Impl.this.mCallbacks != null) {
					for (Iterator _iter = FifteenDatabase_Impl.this.mCallbacks.iterator(); _iter.hasNext(); ) {
						((RoomDatabase.Callback) _iter.next()).onDestructiveMigration(db);
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase db) {
				if (FifteenDatabase_Impl.this.mCallbacks != null) {
					for (Iterator _iter = FifteenDatabase_Impl.this.mCallbacks.iterator(); _iter.hasNext(); ) {
						((RoomDatabase.Callback) _iter.next()).onCreate(db);
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase db) {
				FifteenDatabase_Impl.this.mDatabase = db;
				// SQLite turns foreign keys off on each new connection, so without this the
				// cascade from session to solves would not fire.
				db.execSQL("PRAGMA foreign_keys = ON");
				// The tracker starts before the callbacks run, so any query a callback makes is
				// already observed.
				FifteenDatabase_Impl.this.internalInitInvalidationTracker(db);
				if (FifteenDatabase_Impl.this.mCallbacks != null) {
					for (Iterator _iter = FifteenDatabase_Impl.this.mCallbacks.iterator(); _iter.hasNext(); ) {
						((RoomDatabase.Callback) _iter.next()).onOpen(db);
					}
				}
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase db) {
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase db) {
				DBUtil.dropFtsSyncTriggers(db);
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
				final HashMap _columnsSolves = new HashMap(10);
				// Each column is given as name, type, not-null, primary-key position, default, and
				// origin. Only id has position 1. moves_data is the only nullable column, matching
				// the BLOB column created without NOT NULL.
				_columnsSolves.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				_columnsSolves.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
				_columnsSolves.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, 1));
				_columnsSolves.put("moves", new TableInfo.Column("moves", "INTEGER", true, 0, null, 1));
				_columnsSolves.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
				_columnsSolves.put("scramble", new TableInfo.Column("scramble", "TEXT", true, 0, null, 1));
				_columnsSolves.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
				_columnsSolves.put("moves_data", new TableInfo.Column("moves_data", "BLOB", false, 0, null, 1));
				_columnsSolves.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
				_columnsSolves.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
				final HashSet _foreignKeysSolves = new HashSet(0);
				final HashSet _indicesSolves = new HashSet(0);
				final TableInfo _infoSolves = new TableInfo("solves", _columnsSolves, _foreignKeysSolves, _indicesSolves);
				final TableInfo _existingSolves = TableInfo.read(db, "solves");
				// Validation stops at the first table that does not match, so session is not
				// checked when solves already fails. The message carries both the expected and the
				// found description.
				if (!_infoSolves.equals(_existingSolves)) {
					return new RoomOpenHelper.ValidationResult(false, "solves(com.peltabex.fifteen2.repository.db.entity.Solve).\n"
							+ " Expected:\n" + _infoSolves + "\n"
							+ " Found:\n" + _existingSolves);
				}
				final HashMap _columnsSession = new HashMap(2);
				_columnsSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				_columnsSession.put("solve_id", new TableInfo.Column("solve_id", "INTEGER", true, 0, null, 1));
				final HashSet _foreignKeysSession = new HashSet(1);
				// The arguments are referenced table, on-delete, on-update, local columns and
				// referenced columns. That gives CASCADE on delete and NO ACTION on update, as in
				// the CREATE statement.
				_foreignKeysSession.add(new TableInfo.ForeignKey("solves", "CASCADE", "NO ACTION", Arrays.asList("solve_id"), Arrays.asList("id")));
				final HashSet _indicesSession = new HashSet(1);
				_indicesSession.add(new TableInfo.Index("index_session_solve_id", false, Arrays.asList("solve_id"), Arrays.asList("ASC")));
				final TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession);
				final TableInfo _existingSession = TableInfo.read(db, "session");
				if (!_infoSession.equals(_existingSession)) {
					return new RoomOpenHelper.ValidationResult(false, "session(com.peltabex.fifteen2.repository.db.entity.SessionSolve).\n"
							+ " Expected:\n" + _infoSession + "\n"
							+ " Found:\n" + _existingSession);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "40a244a4e59174939859f9e019647da6", "01ade0ad9cdcfd5ca1d0461603f0f73e");
		// config.name is the file name given to the builder, "fifteen.db" when the database comes
		// from FifteenDatabase.create.
		final SupportSQLiteOpenHelper.Configuration _sqhelperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
		.name(config.name)
		.callback(_openCallback)
		.build();
		final SupportSQLiteOpenHelper _sqhelper = config.sqliteOpenHelperFactory.create(_sqhelperConfig);
		return _sqhelper;
	}

	/**
	 * Empties both tables in one transaction; foreign keys are checked only at its end.
	 */
	@Override
	public void clearAllTables() {
		// Room's check makes this refuse to run on the main thread.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			// Foreign keys are checked at commit instead of per statement, so the order of the two
			// deletes cannot fail midway.
			_db.execSQL("PRAGMA defer_foreign_keys = TRUE");
			_db.execSQL("DELETE FROM `solves`");
			_db.execSQL("DELETE FROM `session`");
			super.setTransactionSuccessful();
		} finally {
			// The cleanup sits in finally, so it runs even when a delete throws. VACUUM is skipped
			// while a transaction is still open, for example when this call was nested in an outer
			// one, because SQLite rejects VACUUM inside a transaction.
			super.endTransaction();
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public List getAutoMigrations(Map specs) {
		// No auto-migrations are declared, so both of these return empty collections.
		return new ArrayList();
	}

	@Override
	public Set getRequiredAutoMigrationSpecs() {
		return new HashSet();
	}

	@Override
	protected Map getRequiredTypeConverters() {
		final HashMap _typesMap = new HashMap();
		// Each DAO class is mapped to the type converters its implementation reports needing.
		_typesMap.put(SessionDao.class, SessionDaoImpl.getRequiredConverters());
		_typesMap.put(SolveDao.class, SolveDaoImpl.getRequiredConverters());
		return _typesMap;
	}
}
