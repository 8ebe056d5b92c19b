/*
 * Stores 3x3 classic solves straight into the database and plays them back in ReplayActivity by
 * id. store inserts a RecordDetails and returns its id. start opens the replay and waits for the
 * title, which appears once the solve has been read. Recorded moves must replay to the solved
 * board, fill the timeline, and start over from the scramble after a pause. A solve stored without
 * moves makes the activity finish.
 */
package com.peltabex.fifteen2.ui.replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.widget.TextView;

import com.peltabex.fifteen2.R;
import com.peltabex.fifteen2.ui.base.game.FieldView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;
import app.model.RecordDetails;
import app.model.RecordDetails.Move;
import di.AppComponent;
import di.AppComponentHolder;

@RunWith(RobolectricTestRunner.class)
public class ReplayActivityTest {
    /**
     * The gap is at index 3. First 4 moves up into it, giving 1 2 3 4 5 6 0 7 8; then 7 and 8
     * slide left together, reaching 1 2 3 4 5 6 7 8 0.
     */
    private static final List<Integer> SCRAMBLE = Arrays.asList(1, 2, 3, 0, 5, 6, 4, 7, 8);

    @After
    public void closeDatabase() {
        ((AppComponent) AppComponentHolder.get().getValue()).getDatabase().close();
    }

    /** Stores a 3x3 solve of SCRAMBLE as the game screen does, with its recorded moves (or none). */
    private static long store(List<Move> moves) throws InterruptedException {
        // The 2 is the move count that the subtitle shows as "Moves: 2".
        RecordDetails solve = new RecordDetails(0, GameType.CLASSIC, GameMode.NORMAL, new BoardSize(3, 3), 2, 1500, SCRAMBLE, 1700000000000L, moves);
        AppComponent component = (AppComponent) AppComponentHolder.get().getValue();
        // runBlocking waits on the suspend insert and hands back the id it returns.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> component.getDatabase().getSolveDao().insertSolve(solve, c));
    }

    /** Starts the replay of the solve and waits until it is read (off the main thread). */
    private static ReplayActivity start(long id) throws InterruptedException {
        ReplayActivity activity = Robolectric.buildActivity(ReplayActivity.class, ReplayActivity.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        TextView title = activity.findViewById(R.id.replayTitleText);
        // Polls up to 500 rounds of 10 ms. It stops once the title has text or the activity is
        // finishing, as it does for a solve with no moves.
        for (int i = 0; i < 500 && title.length() == 0 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowMainLooper().idle();
        }
        return activity;
    }

    @Test
    public void recordedMovesReplayToTheSolvedBoardThenStartOver() throws InterruptedException {
        // a single move of 4, then one combined move of 7 and 8 (recorded nearest the gap first)
        ReplayActivity activity = start(store(Arrays.asList(new Move(new int[]{4}, 500), new Move(new int[]{7, 8}, 1200))));
        FieldView field = activity.findViewById(R.id.fieldView);
        assertFalse(activity.isFinishing());
        assertEquals("Moves: 2", ((TextView) activity.findViewById(R.id.replaySubtitleText)).getText().toString());
        assertEquals(SCRAMBLE, field.getGame().getTiles());
        // Three seconds of main looper time cover both recorded moves.
        shadowMainLooper().idleFor(3, TimeUnit.SECONDS);
        assertTrue(field.getGame().isSolved());
        assertEquals(3, ((TimelineView) activity.findViewById(R.id.timelineView)).getProgress());
        // after the pause the replay starts over from the scramble
        shadowMainLooper().idleFor(2, TimeUnit.SECONDS);
        assertEquals(SCRAMBLE, field.getGame().getTiles());
        assertEquals(0, ((TimelineView) activity.findViewById(R.id.timelineView)).getProgress());
    }

    @Test
    public void solveWithoutMovesIsNotReplayed() throws InterruptedException {
        // store(null) gives a solve with no recorded moves.
        assertTrue(start(store(null)).isFinishing());
    }
}
