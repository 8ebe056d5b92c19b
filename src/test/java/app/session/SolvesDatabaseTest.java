/*
 * Checks the solve and session tables against a real database under Robolectric, and the moves
 * converter. JUnit makes a new test instance for each test, so each test opens its own database
 * and closes it afterwards. DAO suspend calls run through await, and inSession stores a solve and
 * links it into the session table.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import app.convert.MovesDataConverter;
import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;
import app.model.RecordDetails;
import app.model.RecordDetails.Move;
import com.peltabex.fifteen2.repository.db.FifteenDatabase;
import entity.SessionEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SolvesDatabaseTest {
    private final FifteenDatabase db = FifteenDatabase.Companion.create(RuntimeEnvironment.getApplication());
    private final SolveDao solves = db.getSolveDao();
    private final SessionDao sessions = db.getSessionDao();
    /**
     * All default solves use this 4×4 size, which the queries below filter by.
     */
    private final BoardSize size = new BoardSize(4, 4);

    @After
    public void close() {
        db.close();
    }

    /** Runs one DAO call the way a coroutine does and waits for its result. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking takes the lambda as a suspend block on CoroutineScope, passing the
        // continuation the DAO call needs, and blocks until it returns.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    private RecordDetails solve(long date, GameType type, GameMode mode, BoardSize size, List<Move> moves) {
        List<Integer> scramble = new ArrayList<>();
        // Scramble 1 to n-1 then 0, since i % n is 0 only when i = n; for 3×4 that gives 1..11, 0.
        for (int i = 1; i <= size.cellCount(); i++) {
            scramble.add(i % size.cellCount());
        }
        return new RecordDetails(0, type, mode, size, 40, 12000, scramble, date, moves);
    }

    private RecordDetails solve(long date) {
        // A classic normal 4×4 solve with no moves, differing from the others only by date.
        return solve(date, GameType.CLASSIC, GameMode.NORMAL, size, null);
    }

    private long inSession(RecordDetails solve) throws InterruptedException {
        long id = await((s, c) -> solves.insertSolve(solve, c));
        // The session row points at the solve by the id that insertSolve returned.
        await((s, c) -> sessions.insertSession(new SessionEntity(0, id), c));
        return id;
    }

    private List<Long> ids(List<RecordDetails> list) {
        List<Long> ids = new ArrayList<>();
        for (RecordDetails solve : list) {
            ids.add(solve.getId());
        }
        return ids;
    }

    private int sessionRows() {
        // Counts rows directly, so the check does not depend on a session DAO query.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM session")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void solveIsStoredAndReadBack() throws InterruptedException {
        List<Move> moves = Arrays.asList(new Move(new int[]{3, 7}, 250), new Move(new int[]{12}, 900));
        RecordDetails solve = solve(1000, GameType.SNAKE, GameMode.HARD, new BoardSize(3, 4), moves);
        long id = await((s, c) -> solves.insertSolve(solve, c));
        RecordDetails read = await((s, c) -> solves.getSolve(id, c));
        assertEquals(GameType.SNAKE, read.getType());
        assertEquals(GameMode.HARD, read.getMode());
        assertEquals(new BoardSize(3, 4), read.getSize());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0), read.getScramble());
        assertEquals(2, read.getMoveHistory().size());
        // Move numbers are int arrays, so they are compared as Arrays.toString text rather than by
        // reference.
        assertEquals("[3, 7] 250 [12] 900", Arrays.toString(read.getMoveHistory().get(0).getNumbers()) + " " + read.getMoveHistory().get(0).getTimestamp()
                + " " + Arrays.toString(read.getMoveHistory().get(1).getNumbers()) + " " + read.getMoveHistory().get(1).getTimestamp());
        // An id that no row has reads back as null.
        assertNull(await((s, c) -> solves.getSolve(id + 1, c)));
    }

    @Test
    public void sessionQueryReturnsOnlySessionSolvesOfThatGameNewestFirst() throws InterruptedException {
        long older = inSession(solve(1000));
        long newer = inSession(solve(3000));
        long outside = await((s, c) -> solves.insertSolve(solve(2000), c));
        // These three differ from the query only in mode, type or size, and must be left out.
        inSession(solve(4000, GameType.CLASSIC, GameMode.HARD, size, null));
        inSession(solve(4000, GameType.SPIRAL, GameMode.NORMAL, size, null));
        inSession(solve(4000, GameType.CLASSIC, GameMode.NORMAL, new BoardSize(4, 5), null));
        List<RecordDetails> session = await((s, c) -> sessions.loadSolves(GameType.CLASSIC, GameMode.NORMAL, size, c));
        // Only session solves, newest first: the unlinked one at 2000 is missing.
        assertEquals(Arrays.asList(newer, older), ids(session));
        List<RecordDetails> all = await((s, c) -> solves.getSolvesFor(GameType.CLASSIC, GameMode.NORMAL, size, c));
        // The plain query includes the unlinked solve, still newest first.
        assertEquals(Arrays.asList(newer, outside, older), ids(all));
    }

    @Test
    public void deletingSolveDropsItsSessionRowAndClearingSessionsKeepsSolves() throws InterruptedException {
        long first = inSession(solve(1000));
        long second = inSession(solve(2000));
        await((s, c) -> solves.deleteSolve(first, c));
        // Deleting a solve also removed its session row, leaving the second solve's.
        assertEquals(1, sessionRows());
        await((s, c) -> sessions.clearSessions(c));
        // Clearing sessions empties the table but, as checked next, keeps the solve.
        assertEquals(0, sessionRows());
        List<RecordDetails> all = await((s, c) -> solves.getSolvesFor(GameType.CLASSIC, GameMode.NORMAL, size, c));
        assertEquals(Arrays.asList(second), ids(all));
    }

    @Test
    public void movesDataRoundTripsInBothFormats() {
        MovesDataConverter converter = new MovesDataConverter();
        // Numbers up to 127 take the packed format (marker 3), a larger one the text format (marker 1).
        int[][] numbers = {{5, 127}, {200, 1}};
        int[] markers = {3, 1};
        for (int i = 0; i < 2; i++) {
            byte[] bytes = converter.toBytes(Arrays.asList(new Move(numbers[i], 40), new Move(new int[]{9}, 1500)));
            // The first byte is the format marker; the byte and the int both widen to long for
            // this comparison.
            assertEquals(markers[i], bytes[0]);
            List<Move> back = converter.fromBytes(bytes);
            // Same text comparison as above, for each format's round trip.
            assertEquals(Arrays.toString(numbers[i]) + " 40 [9] 1500", Arrays.toString(back.get(0).getNumbers()) + " " + back.get(0).getTimestamp()
                    + " " + Arrays.toString(back.get(1).getNumbers()) + " " + back.get(1).getTimestamp());
        }
    }
}
