/*
 * Draws and touches a FieldView laid out at 400x400 in an activity and bound to a 4x4 classic game
 * built from a fixed position. touch dispatches a single MotionEvent at field coordinates, and tap
 * sends a down and an up at a cell's centre. draw renders the view into a bitmap with native
 * graphics, so exact pixel colours can be compared. The tests then check the game's move count,
 * gap and tiles after taps, swipes, drags, the single-tile counting mode, the solved-state lock
 * and a clicker gesture.
 */
package com.peltabex.fifteen2.ui.base.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.model.BoardSize;
import app.model.GameType;
import app.puzzle.PuzzleFactory;
import engine.Game;

/** A 400x400 field: cells of 100 px, cell (row, column) centred at (100 * column + 50, 100 * row + 50). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FieldViewTest {
    /** Two moves from solved: gap at row 2, column 2; tiles 9, 10, 11 in its row; 3, 7, 15 in its column. */
    private static final List<Integer> POSITION = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0, 11, 13, 14, 15, 12);

    private FieldView view;
    private Game game;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new FieldView(activity);
        FrameLayout root = new FrameLayout(activity);
        // A 400x400 view gives cells of exactly 100 px, which the coordinates used throughout rely
        // on.
        root.addView(view, new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(root);
        game = new PuzzleFactory().create(GameType.CLASSIC, new BoardSize(4, 4), POSITION);
        view.setGame(game);
        // Idling lets layout finish before any test draws or touches the view.
        ShadowLooper.shadowMainLooper().idle();
    }

    private void touch(int action, float x, float y) {
        // The down time is 0 and the meta state is 0; the event is recycled once the view has
        // handled it.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void tap(int row, int column) {
        touch(MotionEvent.ACTION_DOWN, 100 * column + 50, 100 * row + 50);
        touch(MotionEvent.ACTION_UP, 100 * column + 50, 100 * row + 50);
    }

    private int[] draw() {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[400 * 400];
        // Pixels are read row-major with a stride of 400, so pixel (x, y) is at index y * 400 + x.
        bitmap.getPixels(pixels, 0, 400, 0, 0, 400, 400);
        return pixels;
    }

    /** The pixels of tile 1's middle that are not the tile colour. */
    private static int facePixels(int[] pixels) {
        int count = 0;
        // Covers x and y from 15 to 84, inside tile 1's cell (0 to 99) and clear of its edges, and
        // counts every pixel that differs from the tile colour.
        for (int y = 15; y < 85; y++) {
            for (int x = 15; x < 85; x++) {
                count += pixels[y * 400 + x] != 0xFF1E88E5 ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void drawsTilesWithFacesThatOnlyHardModeHides() {
        int[] faces = draw();
        assertEquals(0xFF1E88E5, faces[20 * 400 + 20]); // tile 1, the classic tile colour
        assertEquals(0xFFD7CCC8, faces[250 * 400 + 250]); // the gap shows the field background
        assertTrue(facePixels(faces) > 0); // the number on tile 1

        view.setDrawFace(false);
        // Turning face drawing off alone leaves the pixels unchanged; faces disappear only once
        // solved state is ignored as well.
        assertArrayEquals(faces, draw()); // a NORMAL field keeps its faces
        view.setIgnoreSolvedState(true);
        assertEquals(0, facePixels(draw()));
        view.setDrawFace(true);
        // Turning faces back on restores exactly the first rendering.
        assertArrayEquals(faces, draw());

        view.setTileFace(FieldView.TileFace.BINARY);
        assertFalse(Arrays.equals(faces, draw()));
    }

    @Test
    public void tapMovesTileInLineWithGapAndSwipeMovesItTowardGap() {
        tap(0, 0); // tile 1 is not in line with the gap
        assertEquals(0, game.getMoveCount());
        // Tile 10 at index 9 slides into the gap, which moves the gap to index 9 (row 2, column
        // 1).
        tap(2, 1); // tile 10, left of the gap
        assertEquals(1, game.getMoveCount());
        assertEquals(9, game.getGapCell());

        // With the gap now at row 2, column 1, tile 14 at row 3, column 1 lies directly below it,
        // and a 40 px drag downward moves nothing.
        touch(MotionEvent.ACTION_DOWN, 150, 350); // tile 14, below the gap, swiped down: away
        touch(MotionEvent.ACTION_UP, 150, 390);
        assertEquals(1, game.getMoveCount());
        touch(MotionEvent.ACTION_DOWN, 150, 350); // swiped up: toward the gap
        // A 70 px drag upward moves tile 14 into the gap at index 9.
        touch(MotionEvent.ACTION_UP, 150, 280);
        assertEquals(2, game.getMoveCount());
        assertEquals(14, (int) game.getTiles().get(9));
    }

    @Test
    public void dragMovesLineWhenPulledPastHalfACell() {
        // With this handler, taps no longer move tiles and only drags do.
        view.setTouchHandlerType(new FieldView.TouchHandlerType.DragType(false, false));
        tap(2, 1);
        assertEquals(0, game.getMoveCount()); // taps are off

        // Tile 3 is at index 2 (row 0, column 2) and the gap is at index 10 (row 2, column 2); a
        // drag of 30 px is less than half of a 100 px cell.
        touch(MotionEvent.ACTION_DOWN, 250, 50); // tile 3, two cells above the gap
        touch(MotionEvent.ACTION_MOVE, 250, 70);
        touch(MotionEvent.ACTION_UP, 250, 80);
        assertEquals(0, game.getMoveCount()); // 30 px: slides back

        touch(MotionEvent.ACTION_DOWN, 250, 50);
        // The drag reaches 70 px, past half a cell, so tiles 3 and 7 both shift down one cell and
        // the gap moves to index 2, all counted as one move.
        touch(MotionEvent.ACTION_MOVE, 250, 90);
        touch(MotionEvent.ACTION_MOVE, 250, 120);
        touch(MotionEvent.ACTION_UP, 250, 120);
        assertEquals(1, game.getMoveCount());
        assertEquals(Arrays.asList(0, 3, 7), Arrays.asList(game.getTiles().get(2), game.getTiles().get(6), game.getTiles().get(10)));
    }

    @Test
    public void singleTileCountingCountsEveryTileOfALine() {
        // Tile 9 is two cells left of the gap, so tiles 9 and 10 shift right together and the gap
        // moves to index 8.
        tap(2, 0); // tiles 10 and 9: one move
        assertEquals(1, game.getMoveCount());
        view.setMoveCountingMode(FieldView.MoveCountingMode.SINGLE_TILE);
        // Cell (2, 2) now holds tile 10, two cells right of the gap; tiles 9 and 10 shift left,
        // which restores POSITION and counts two moves, for a total of 3.
        tap(2, 2); // tiles 9 and 10 back: two moves
        assertEquals(3, game.getMoveCount());
        assertEquals(POSITION, game.getTiles());
    }

    @Test
    public void solvedGameTakesNoMoreMovesUnlessSolvedStateIsIgnored() {
        List<Boolean> solved = new ArrayList<>();
        game.addListener(new Game.Listener() {
            @Override
            public void onGameChanged(Game game) {
                // Records the solved flag after every change to the game.
                solved.add(game.isSolved());
            }
        });
        // Tile 11 moves left and the gap goes to index 11; tile 12 then moves up from index 15 and
        // the board is solved.
        tap(2, 3); // 11
        tap(3, 3); // 12: solved
        assertEquals(Arrays.asList(false, true), solved);
        // Tile 15 is next to the gap, but the solved game rejects the move, so the count stays at
        // 2.
        tap(3, 2);
        assertEquals(2, game.getMoveCount());
        view.setIgnoreSolvedState(true);
        tap(3, 2);
        assertEquals(3, game.getMoveCount());
    }

    @Test
    public void clickerHoverGestureMovesEveryTileThePointerEnters() {
        view.getClicker().startGesture(0);
        view.getClicker().finishGesture(11, 100, new LinearInterpolator());
        view.getClicker().finishGesture(12, 100, new LinearInterpolator());
        // Advances the main looper's clock by 300 ms so the queued gesture work runs before
        // release; the game then ends solved after exactly the two moves that POSITION needs.
        ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(300));
        view.getClicker().release();
        assertTrue(game.isSolved());
        assertEquals(2, game.getMoveCount());
    }
}
