package com.peltabex.fifteen2.repository.db;

import app.session.SessionDao;
import app.session.SolveDao;

import j0.r_2;

import w4.h_2;

/**
 * Room database with the solves and session tables.
 */
public abstract class FifteenDatabase extends r_2 {
	/**
	 * Shared singleton; the marker constructor only forwards to the private one and adds no state.
	 */
	public static final Companion Companion = new Companion(null);

	/**
	 * Each DAO getter must return one shared instance for the database's lifetime.
	 */
	public abstract SolveDao getSolveDao();

	public abstract SessionDao getSessionDao();

	public static final class Companion {
		public Companion(h_2 marker) {
			this();
		}

		private Companion() {
		}
	}
}
