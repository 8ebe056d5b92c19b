/*
 * Checks the statistics view model against the app's own database, reached through the component
 * that the holder hands out. Each test inserts solves through the solve DAO, links some of them
 * into a session, and then drives the view model to load rows, export CSV or reset sessions. The
 * helpers call Kotlin suspend DAO methods through runBlocking. They also pump the main looper
 * until the view model's replayed statistics event changes. load records the event that was
 * current before a change, so only a newly emitted event ends the wait.
 */
package app.statistics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import app.events.StatisticsEvent;
import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;
import app.model.RecordDetails;
import app.model.StatisticsType;
import app.settings.GameSettings;
import app.session.SessionDao;
import app.session.SolveDao;
import app.time.TimeFormatter;
import app.time.TimeFormatters;
import di.AppComponent;
import di.AppComponentHolder;
import entity.SessionEntity;
import items.StatisticsItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The statistics tab's view model over solves stored through the DAOs, as the game screen stores them. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsViewModelTest {
    /**
     * Field initialisers run once per test instance, so each test builds its own DAOs and view
     * model from the component.
     */
    private final AppComponent component = (AppComponent) AppComponentHolder.get().getValue();
    private final SolveDao solves = component.getDatabase().getSolveDao();
    private final SessionDao sessions = component.getDatabase().getSessionDao();
    private final BoardSize size = new BoardSize(4, 4);
    private final StatisticsViewModel vm = component.getViewModelFactory().create(StatisticsViewModel.class);

    /**
     * The lambda receives the coroutine scope and the continuation, and it must pass the
     * continuation as the suspend method's last argument; runBlocking blocks the calling thread
     * until the call completes.
     */
    public static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, idling the main looper and then sleeping 10 ms each time, which
        // is roughly five seconds in all; the final assert fails the test if the condition never
        // became true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Stores a solve of the game (in the session when asked) and returns it as read back. */
    public static RecordDetails store(SolveDao solves, SessionDao sessions, BoardSize size, long date, int moves, long time, boolean session) throws InterruptedException {
        // Because i % n is zero only when i equals n, the list is 1 to n-1 followed by 0; for 4x4
        // that is 1 to 15 and then 0, which is the scramble string the export test expects.
        List<Integer> scramble = new ArrayList<>();
        for (int i = 1; i <= size.cellCount(); i++) {
            scramble.add(i % size.cellCount());
        }
        // The id is given as 0, and the id that insertSolve returns is the one used to link and
        // read back the solve.
        RecordDetails solve = new RecordDetails(0, GameType.CLASSIC, GameMode.NORMAL, size, moves, time, scramble, date, null);
        long id = await((s, c) -> solves.insertSolve(solve, c));
        if (session) {
            // Only linked solves belong to the session, so a solve stored with session false
            // appears only when all solves are shown.
            await((s, c) -> sessions.insertSession(new SessionEntity(0, id), c));
        }
        // The solve is returned as read back from the DAO, so later equality checks against a
        // row's replay compare the stored form, id included.
        return await((s, c) -> solves.getSolve(id, c));
    }

    private StatisticsEvent latest() {
        // Takes entry 0 of the shared flow's replay cache, or null while nothing has been emitted
        // yet.
        List<StatisticsEvent> events = ((SharedFlow<StatisticsEvent>) vm.getStatisticsEvents()).getReplayCache();
        return events.isEmpty() ? null : events.get(0);
    }

    /** Sets the game (or statistics type) and waits for the rows it loads. */
    private List<StatisticsItem> load(Runnable change) throws InterruptedException {
        // The comparison is by reference, so a reload that emits an equal event still ends the
        // wait; the cast throws if the new event is not StatisticsLoaded.
        StatisticsEvent before = latest();
        change.run();
        until(() -> latest() != before);
        return ((StatisticsEvent.StatisticsLoaded) latest()).getRecords();
    }

    /**
     * Each row becomes its type name followed by its count, for example AO55, with the rows
     * separated by spaces; trim removes the trailing space.
     */
    private String outcomes(List<StatisticsItem> items) {
        StringBuilder text = new StringBuilder();
        for (StatisticsItem item : items) {
            text.append(item.getType()).append(item.getCount()).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void rowsFollowTheStatisticsRules() throws InterruptedException {
        // Twelve session solves, newest (largest date) first: times 30, 10, 50, 20, 40, then 60..120 s.
        long[] times = {30_000, 10_000, 50_000, 20_000, 40_000, 60_000, 70_000, 80_000, 90_000, 100_000, 110_000, 120_000};
        List<RecordDetails> stored = new ArrayList<>();
        for (int i = 0; i < times.length; i++) {
            stored.add(store(solves, sessions, size, 100 - i, 30 + i, times[i], true));
        }
        // This 5-second solve is dated 1 and is not linked, so it stays out of the session rows
        // and only shows up under ALL.
        store(solves, sessions, size, 1, 99, 5_000, false);
        List<StatisticsItem> rows = load(() -> vm.setGameParams(GameType.CLASSIC, GameMode.NORMAL, size));
        // The unlinked solve is absent from these rows: AO12 covers all twelve session solves and
        // SESSION counts twelve.
        assertEquals("SINGLE1 BEST1 WORST1 AO55 AO1212 SESSION12", outcomes(rows));
        // The SINGLE row replays the newest solve, which is dated 100 and took 30 s.
        assertEquals(stored.get(0), rows.get(0).getReplay());
        // BEST is the fastest solve and WORST the slowest (the sort key is the time).
        assertEquals(stored.get(1), rows.get(1).getReplay());
        assertEquals(stored.get(11), rows.get(2).getReplay());
        // Ao5 drops the fastest (10 s) and slowest (50 s) of the newest five: times 30, 20, 40 and moves 30, 33, 34.
        TimeFormatter formatter = TimeFormatters.formatterFor(component.getSettings().getTimeFormat());
        assertEquals(TimeFormatters.format(formatter, 30_000), rows.get(3).getTitle().toString());
        // The newest five solves have 30 to 34 moves; dropping the 10 s solve (31 moves) and the
        // 50 s solve (32 moves) leaves 30 + 33 + 34 = 97, whose mean of 32.333 is shown to three
        // decimals.
        assertEquals(String.format("%.3f", 97 / 3f), rows.get(3).getSubtitle().toString());
        // Average rows carry no replay.
        assertNull(rows.get(3).getReplay());

        // All solves take in the one outside the session, which is now the best.
        rows = load(() -> vm.setStatisticsType(StatisticsType.ALL));
        // With the unlinked solve included, the count becomes 13, and its 5 s time becomes the
        // best.
        assertEquals("SINGLE1 BEST1 WORST1 AO55 AO1212 SESSION13", outcomes(rows));
        assertEquals(5_000, rows.get(1).getReplay().getTime());

        // Fewer than five solves: the newest single and the session mean with one dropped at each end.
        BoardSize small = new BoardSize(3, 3);
        long[] smallTimes = {4_000, 1_000, 3_000, 8_000};
        for (int i = 0; i < smallTimes.length; i++) {
            store(solves, sessions, small, 10 - i, 20, smallTimes[i], true);
        }
        // Times, newest first, are 4, 1, 3 and 8 s, so there are too few for BEST, WORST or any
        // average row.
        rows = load(() -> vm.setGameParams(GameType.CLASSIC, GameMode.NORMAL, small));
        assertEquals("SINGLE1 SESSION4", outcomes(rows));
        assertEquals(4_000, rows.get(0).getReplay().getTime());
        // Dropping 1 s and 8 s leaves 4 and 3 s, whose mean is 3.5 s.
        assertEquals(TimeFormatters.format(formatter, 3_500), rows.get(1).getTitle().toString());
    }

    @Test
    public void exportWritesOneCsvRowPerSolveAndReportsFailure() throws InterruptedException {
        RecordDetails older = store(solves, sessions, size, 1000, 40, 12_000, true);
        RecordDetails newer = store(solves, sessions, size, 2000, 35, 9_500, true);
        load(() -> vm.setGameParams(GameType.CLASSIC, GameMode.NORMAL, size));
        // The export name is built from the loaded game's type and board size.
        assertTrue(vm.createExportFileName().startsWith("fifteen_session_classic_4x4_"));
        List<Object> results = new ArrayList<>();
        // Subscribes in the view model's scope before exporting, so any result emitted afterwards
        // is collected into results.
        FlowKt.launchIn(FlowKt.onEach(vm.getExportResults(), (result, c) -> {
            results.add(result);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(vm));

        Uri uri = Uri.parse("content://export/statistics.csv");
        ByteArrayOutputStream csv = new ByteArrayOutputStream();
        // The shadow content resolver routes writes for this URI into csv, so the exported text
        // can be read back.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(uri, csv);
        vm.exportStatistics(uri);
        until(() -> results.size() == 1);
        // Success carries 2, which matches the two solves written.
        assertEquals("Success(2)", results.get(0).toString());
        String scramble = "1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 0";
        // Rows follow a header and run newest first by date, with the time in milliseconds and the
        // scramble space-separated; split drops trailing empty strings, so a final newline would
        // not affect the comparison.
        assertEquals(Arrays.asList("date,type,mode,width,height,moves,time,scramble",
                "2000,classic,normal,4,4,35,9500," + scramble,
                "1000,classic,normal,4,4,40,12000," + scramble), Arrays.asList(csv.toString().split("\n")));

        Uri failing = Uri.parse("content://export/full.csv");
        // Every write throws, so the export cannot complete and is reported as a Failure.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(failing, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        });
        vm.exportStatistics(failing);
        until(() -> results.size() == 2);
        assertTrue(results.get(1).toString().startsWith("Failure("));
    }

    @Test
    public void resetClearsTheSessionOfTheGameOrAllSessions() throws InterruptedException {
        store(solves, sessions, size, 1000, 40, 12_000, true);
        BoardSize other = new BoardSize(3, 3);
        store(solves, sessions, other, 1000, 20, 6_000, true);
        // A single linked solve for this board yields one row.
        assertEquals(1, load(() -> vm.setGameParams(GameType.CLASSIC, GameMode.NORMAL, size)).size());
        // resetSession(false) empties only the loaded game's session, which leaves zero rows while
        // the 3x3 session keeps its solve.
        assertEquals(0, load(() -> vm.resetSession(false)).size());
        List<RecordDetails> otherSession = await((s, c) -> sessions.loadSolves(GameType.CLASSIC, GameMode.NORMAL, other, c));
        assertEquals(1, otherSession.size());
        // resetSession(true) empties the sessions of every game, including the 3x3 one.
        load(() -> vm.resetSession(true));
        otherSession = await((s, c) -> sessions.loadSolves(GameType.CLASSIC, GameMode.NORMAL, other, c));
        assertEquals(0, otherSession.size());
        // The solves themselves stay.
        List<RecordDetails> all = await((s, c) -> solves.getAllSolves(c));
        // Resets remove session links only, so both stored solves remain in the solve table.
        assertEquals(2, all.size());
    }
}
