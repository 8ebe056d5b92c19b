/*
 * A list entry that wraps one recorded solve together with its preformatted time, moves and tps
 * strings. Its id is the solve's timestamp, and isSameAs compares only that id, so two items for
 * the same solve match even if their strings differ. The date string is formatted on first request
 * with the context's date format and then cached.
 */
package app.list;

import android.content.Context;
import android.text.format.DateFormat;

import adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

import app.model.RecordDetails;

public final class SolveItem implements ListItem {
	private String cachedDate;
	private final String moves;
	private final String tps;
	private final boolean hasResult;
	private final RecordDetails solve;
	private final String time;
	private final boolean isLocal;
	private final long timestamp;
	public SolveItem(
		RecordDetails solve, String time, String moves, String tps,
		boolean isLocal
	) {
		Intrinsics.checkNotNullParameter(solve, "solve");
		Intrinsics.checkNotNullParameter(time, "time");
		Intrinsics.checkNotNullParameter(moves, "moves");
		Intrinsics.checkNotNullParameter(tps, "tps");
		this.solve = solve;
		this.time = time;
		this.moves = moves;
		this.tps = tps;
		this.isLocal = isLocal;
		timestamp = solve.getTimestamp();
		// Whether the solve has a solution is read once, when the item is built.
		hasResult = solve.getSolution() != null;
	}
	@Override public long getItemId() {
		return timestamp;
	}
	@Override public boolean isSameAs(ListItem other) {
		Intrinsics.checkNotNullParameter(other, "other");
		return other instanceof SolveItem && getItemId() == other.getItemId();
	}
	public String getMoves() {
		return moves;
	}
	public boolean hasResult() {
		return hasResult;
	}
	public RecordDetails getSolve() {
		return solve;
	}
	public String getTime() {
		return time;
	}
	public boolean isLocal() {
		return isLocal;
	}
	public String formatDate(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Once cached, the date string is returned unchanged whatever context later calls pass in.
		if (cachedDate == null) {
			var dateFormatInstance = DateFormat.getDateFormat(context);
			cachedDate = dateFormatInstance.format(Long.valueOf(solve.getDate()));
		}
		var date = cachedDate;
		Intrinsics.checkNotNull(date);
		return date;
	}
}
