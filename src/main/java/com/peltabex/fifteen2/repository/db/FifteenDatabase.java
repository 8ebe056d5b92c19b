package com.peltabex.fifteen2.repository.db;

import app.session.SessionDao;
import app.session.SolveDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Room database with the solves and session tables.
 */
public abstract class FifteenDatabase extends RoomDatabase {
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
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}

		/**
		 * Builds the app's database in the file fifteen.db; the app component calls this once.
		 */
		public final FifteenDatabase create(Context context) {
			return Room.databaseBuilder(context, FifteenDatabase.class, "fifteen.db").build();
		}
	}
}
