/*
 * Drives MainActivity under Robolectric through its own views and lifecycle, as the program would
 * start it. start builds the activity through ActivityController and keeps it in activity, which
 * every view helper reads, so start must run first. Settings written through the shared
 * AppComponent before start are the ones the activity reads on creation. Taps are real touch
 * events at a tile's centre on FieldView. Screens the activity opens are checked and answered
 * through ShadowActivity, and stored solves are awaited from the database, which is closed after
 * each test.
 */
package com.peltabex.fifteen2.ui.main;

import static app.statistics2.StatisticsViewModelTest.await;
import static app.statistics2.StatisticsViewModelTest.store;
import static app.statistics2.StatisticsViewModelTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import androidx.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.peltabex.fifteen2.R;
import com.peltabex.fifteen2.ui.base.game.FieldView;
import com.peltabex.fifteen2.ui.base.game.Tile;
import com.peltabex.fifteen2.ui.base.widget.TimeTextView;
import com.peltabex.fifteen2.ui.editor.Scramble;
import com.peltabex.fifteen2.ui.results.ResultsActivity;
import com.peltabex.fifteen2.ui.selector.gametype.GameTypeActivity;
import com.peltabex.fifteen2.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;
import app.model.RecordDetails;
import app.model.SavedGame;
import app.settings.GameSettings;
import di.AppComponent;
import di.AppComponentHolder;

/** The game screen as the program starts it, played through its views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /** One move from solved: tile 15 next to the gap in the last cell. */
    private static final List<Integer> ALMOST = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 0, 15);

    /**
     * This is the same component the app uses, so these settings and this database are the ones
     * the activity reads and writes.
     */
    private final AppComponent component = (AppComponent) AppComponentHolder.get().getValue();
    private final GameSettings settings = component.getSettings();
    /**
     * Set by start and kept so that tests can drive pause, resume and destroy on the same
     * activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void closeDatabase() {
        // Runs after each test, so every test ends with the shared database closed.
        component.getDatabase().close();
    }

    private MainActivity start(Intent intent) {
        // setup moves the activity through create, start and resume, and idling the main looper
        // then runs whatever it posted while starting.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowMainLooper().idle();
        return activity = controller.get();
    }

    private MainActivity startAlmostSolved() {
        // The scramble has width 4 and the ALMOST tiles, so the game begins with 15 one step from
        // its cell.
        return start(MainActivity.Companion.createScrambleIntent(RuntimeEnvironment.getApplication(), new Scramble(GameType.CLASSIC, 4, ALMOST)));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        View view = view(id);
        // A TimeTextView is read through its own getText. Any other id must be a TextView, or the
        // cast fails.
        return view instanceof TimeTextView ? ((TimeTextView) view).getText() : ((TextView) view).getText().toString();
    }

    private FieldView field() {
        return view(R.id.fieldView);
    }

    /** Taps the tile on the screen. */
    private void tap(int number) {
        // The tile map from FieldView gives each number's drawn centre, and a down then an up at
        // that point counts as a tap.
        Tile tile = FieldView.getTileMap(field()).get(number);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, tile.getCenterX(), tile.getCenterY(), 0);
            field().dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling lets the move and the views it updates settle before the caller asserts.
        shadowMainLooper().idle();
    }

    /** A tile next to the gap. */
    private int movable() {
        List<Integer> tiles = field().getGame().getTiles();
        int gap = tiles.indexOf(0);
        // The column is gap % 4, so this assumes a width of 4. A gap in any column but the first
        // takes its left neighbour, otherwise the right one. For example, a gap at index 4 (column
        // 0) gives the tile at index 5.
        return tiles.get(gap % 4 > 0 ? gap - 1 : gap + 1);
    }

    private void touch(int id, int action) {
        // Touches at (1, 1) in the view's own coordinates, near its top-left corner.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1, 1, 0);
        view(id).dispatchTouchEvent(event);
        event.recycle();
    }

    private int[] draw(View view) {
        // Renders the view into an ARGB bitmap and returns its pixels row by row, so that two
        // drawings can be compared with Arrays.equals.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        bitmap.getPixels(pixels, 0, view.getWidth(), 0, 0, view.getWidth(), view.getHeight());
        return pixels;
    }

    private List<RecordDetails> sessionSolves() throws InterruptedException {
        // await bridges the suspend query through its continuation c. The query reads session
        // solves for CLASSIC, the current game mode, and 4 by 4.
        return await((s, c) -> component.getDatabase().getSessionDao().querySolves(GameType.CLASSIC, settings.getGameMode(), 4, 4, c));
    }

    @Test
    public void startShowsAScrambledClassicGame() {
        start(null);
        assertEquals("Classic", text(R.id.gameTitleText));
        assertEquals("4×4", text(R.id.bestText));
        assertEquals("0:00.0", text(R.id.timerView));
        assertEquals(4, field().getGame().getWidth());
        assertEquals(4, field().getGame().getHeight());
        assertFalse(field().getGame().isSolved());
        assertEquals(View.VISIBLE, view(R.id.undoButton).getVisibility());
        assertEquals(View.GONE, view(R.id.okButton).getVisibility());
    }

    @Test
    public void aTappedTileMovesCountsAndStartsTheTimer() throws InterruptedException {
        // Set before start so that the moves counter is shown.
        settings.setShowMoves(true);
        start(null);
        List<Integer> before = field().getGame().getTiles();
        tap(movable());
        assertNotEquals(before, field().getGame().getTiles());
        assertEquals("1", text(R.id.movesText));
        Thread.sleep(200); // the timer counts real time
        // After the real sleep, idling 100 ms lets the timer's posted update reach the view.
        shadowMainLooper().idleFor(100, TimeUnit.MILLISECONDS);
        assertNotEquals("0:00.0", text(R.id.timerView));
    }

    @Test
    public void aSolvedGameShowsTheSolvedOverlayAndIsStoredWithItsMoves() throws InterruptedException {
        // Written straight to the default preferences before start, so that the game records its
        // move history.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("record_moves", true).commit();
        startAlmostSolved();
        assertEquals(ALMOST, field().getGame().getTiles());
        tap(15);
        assertEquals(View.VISIBLE, view(R.id.solvedOverlay).getVisibility());
        // The solve is stored off the main thread, so until polls for it. The lambda cannot throw
        // the checked InterruptedException, which is why it is wrapped.
        until(() -> {
            try {
                return sessionSolves().size() == 1;
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        RecordDetails solve = sessionSolves().get(0);
        assertEquals(1, solve.getMoves());
        assertEquals(ALMOST, solve.getScramble());
        assertEquals(1, solve.getMoveHistory().size());
        // The single recorded move holds the tile numbers it moved, here just 15.
        assertEquals(15, solve.getMoveHistory().get(0).getNumbers()[0]);
        // A solved game leaves no saved game behind in settings.
        assertEquals(null, settings.getSavedGame());

        // A click on undoButton after the solve leaves an unsolved game; newGameGivesANewBoard
        // shows that this click gives a fresh game.
        activity.findViewById(R.id.undoButton).performClick();
        assertFalse(field().getGame().isSolved());
    }

    @Test
    public void withoutPreinspectionTheGameStartsByItself() throws InterruptedException {
        // Set before start. With no preinspection, the start overlay hides and the timer runs
        // without any tap.
        settings.setDisablePreinspection(true);
        start(null);
        Thread.sleep(200);
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, view(R.id.startOverlay).getVisibility());
        assertNotEquals("0:00.0", text(R.id.timerView));
    }

    @Test
    public void newGameGivesANewBoard() {
        start(null);
        // Kept to check that the click replaces the game object itself, not just its tiles.
        Object before = field().getGame();
        tap(movable());
        view(R.id.undoButton).performClick();
        shadowMainLooper().idle();
        assertNotEquals(before, field().getGame());
        assertEquals(0, field().getGame().getMoveCount());
        assertEquals("0:00.0", text(R.id.timerView));
    }

    @Test
    public void leavingSavesTheGameAndTheNextStartRestoresIt() {
        start(null);
        List<Integer> scramble = field().getGame().getScramble();
        tap(movable());
        List<Integer> tiles = field().getGame().getTiles();
        // Leaving runs pause, stop and destroy, after which the game in play must be stored in
        // settings with its tiles and move count.
        controller.pause().stop().destroy();
        SavedGame saved = settings.getSavedGame();
        assertEquals(tiles, saved.getTiles());
        assertEquals(1, saved.getMoves());

        settings.setShowMoves(true);
        // Starting again reads the saved game back: the same tiles, the same move count, and the
        // paused overlay shown.
        start(null);
        assertEquals(tiles, field().getGame().getTiles());
        assertEquals("1", text(R.id.movesText));
        assertEquals(View.VISIBLE, view(R.id.pausedOverlay).getVisibility());
        ((ViewGroup) ((ViewGroup) view(R.id.pausedOverlay)).getChildAt(0)).getChildAt(1).performClick(); // Resume
        // One second lets the overlay's fade finish.
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, view(R.id.pausedOverlay).getVisibility());
        // the original scramble is kept for the solve
        controller.pause();
        // The save on pause keeps the first scramble, not the tiles now on the board, so the
        // eventual solve keeps its true starting position.
        assertEquals(scramble, settings.getSavedGame().getScramble());
        // leaving while the overlay fades out after Resume shows it again
        controller.resume();
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        ((ViewGroup) ((ViewGroup) view(R.id.pausedOverlay)).getChildAt(0)).getChildAt(1).performClick();
        // Pausing right after Resume, while the overlay is fading out, must leave it shown again
        // at full alpha.
        controller.pause();
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view(R.id.pausedOverlay).getVisibility());
        assertEquals(1f, view(R.id.pausedOverlay).getAlpha(), 0f);
    }

    @Test
    public void hardModeIsFinishedByCheckAndPeekShowsTheFaces() {
        // Both are set before start, and the title gains "(hard)" from the mode.
        settings.setGameMode(GameMode.HARD);
        settings.setShowTutorial(true);
        startAlmostSolved();
        assertEquals("Classic (hard)", text(R.id.gameTitleText));
        // At the default screen size no bottom button lies over another.
        int[] buttons = {R.id.undoButton, R.id.newGameButton, R.id.okButton, R.id.peekButton};
        // Each pair is compared once, with j above i, which makes six pairs for four buttons.
        for (int i = 0; i < buttons.length; i++) {
            for (int j = i + 1; j < buttons.length; j++) {
                Rect a = new Rect(), b = new Rect();
                view(buttons[i]).getHitRect(a);
                view(buttons[j]).getHitRect(b);
                assertFalse(Rect.intersects(a, b));
            }
        }
        // OK on an unsolved board starts the check animation, kept as the button's tag, without
        // finishing the game.
        view(R.id.okButton).performClick();
        assertNotNull(view(R.id.okButton).getTag(R.id.check_animator));

        // Hard mode hides the faces. The drawing must change while peek is held and match the
        // hidden drawing exactly once it is released.
        int[] hidden = draw(field());
        touch(R.id.peekButton, MotionEvent.ACTION_DOWN);
        assertFalse(Arrays.equals(hidden, draw(field())));
        touch(R.id.peekButton, MotionEvent.ACTION_UP);
        assertTrue(Arrays.equals(hidden, draw(field())));

        tap(15);
        assertTrue(field().getGame().isSolved());
        // In hard mode a solved board shows no overlay until OK confirms it.
        assertEquals(View.INVISIBLE, view(R.id.solvedOverlay).getVisibility());
        view(R.id.okButton).performClick();
        assertEquals(View.VISIBLE, view(R.id.solvedOverlay).getVisibility());
    }

    @Test
    public void playAgainInTheStatisticsPlaysTheSolveAgain() throws InterruptedException {
        List<Long> ids = new ArrayList<>();
        // Stores six classic 4x4 solves and keeps their ids for the check on the intent.
        for (int i = 0; i < 6; i++) {
            ids.add(store(component.getDatabase().getSolveDao(), component.getDatabase().getSessionDao(), new BoardSize(4, 4), 1000 + i, 40, 12_000, true).getId());
        }
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        ((BottomNavigationView) results.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navStatistics);
        Fragment statistics = results.getSupportFragmentManager().findFragmentByTag("statistics");
        RecyclerView list = statistics.requireView().findViewById(R.id.recyclerView);
        // Waits until the statistics adapter holds five items.
        until(() -> list.getAdapter().getItemCount() == 5);
        // Measured and laid out by hand to 480 by 2000, so that the first row exists as a child
        // that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();
        // Clicking a row opens a dialog as a child fragment, and its gameButton3 asks to play that
        // solve again.
        until(() -> !statistics.getChildFragmentManager().getFragments().isEmpty());
        ((DialogFragment) statistics.getChildFragmentManager().getFragments().get(0)).requireDialog().findViewById(R.id.gameButton3).performClick();
        shadowMainLooper().idle();
        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The intent names one of the stored solves by its id through the solve_id extra.
        assertTrue(ids.contains(next.getLongExtra("solve_id", -1)));

        start(next);
        until(() -> field().getGame().isSolved()); // the stored scramble (the goal), which no new game is
    }

    @Test
    public void controlsOpenTheirScreensAndTheirResultsChangeTheGame() {
        start(null);
        ShadowActivity shadow = shadowOf(activity);
        view(R.id.gameTitleText).performClick();
        // The title opens GameTypeActivity for a result, and answering SNAKE must switch the
        // running game and its title.
        Intent typeIntent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(GameTypeActivity.class.getName(), typeIntent.getComponent().getClassName());
        shadow.receiveResult(typeIntent, Activity.RESULT_OK, new Intent().putExtra("selected_game_type", GameType.SNAKE));
        shadowMainLooper().idle();
        assertEquals(GameType.SNAKE, field().getGame().getType());
        assertEquals("Snake", text(R.id.gameTitleText));

        view(R.id.hintIcon).performClick();
        // hintIcon opens ResultsActivity directly, not for a result.
        assertEquals(ResultsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // settings changed on the settings screen give a new game of them
        view(R.id.helpIcon).performClick();
        Intent settingsIntent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        // Written between the launch and the answer, as the settings screen would have stored it.
        settings.setGameSize(new BoardSize(3, 3));
        shadow.receiveResult(settingsIntent, Activity.RESULT_OK, null);
        shadowMainLooper().idle();
        // Read again from the controller before the view helpers use activity.
        activity = controller.get();
        assertEquals("3×3", text(R.id.bestText));
        assertEquals(3, field().getGame().getWidth());
    }
}
