/*
 * Opens the settings dialog fragments in a resumed Robolectric activity and checks what each
 * control stores, reading the values back through a GameSettings built on the application context.
 * show attaches a fragment and idles the main looper so that its dialog exists before it is
 * returned. click presses a dialog button and idles again so the button's handling runs. Some
 * controls store their value as soon as they change, while others store only when the positive
 * button is pressed; the tests check each case as the dialog behaves.
 */
package app.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.peltabex.fifteen2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.model.BoardSize;
import app.settings.DurationMillis;
import app.settings.GameSettings;
import app.tilecolor.TileColorDialog;
import colors.TileColors;

@RunWith(RobolectricTestRunner.class)
public class SettingsDialogsTest {
    private AppCompatActivity activity;
    private GameSettings settings;

    @Before
    public void setUp() {
        // setup() takes the activity to the resumed state, so its fragment manager can show dialog
        // fragments.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        settings = new GameSettings(RuntimeEnvironment.getApplication());
    }

    private AlertDialog show(DialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), null);
        // The fragment transaction runs asynchronously, and idling the looper commits it so that
        // requireDialog has a dialog to return.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) fragment.requireDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void durationDialogPlaysASampleAndStoresTheVibrationOnSave() {
        AlertDialog dialog = show(new DurationDialogFragment());
        Slider slider = dialog.findViewById(R.id.slider);
        assertEquals(0f, slider.getValue(), 0f);
        // A touch that lifts at the right end plays the longest vibration before anything is saved.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // x at width - 1 is the slider's right end and y is its vertical middle; the down and
            // up events land on the same point.
            MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, slider.getWidth() - 1, slider.getHeight() / 2f, 0);
            slider.dispatchTouchEvent(event);
            event.recycle();
        }
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // The shadow vibrator records the preview's duration of 100 ms, while the stored setting
        // stays 0 because nothing has been saved yet.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        assertEquals(0, DurationMillis.inWholeMilliseconds(settings.getMoveVibration()));

        slider.setValue(35f);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(35, DurationMillis.inWholeMilliseconds(settings.getMoveVibration()));
        // Reopening the dialog shows the saved 35 on the slider.
        assertEquals(35f, ((Slider) show(new DurationDialogFragment()).findViewById(R.id.slider)).getValue(), 0f);
    }

    @Test
    public void optionsDialogShowsAndStoresEachFlag() {
        // The tutorial flag is set before the dialog opens, so its box starts checked.
        settings.setShowTutorial(true);
        AlertDialog dialog = show(OptionsDialogFragment.Companion.newInstance());
        CheckBox moves = dialog.findViewById(R.id.group_check_box1);
        CheckBox editor = dialog.findViewById(R.id.group_check_box2);
        CheckBox timer = dialog.findViewById(R.id.group_check_box3);
        CheckBox tps = dialog.findViewById(R.id.group_check_box4);
        CheckBox tutorial = dialog.findViewById(R.id.group_check_box5);
        assertTrue(tutorial.isChecked());
        assertTrue(timer.isChecked());
        assertFalse(moves.isChecked());

        // Each click toggles one box and stores the change immediately without any button; the
        // boxes that start checked (timer and tutorial) end up false, and the others end up true.
        for (CheckBox box : new CheckBox[]{moves, editor, timer, tps, tutorial}) {
            box.performClick();
        }
        assertTrue(settings.isShowMoves());
        assertTrue(settings.isShowScrambleEditor());
        assertFalse(settings.isShowTimer());
        assertTrue(settings.isShowTps());
        assertFalse(settings.isShowTutorial());
    }

    @Test
    public void rangeDialogStoresTheLimitClampsTheBoardAndResets() {
        // The 7-wide board and the saved game make the clamp and the reset observable after the
        // new limit is saved.
        settings.setGameSize(new BoardSize(7, 4));
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("saved_game", "7x4 game").commit();
        AlertDialog dialog = show(new RangeDialogFragment());
        TextInputEditText input = dialog.findViewById(R.id.text_input_edit_text);
        // The field shows the current limit of 10, and its hint gives the accepted range of 2 to
        // 100.
        assertEquals("10", input.getText().toString());
        assertEquals("2 to 100", input.getHint().toString());

        input.setText("5");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(5, settings.getMaxGameSize());
        // The width of 7 is clamped to the new limit of 5, while the height of 4 is already within
        // it.
        assertEquals(new BoardSize(5, 4), settings.getGameSize());
        // Changing the limit removes the saved game.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("saved_game"));

        // Limits past the bound of 100 fall back to the default limit.
        dialog = show(new RangeDialogFragment());
        ((TextView) dialog.findViewById(R.id.text_input_edit_text)).setText("100");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // 100 is accepted because the upper bound is inclusive.
        assertEquals(100, settings.getMaxGameSize());
        dialog = show(new RangeDialogFragment());
        ((TextView) dialog.findViewById(R.id.text_input_edit_text)).setText("101");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(10, settings.getMaxGameSize());

        settings.setMaxGameSize(50);
        // The negative button resets the limit to the default of 10 instead of keeping the stored
        // 50.
        click(show(new RangeDialogFragment()), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(10, settings.getMaxGameSize());
    }

    @Test
    public void opacityDialogStoresPreinspectionAndStartDelay() {
        AlertDialog dialog = show(new OpacityDialogFragment());
        Slider slider = dialog.findViewById(R.id.slider);
        // The slider stays disabled until preinspection is turned off by clicking the panel title.
        assertFalse(slider.isEnabled());
        dialog.findViewById(R.id.panel_title).performClick();
        assertTrue(settings.isDisablePreinspection());
        assertTrue(slider.isEnabled());
        slider.setValue(1500f);
        // The slider stores its value as soon as it is set, without a button press.
        assertEquals(1500, settings.getNoPreinspectionStartDelay());
    }

    @Test
    public void hoverPointerDialogStoresSwitchColourSizeAndLifespan() {
        AlertDialog dialog = show(new GameSettingsDialog());
        RecyclerView colors = dialog.findViewById(R.id.settings_recycler);
        Slider size = dialog.findViewById(R.id.settings_slider1);
        // The list holds 12 colour entries, and the loop checks that every laid-out item ends
        // within the list's width.
        assertEquals(12, colors.getAdapter().getItemCount());
        for (int i = 0; i < colors.getChildCount(); i++) {
            assertTrue(colors.getChildAt(i).getRight() <= colors.getWidth());
        }
        // The size slider is disabled until the hover pointer switch is turned on.
        assertFalse(size.isEnabled());

        dialog.findViewById(R.id.settings_title_text).performClick();
        assertTrue(settings.isHoverPointer());
        assertTrue(size.isEnabled());
        ShadowLooper.idleMainLooper();
        colors.getChildAt(3).performClick();
        // Item 3 stores the palette3 colour, and item 0 clears the colour back to null.
        assertEquals(Integer.valueOf(activity.getColor(R.color.palette3)), settings.getHoverPointerColor());
        colors.getChildAt(0).performClick();
        assertNull(settings.getHoverPointerColor());
        size.setValue(20f);
        assertEquals(20f, settings.getHoverPointerSize(), 0f);
        ((Slider) dialog.findViewById(R.id.settings_slider2)).setValue(50f);
        assertEquals(50, settings.getHoverPointerLifespan());
    }

    @Test
    public void tileColorDialogStoresTheChosenColourAndMarksItsRow() {
        // With no tile colour stored, row 0 starts checked.
        AlertDialog dialog = show(new TileColorDialog());
        RecyclerView rows = dialog.findViewById(R.id.list_recycler);
        int first = new TileColors(activity).getColors().get(0);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.color_check).getVisibility());

        // Row 1 stores the first colour of the TileColors list, so rows sit one place after the
        // colour list, with row 0 as the no-colour entry.
        rows.getChildAt(1).performClick();
        // Idling lets the list rebind, which moves the check mark from row 0 to row 1.
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(first), settings.getTileColorOrNull());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.color_check).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.color_check).getVisibility());

        rows.getChildAt(0).performClick();
        assertNull(settings.getTileColorOrNull());
    }
}
