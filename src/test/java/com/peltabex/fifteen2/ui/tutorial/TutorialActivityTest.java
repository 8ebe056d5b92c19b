/*
 * Drives TutorialActivity through its page lists under Robolectric, advancing the main looper's
 * clock so the timed demonstrations play on each page's board. The default intent must show every
 * default page in order until Finish closes the activity. An explicit page list must show that
 * list's first page, and its scripted demonstration must leave the expected tiles and move count.
 */
package com.peltabex.fifteen2.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peltabex.fifteen2.R;
import com.peltabex.fifteen2.ui.base.game.FieldView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import advancedtutorial.AdvancedTutorialSet;
import app.tutorial2.BasicClicksTutorial;
import app.tutorial2.BasicHoverTutorial;
import content.TutorialPages;
import defaulttutorial.DefaultTutorialSet;
import engine.Game;
import tutorial.TutorialPage;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    private static TutorialActivity start(Intent intent) {
        return Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
    }

    private static void idle(long millis) {
        // This moves the looper clock forward and runs every task due in that time, which is what
        // lets timed demonstrations advance.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static Fragment page(TutorialActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static FieldView field(TutorialActivity activity) {
        // The board is looked up inside the current page's view, so it must be read again after
        // each page change.
        return page(activity).requireView().findViewById(R.id.gameField);
    }

    /** The game screen's intent shows every default page with its board playing, Next walks on, Finish closes. */
    @Test
    public void defaultIntentWalksEveryPageToFinish() {
        TutorialActivity activity = start(TutorialActivity.createIntent(RuntimeEnvironment.getApplication()));
        Button next = activity.findViewById(R.id.fragmentButton);
        List<TutorialPage> pages = TutorialPages.INSTANCE.defaultPages();
        for (int i = 0; i < pages.size(); i++) {
            assertEquals(pages.get(i).fragmentClass(), page(activity).getClass());
            assertFalse(((TextView) page(activity).requireView().findViewById(R.id.titleText)).getText().toString().isEmpty());
            Game game = field(activity).getGame();
            List<Integer> tiles = game.getTiles();
            idle(6000);
            // A page counts as playing if its board was replaced by a new game or its tiles
            // changed within six seconds.
            assertTrue("page " + i + " plays", field(activity).getGame() != game || !tiles.equals(game.getTiles()));
            // Only the last page labels the button "Finish".
            assertEquals(i == pages.size() - 1 ? "Finish" : "Next", next.getText().toString());
            next.performClick();
            // A short idle lets the page change finish before the next pass reads the current
            // page.
            idle(100);
        }
        assertTrue(activity.isFinishing());
    }

    /** BasicClicks taps 1, 6, 1, 15, 11, 13, 13 once a second: 1 slides into the gap, and a pass ends where it began. */
    @Test
    public void controlsSetsPlayTheirDemonstrations() {
        TutorialActivity activity = start(TutorialActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), DefaultTutorialSet.INSTANCE.getPages()));
        assertEquals(BasicClicksTutorial.class, page(activity).getClass());
        Game game = field(activity).getGame();
        List<Integer> start = game.getTiles();
        // After 1.5 s exactly one tap has run. Tile 1 moves from cell 9 into the gap at cell 10,
        // leaving the gap at 9.
        idle(1500);
        List<Integer> afterOne = new ArrayList<>(start);
        afterOne.set(10, 1);
        afterOne.set(9, 0);
        assertEquals(afterOne, game.getTiles());
        // Another 6 s makes 7.5 s in all, so all seven taps have run, the board is back at its
        // start, and seven moves are counted.
        idle(6000);
        assertEquals(start, game.getTiles());
        assertEquals(7, game.getMoveCount());

        // The advanced set is one page: BasicHover hovers the preset's path, which solves the board.
        activity = start(TutorialActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), AdvancedTutorialSet.INSTANCE.getPages()));
        assertEquals(BasicHoverTutorial.class, page(activity).getClass());
        assertEquals("Finish", ((Button) activity.findViewById(R.id.fragmentButton)).getText().toString());
        game = field(activity).getGame();
        assertFalse(game.isSolved());
        // Forty seconds of looper time is given for the hover path to finish solving the board.
        idle(40_000);
        assertTrue(game.isSolved());
    }
}
