package com.peltabex.fifteen2.repository.db;

import androidx.appcompat.app.e0_2;

import app.session.SessionDao;
import app.session.SessionDaoImpl;
import app.session.SolveDao;
import app.session.SolveDaoImpl;

import j0.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n0.g_2;
import n0.h_2;

public final class FifteenDatabase_Impl extends FifteenDatabase {
	public FifteenDatabase_Impl() {
	}

	/**
	 * Volatile so the unsynchronized first check in the getters sees a fully built DAO from
	 * another thread.
	 */
	private volatile SessionDao sessionDao;
	private volatile SolveDao solveDao;

	/**
	 * Double-checked lazy creation: the fast path skips locking once set, and the re-check under
	 * the lock keeps two threads from building two DAOs.
	 */
	@Override
	public SolveDao getSolveDao() {
		if (solveDao != null) {
			return solveDao;
		} else {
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

	/**
	 * Both maps are empty, so no shadow tables or view dependencies are tracked; only the two
	 * table names are observed.
	 */
	@Override
	protected androidx.room.c_2 g() {
		HashMap _hashMap = new HashMap(0);
		HashMap _hashMap_1 = new HashMap(0);
		return new androidx.room.c_2(this, _hashMap, _hashMap_1, new String[]{"solves", "session"});
	}

	@Override
	protected h_2 h(j0.h_2 config) {
		// The version passed here must change whenever the schema below changes, or the identity
		// hash check will reject the database.
		t_2 _t_2 = new t_2(config, new t_2.b_2(2) {
			@Override
			public void a(g_2 db) {
				// These statements must match the column list checked in g() exactly, or
				// validation fails on a fresh install.
				db.m("CREATE TABLE IF NOT EXISTS `solves` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `mode` TEXT NOT NULL, `moves` INTEGER NOT NULL, `time` INTEGER NOT NULL, `scramble` TEXT NOT NULL, `date` INTEGER NOT NULL, `moves_data` BLOB, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL)");
				// ON DELETE CASCADE removes session rows when their solve is deleted, but only
				// while foreign keys are enabled on the connection.
				db.m("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `solve_id` INTEGER NOT NULL, FOREIGN KEY(`solve_id`) REFERENCES `solves`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
				db.m("CREATE INDEX IF NOT EXISTS `index_session_solve_id` ON `session` (`solve_id`)");
				db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// The stored hash must equal the identity hash passed to the helper below, or
				// opening reports a schema mismatch.
				db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40a244a4e59174939859f9e019647da6')");
			}

			@Override
			public void b(g_2 db) {
				db.m("DROP TABLE IF EXISTS `solves`");
				// Dropping runs before recreation; session depends on solves, so both go together.
				db.m("DROP TABLE IF EXISTS `session`");
				if (FifteenDatabase_Impl.this.h != null) {
					for (Iterator _iter = FifteenDatabase_Impl.this.h.iterator(); _iter.hasNext(); ) {
						e0_2.a(_iter.next());
						throw null;
					}
				}
			}

			@Override
			public void c(g_2 db) {
				if (FifteenDatabase_Impl.this.h != null) {
					for (Iterator _iter = FifteenDatabase_Impl.this.h.iterator(); _iter.hasNext(); ) {
						e0_2.a(_iter.next());
						throw null;
					}
				}
			}

			@Override
			public void d(g_2 db) {
				FifteenDatabase_Impl.this.a = db;
				db.m("PRAGMA foreign_keys = ON");
				FifteenDatabase_Impl.this.w(db);
				if (FifteenDatabase_Impl.this.h != null) {
					for (Iterator _iter = FifteenDatabase_Impl.this.h.iterator(); _iter.hasNext(); ) {
						e0_2.a(_iter.next());
						throw null;
					}
				}
			}

			@Override
			public void e(g_2 db) {
			}

			@Override
			public void f(g_2 db) {
				l0.b_2.b(db);
			}

			// Compares the live schema with the expected one, table by table, and returns on the
			// first mismatch with both descriptions for the error message.
			@Override
			public t_2.c_2 g(g_2 db) {
				final HashMap _columnsSolves = new HashMap(10);
				_columnsSolves.put("id", new l0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
				_columnsSolves.put("type", new l0.d_2.a_2("type", "TEXT", true, 0, null, 1));
				_columnsSolves.put("mode", new l0.d_2.a_2("mode", "TEXT", true, 0, null, 1));
				_columnsSolves.put("moves", new l0.d_2.a_2("moves", "INTEGER", true, 0, null, 1));
				_columnsSolves.put("time", new l0.d_2.a_2("time", "INTEGER", true, 0, null, 1));
				_columnsSolves.put("scramble", new l0.d_2.a_2("scramble", "TEXT", true, 0, null, 1));
				_columnsSolves.put("date", new l0.d_2.a_2("date", "INTEGER", true, 0, null, 1));
				// moves_data is the only nullable column, so its not-null flag is false here while
				// every other column is true.
				_columnsSolves.put("moves_data", new l0.d_2.a_2("moves_data", "BLOB", false, 0, null, 1));
				_columnsSolves.put("width", new l0.d_2.a_2("width", "INTEGER", true, 0, null, 1));
				_columnsSolves.put("height", new l0.d_2.a_2("height", "INTEGER", true, 0, null, 1));
				final HashSet _foreignKeysSolves = new HashSet(0);
				final HashSet _indicesSolves = new HashSet(0);
				final l0.d_2 _infoSolves = new l0.d_2("solves", _columnsSolves, _foreignKeysSolves, _indicesSolves);
				final l0.d_2 _existingSolves = l0.d_2.a(db, "solves");
				if (!_infoSolves.equals(_existingSolves)) {
					return new t_2.c_2(false, "solves(com.peltabex.fifteen2.repository.db.entity.Solve).\n"
							+ " Expected:\n" + _infoSolves + "\n"
							+ " Found:\n" + _existingSolves);
				}
				final HashMap _columnsSession = new HashMap(2);
				_columnsSession.put("id", new l0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
				_columnsSession.put("solve_id", new l0.d_2.a_2("solve_id", "INTEGER", true, 0, null, 1));
				final HashSet _foreignKeysSession = new HashSet(1);
				// Argument order is on-delete then on-update, matching CASCADE and NO ACTION in
				// the create statement.
				_foreignKeysSession.add(new l0.d_2.c_2("solves", "CASCADE", "NO ACTION", Arrays.asList("solve_id"), Arrays.asList("id")));
				final HashSet _indicesSession = new HashSet(1);
				_indicesSession.add(new l0.d_2.e_2("index_session_solve_id", false, Arrays.asList("solve_id"), Arrays.asList("ASC")));
				final l0.d_2 _infoSession = new l0.d_2("session", _columnsSession, _foreignKeysSession, _indicesSession);
				final l0.d_2 _existingSession = l0.d_2.a(db, "session");
				if (!_infoSession.equals(_existingSession)) {
					return new t_2.c_2(false, "session(com.peltabex.fifteen2.repository.db.entity.SessionSolve).\n"
							+ " Expected:\n" + _infoSession + "\n"
							+ " Found:\n" + _existingSession);
				}
				return new t_2.c_2(true, null);
			}
		}, "40a244a4e59174939859f9e019647da6", "01ade0ad9cdcfd5ca1d0461603f0f73e");
		final h_2.b_2 _sqhelperConfig = h_2.b_2.a(config.a)
		.c(config.b)
		.b(_t_2)
		.a();
		final h_2 _sqhelper = config.c.a(_sqhelperConfig);
		return _sqhelper;
	}

	@Override
	public List j(Map specs) {
		return new ArrayList();
	}

	@Override
	public Set p() {
		return new HashSet();
	}

	/**
	 * Each DAO declares the type converters it needs, keyed by its interface.
	 */
	@Override
	protected Map q() {
		final HashMap _typesMap = new HashMap();
		_typesMap.put(SessionDao.class, SessionDaoImpl.getRequiredConverters());
		_typesMap.put(SolveDao.class, SolveDaoImpl.getRequiredConverters());
		return _typesMap;
	}
}
