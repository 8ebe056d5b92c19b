/*
 * Launches the scramble editor through its activity-result contracts and checks what the activity
 * hands back. start builds the launch intent with a contract. importText opens the import dialog,
 * enters text and confirms it. done presses the done button and parses the finished activity's
 * result with the same contract. The tests cover an imported board returned as the result,
 * rejected imports that leave the board unchanged and show an error toast, and a solve's scramble
 * edited by tapping tiles.
 */
package com.peltabex.fifteen2.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.peltabex.fifteen2.R;
import com.peltabex.fifteen2.ui.base.game.FieldView;
import com.peltabex.fifteen2.ui.base.game.Tile;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.model.GameType;

@RunWith(RobolectricTestRunner.class)
public class ScrambleEditorActivityTest {

    private static ScrambleEditorActivity start(ScrambleEditorActivity.ScrambleEditorContract contract, Scramble input) {
        // setup() brings the activity to the resumed state, so its views and field exist before
        // any test touches them.
        return Robolectric.buildActivity(ScrambleEditorActivity.class, contract.createIntent(RuntimeEnvironment.getApplication(), input)).setup().get();
    }

    private static FieldView field(ScrambleEditorActivity activity) {
        return activity.findViewById(R.id.editorField);
    }

    private static void importText(ScrambleEditorActivity activity, String text) {
        activity.findViewById(R.id.importButton).performClick();
        ShadowLooper.shadowMainLooper().idle();
        // The most recent dialog that Robolectric recorded is the import dialog that the button
        // opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the import apply, or show its toast, before the caller inspects the board.
        ShadowLooper.shadowMainLooper().idle();
    }

    private static Scramble done(ScrambleEditorActivity activity, ScrambleEditorActivity.ScrambleEditorContract contract) {
        activity.findViewById(R.id.doneButton).performClick();
        assertTrue(activity.isFinishing());
        // Pressing done finishes the activity; its result code and intent are read through the
        // shadow and decoded by the contract.
        return contract.parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    private static void tap(FieldView field, int number) {
        // Tiles are looked up by number and touched at their own centres, so a tap reaches a tile
        // wherever it currently sits.
        Tile tile = FieldView.getTileMap(field).get(number);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, tile.getCenterX(), tile.getCenterY(), 0);
            field.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void importedBoardIsReturnedToTheGameScreen() {
        ScrambleEditorActivity.ScrambleEditorContract contract = new ScrambleEditorActivity.ScrambleEditorContract();
        ScrambleEditorActivity activity = start(contract, null);
        // Rows are separated by slashes and numbers by spaces, so this text describes a 3x3 board
        // that is returned in row-major order.
        importText(activity, "1 2 3/4 5 6/7 0 8");
        Scramble result = done(activity, contract);
        assertEquals(GameType.CLASSIC, result.getType());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 0, 8), result.getTiles());
    }

    @Test
    public void unreadableOrUnplayableBoardShowsTheErrorAndChangesNothing() {
        ScrambleEditorActivity activity = start(new ScrambleEditorActivity.ScrambleEditorContract(), null);
        List<Integer> before = field(activity).getGame().getTiles();
        // The first text is solved apart from tiles 1 and 2 being swapped, a position a 3x3 board
        // cannot reach; the second has rows of different lengths.
        for (String text : new String[]{"2 1 3/4 5 6/7 8 0", "1 2/3 0 4"}) {
            // Resetting the toasts ensures the one checked afterwards comes from this import.
            ShadowToast.reset();
            importText(activity, text);
            assertEquals(activity.getString(R.string.error_import), ShadowToast.getTextOfLatestToast());
            assertEquals(before, field(activity).getGame().getTiles());
        }
    }

    @Test
    public void editFromASolveShowsItsScrambleAndTapsMoveTiles() {
        ScrambleEditorActivity.EditorContract contract = new ScrambleEditorActivity.EditorContract();
        Scramble solve = new Scramble(GameType.CLASSIC, 3, Arrays.asList(1, 2, 3, 4, 5, 6, 7, 0, 8));
        ScrambleEditorActivity activity = start(contract, solve);
        FieldView field = field(activity);
        assertEquals(solve.getTiles(), field.getGame().getTiles());
        // Tile 8 is next to the gap at index 7 and moves left, which leaves the board solved with
        // the gap at index 8.
        tap(field, 8);
        // the solved board still takes taps
        tap(field, 6);
        // Tile 6 sat above the gap and moves down, so the gap ends at index 5.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 0, 7, 8, 6), done(activity, contract).getTiles());
    }
}
