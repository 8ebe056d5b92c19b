/*
 * Wraps each storage method on SessionDao and SolveDao that takes a trailing continuation as a
 * Kotlin suspend extension with the same name and arguments, so coroutine code can simply await
 * session and solve storage. Each wrapper passes its caller's own continuation straight to the
 * interface method, the same one a direct suspend call would pass. That method either returns its
 * result at once or returns the suspension marker and later resumes the continuation with the
 * result or an exception.
 */
package app.session

import app.model.BoardSize
import app.model.GameMode
import app.model.GameType
import app.model.RecordDetails
import entity.SessionEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The DAOs are Java interfaces in the compiled form of suspend functions (continuation last);
// these let Kotlin call them as suspend functions (import app.session.*).

suspend fun SessionDao.clearSessions(): Unit = suspendCoroutineUninterceptedOrReturn { clearSessions(it) }
/**
 * Inside the block the call resolves to the interface's own method with the extra continuation
 * argument, not back to this extension, because member functions win over extensions of the same
 * name.
 */
suspend fun SessionDao.insertSessions(sessions: List<SessionEntity>): Unit = suspendCoroutineUninterceptedOrReturn { insertSessions(sessions, it) }
suspend fun SessionDao.insertSession(session: SessionEntity): Unit = suspendCoroutineUninterceptedOrReturn { insertSession(session, it) }
/**
 * Width and height go separately here, while loadSolves takes them together as a BoardSize; both
 * forward their arguments unchanged.
 */
suspend fun SessionDao.querySolves(type: GameType, mode: GameMode, width: Int, height: Int): List<RecordDetails> = suspendCoroutineUninterceptedOrReturn { querySolves(type, mode, width, height, it) }
suspend fun SessionDao.loadSolves(type: GameType, mode: GameMode, size: BoardSize): List<RecordDetails> = suspendCoroutineUninterceptedOrReturn { loadSolves(type, mode, size, it) }
suspend fun SessionDao.deleteSessionsBy(type: GameType, mode: GameMode, width: Int, height: Int): Unit = suspendCoroutineUninterceptedOrReturn { deleteSessionsBy(type, mode, width, height, it) }
suspend fun SessionDao.removeSessionsFor(type: GameType, mode: GameMode, size: BoardSize): Unit = suspendCoroutineUninterceptedOrReturn { removeSessionsFor(type, mode, size, it) }

suspend fun SolveDao.insertSolve(solve: RecordDetails): Long = suspendCoroutineUninterceptedOrReturn { insertSolve(solve, it) }
suspend fun SolveDao.insertSolves(solves: List<RecordDetails>): Unit = suspendCoroutineUninterceptedOrReturn { insertSolves(solves, it) }
/**
 * The nullable type lets the interface method hand back null, for instance when it finds nothing
 * for the id, without a cast failing.
 */
suspend fun SolveDao.getSolve(id: Long): RecordDetails? = suspendCoroutineUninterceptedOrReturn { getSolve(id, it) }
suspend fun SolveDao.getAllSolves(): List<RecordDetails> = suspendCoroutineUninterceptedOrReturn { getAllSolves(it) }
suspend fun SolveDao.querySolvesBy(type: GameType, mode: GameMode, width: Int, height: Int): List<RecordDetails> = suspendCoroutineUninterceptedOrReturn { querySolvesBy(type, mode, width, height, it) }
suspend fun SolveDao.getSolvesFor(type: GameType, mode: GameMode, size: BoardSize): List<RecordDetails> = suspendCoroutineUninterceptedOrReturn { getSolvesFor(type, mode, size, it) }
suspend fun SolveDao.deleteSolve(id: Long): Unit = suspendCoroutineUninterceptedOrReturn { deleteSolve(id, it) }
suspend fun SolveDao.deleteSolvesBy(type: GameType, mode: GameMode, width: Int, height: Int): Unit = suspendCoroutineUninterceptedOrReturn { deleteSolvesBy(type, mode, width, height, it) }
suspend fun SolveDao.deleteSolvesFor(type: GameType, mode: GameMode, size: BoardSize): Unit = suspendCoroutineUninterceptedOrReturn { deleteSolvesFor(type, mode, size, it) }
suspend fun SolveDao.deleteAllSolves(): Unit = suspendCoroutineUninterceptedOrReturn { deleteAllSolves(it) }
suspend fun SolveDao.clearSolves(): Unit = suspendCoroutineUninterceptedOrReturn { clearSolves(it) }
