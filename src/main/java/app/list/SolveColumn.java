/*
 * Names three solve columns: date, time and moves.
 */
package app.list;

public enum SolveColumn {
	DATE,TIME,MOVES
}
