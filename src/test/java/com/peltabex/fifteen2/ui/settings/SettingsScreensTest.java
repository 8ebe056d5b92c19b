/*
 * Checks that three settings screens write their values into GameSettings and show them in their
 * summaries. Each test builds a screen's activity, looks up the preference fragment it hosts, and
 * drives it by clicking rows or setting list values. Some rows open a dialog fragment; those
 * helpers run the main looper so the dialog exists before it is read. Assertions then read the
 * values back through a separate GameSettings instance.
 */
package com.peltabex.fifteen2.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.android.material.slider.Slider;
import com.peltabex.fifteen2.ui.selector.appearance.AppearanceActivity;
import com.peltabex.fifteen2.ui.selector.layercolor.LayerColorsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.model.FieldGravity;
import app.model.TileTextSizeFactor;
import app.model.TimeFormat;
import app.settings.GameSettings;
import app.ui.dialogs.GameSettingsDialog;
import app.ui.dialogs.OpacityDialogFragment;
import app.ui.dialogs.RangeDialogFragment;
import app.ui.dialogs.SliderDialogFragment;
import colors.TileColors;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * The assertions expect values written through the screens to appear here, so this object and
     * the screens must read the same stored settings.
     */
    private final GameSettings settings = new GameSettings(RuntimeEnvironment.getApplication());

    private static PreferenceFragmentCompat start(Class<? extends AppCompatActivity> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its fragment is attached
        // and its rows can be found.
        AppCompatActivity activity = Robolectric.buildActivity(type, intent).setup().get();
        // This cast only works if each activity hosts a PreferenceFragmentCompat directly in
        // android.R.id.content.
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Clicks the row and returns the dialog fragment it opened. */
    private static Fragment open(PreferenceFragmentCompat screen, String key) {
        screen.findPreference(key).performClick();
        // The click only posts the dialog transaction; idling the main looper runs it, so the
        // fragment is in the child manager before the list is read.
        ShadowLooper.idleMainLooper();
        List<Fragment> dialogs = screen.getChildFragmentManager().getFragments();
        // The last child fragment is taken as the newest, so opening several dialogs in one test
        // returns the one just opened.
        return dialogs.get(dialogs.size() - 1);
    }

    private static String summary(PreferenceFragmentCompat screen, String key) {
        return screen.findPreference(key).getSummary().toString();
    }

    @Test
    public void advancedScreenStoresItsKeysAndOpensItsDialogs() {
        PreferenceFragmentCompat screen = start(AdvancedSettingsActivity.class, null);
        ListPreference timeFormat = screen.findPreference("time_format");
        timeFormat.setValue("sec_ms_long");
        // The stored list value "sec_ms_long" must map to the matching TimeFormat constant.
        assertEquals(TimeFormat.SEC_MS_LONG, settings.getTimeFormat());
        // The summary shows a sample time in the chosen format, not the list entry's label.
        assertEquals("65.432", timeFormat.getSummary().toString());
        assertEquals("normal", settings.getScrambleDifficulty().getKey());
        screen.findPreference("combine_moves").performClick();
        screen.findPreference("record_moves").performClick();
        // One click on each toggle row must leave it on, so both start off.
        assertTrue(settings.isCombineMoves());
        assertTrue(settings.isRecordMoves());

        assertTrue(open(screen, "row_max_game_size") instanceof RangeDialogFragment);
        assertTrue(open(screen, "row_preinspection") instanceof OpacityDialogFragment);
        assertTrue(open(screen, "row_hover_pointer") instanceof GameSettingsDialog);
        screen.findPreference("row_game_controls").performClick();
        // This row starts an activity instead of opening a dialog; Robolectric records the started
        // intent, and its class is compared by name.
        Intent controls = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.peltabex.fifteen2.ui.selector.gamecontrols.GameControlsActivity", controls.getComponent().getClassName());

        // Summaries follow the values the dialogs store.
        settings.setMaxGameSize(12);
        settings.setDisablePreinspection(true);
        settings.setNoPreinspectionStartDelay(500);
        settings.setHoverPointer(true);
        // The settings were changed directly rather than through the screen, so summaries must be
        // worked out from stored values each time they are read.
        assertEquals("Boards up to 12 × 12", summary(screen, "row_max_game_size"));
        assertEquals("Preinspection off, start after 500 ms", summary(screen, "row_preinspection"));
        assertEquals("On", summary(screen, "row_hover_pointer"));
    }

    @Test
    public void appearanceScreenStoresEachValue() {
        // The intent is built through the activity's own result contract, given null as input.
        Intent intent = new AppearanceActivity.AppearanceContract().createIntent(RuntimeEnvironment.getApplication(), null);
        PreferenceFragmentCompat screen = start(AppearanceActivity.class, intent);
        ((ListPreference) screen.findPreference("field_gravity")).setValue("top_left");
        ((ListPreference) screen.findPreference("tile_text_size_factor")).setValue("large");
        screen.findPreference("field_background").performClick();
        assertEquals(FieldGravity.TOP_LEFT, settings.getFieldGravity());
        assertEquals(TileTextSizeFactor.LARGE, settings.getTileTextSizeFactor());
        // One click turns the field background off, so it starts on.
        assertFalse(settings.isFieldBackground());
        assertEquals("default", settings.getMissingTile().getKey());

        // The flags work as bits: hover is 1 and tap is 2. Clearing hover takes 3 to 2, clearing
        // tap takes 2 to 0, and setting hover again gives 1.
        assertEquals(3, settings.getAdvancedControlsFlags());
        screen.findPreference("advanced_hover").performClick();
        assertEquals(2, settings.getAdvancedControlsFlags());
        screen.findPreference("advanced_tap").performClick();
        screen.findPreference("advanced_hover").performClick();
        assertEquals(1, settings.getAdvancedControlsFlags());

        SliderDialogFragment scale = (SliderDialogFragment) open(screen, SliderDialogFragment.FIELD_SCALE);
        ((Slider) scale.requireDialog().findViewById(com.peltabex.fifteen2.R.id.slider)).setValue(0.75f);
        assertEquals(0.75f, settings.getFieldScale(), 1e-6f);
        assertEquals("75%", summary(screen, SliderDialogFragment.FIELD_SCALE));

        for (String key : new String[]{SliderDialogFragment.FIELD_MARGIN, SliderDialogFragment.CORNER_RADIUS, SliderDialogFragment.TILE_PADDING}) {
            // Margin, corner radius and tile padding are each set to 8 and must show "8 dp". The
            // key is passed as the assertion message so a failure names the slider.
            Dialog dialog = ((SliderDialogFragment) open(screen, key)).requireDialog();
            ((Slider) dialog.findViewById(com.peltabex.fifteen2.R.id.slider)).setValue(8f);
            assertEquals(key, "8 dp", summary(screen, key));
        }
        // Margin and corner radius still hold 8 because only the last dialog, tile padding, is
        // reset below.
        assertEquals(Integer.valueOf(8), settings.getFieldMargin());
        assertEquals(Integer.valueOf(8), settings.getCornerRadius());
        // The latest dialog is the tile padding one, opened last in the loop. Its negative button
        // clears the value to null, and the summary falls back to "Default".
        AlertDialog padding = (AlertDialog) ShadowDialog.getLatestDialog();
        padding.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button click is handled by posted work, so the looper must run before the setting is
        // checked.
        ShadowLooper.idleMainLooper();
        assertNull(settings.getTilePadding());
        assertEquals("Default", summary(screen, SliderDialogFragment.TILE_PADDING));
    }

    @Test
    public void layerColoursScreenStoresEachLayersColours() {
        // With 2 as the contract input the screen shows five rows. Row 0 sets layer 0's colour,
        // row 3 sets layer 1's secondary colour, and row 4 clears that secondary colour without
        // showing a list.
        Intent intent = new LayerColorsActivity.LayerColorsContract().createIntent(RuntimeEnvironment.getApplication(), 2);
        PreferenceFragmentCompat screen = start(LayerColorsActivity.class, intent);
        PreferenceScreen rows = screen.getPreferenceScreen();
        assertEquals(5, rows.getPreferenceCount());
        List<Integer> colors = new TileColors(RuntimeEnvironment.getApplication()).getColors();

        // List item i > 0 picks palette colour i - 1, so item 2 gives colors.get(1). Item 0 clears
        // the colour, and item colors.size() + 1, just past the palette, gives white.
        pick(rows.getPreference(0), 2);
        pick(rows.getPreference(3), colors.size() + 1);
        assertEquals(colors.get(1), settings.getLayerColor(0));
        assertEquals(Integer.valueOf(Color.WHITE), settings.getLayerColorSecondary(1));
        // Row 1 was never picked, so its summary stays "Default".
        assertEquals("Default", rows.getPreference(1).getSummary().toString());

        pick(rows.getPreference(0), 0);
        assertNull(settings.getLayerColor(0));
        rows.getPreference(4).performClick();
        assertNull(settings.getLayerColorSecondary(1));
    }

    private static void pick(Preference row, int item) {
        // Clicks the row, runs the looper so the list dialog is shown, clicks the item with a view
        // built from the adapter, then runs the looper again so the pick is stored.
        row.performClick();
        ShadowLooper.idleMainLooper();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        ShadowLooper.idleMainLooper();
    }
}
