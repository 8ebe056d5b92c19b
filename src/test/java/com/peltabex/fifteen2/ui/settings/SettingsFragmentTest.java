/*
 * Checks the settings screen built by SettingsActivity, whose first fragment is taken as the
 * PreferenceFragmentCompat. Row summaries must show the stored settings, rows must open their
 * dialog or screen, and a row answered by its selector must show the returned choice. The colour
 * type row's configure button opens a colour dialog or a layer colours screen, depending on the
 * stored type. The colour theme sets AppCompatDelegate's night mode both when it is chosen and
 * when the application starts.
 */
package com.peltabex.fifteen2.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import com.peltabex.fifteen2.FifteenApplication;
import com.peltabex.fifteen2.R;
import com.peltabex.fifteen2.ui.selector.appearance.AppearanceActivity;
import com.peltabex.fifteen2.ui.selector.colortype.ColorTypeActivity;
import com.peltabex.fifteen2.ui.selector.gametype.GameTypeActivity;
import com.peltabex.fifteen2.ui.selector.layercolor.LayerColorsActivity;

import app.model.ColorTheme;
import app.model.ColorType;
import app.model.GameType;
import app.tilecolor.TileColorDialog;
import app.ui.dialogs.DurationDialogFragment;
import app.ui.dialogs.OptionsDialogFragment;
import di.AppComponent;
import di.AppComponentHolder;

/** The settings screen: rows show the stored settings, open what they name, and follow what their selectors return. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private SettingsActivity activity;
    private PreferenceFragmentCompat fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The preference fragment is taken as the first fragment in the manager; any other order
        // fails the cast.
        fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() {
        // The default night mode is static and outlives the activity, so it is reset here for the
        // next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private String summary(String key) {
        // String.valueOf turns a null summary into "null" rather than throwing.
        return String.valueOf(fragment.findPreference(key).getSummary());
    }

    /** Clicks the row [key], checks it started [selector], and hands it [result] as the selector's answer. */
    private void answer(String key, Class<?> selector, Intent result) {
        fragment.findPreference(key).performClick();
        // Takes the intent the click started for a result and answers it with RESULT_OK, as the
        // selector itself would.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(selector.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
    }

    @Test
    public void rowsShowTheStoredSettings() {
        assertEquals("Classic", summary("game_type"));
        assertEquals("4×4", summary("game_size"));
        assertEquals("Normal", summary("game_mode"));
        assertEquals("Normal", summary("animation_speed"));
        assertEquals("Single colour", summary("color_type"));
        assertEquals("Numbers", summary("tile_face"));
        assertEquals("System default", summary("color_theme"));
        assertEquals("1.6.0 (34)", summary("version"));
    }

    @Test
    public void rowsFollowTheirSelectors() {
        answer("game_type", GameTypeActivity.class, new Intent().putExtra("selected_game_type", GameType.SNAKE));
        assertEquals("Snake", summary("game_type"));
        // RANDOM has nothing to configure: its row hides the configure button.
        answer("color_type", ColorTypeActivity.class, new Intent().putExtra("selected_color_type", ColorType.RANDOM));
        assertEquals("Random", summary("color_type"));
        assertEquals(View.GONE, configureButton().getVisibility());
    }

    /** The colour type row's configure button, scrolled into view. */
    private View configureButton() {
        // Scrolling and idling bind the row, and the button is then found among the list's rows.
        fragment.scrollToPreference("color_type");
        ShadowLooper.idleMainLooper();
        return fragment.getListView().findViewById(R.id.configureButton);
    }

    /** The dialog fragment the last click opened. */
    private Fragment dialog() {
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = fragment.getChildFragmentManager().getFragments();
        // The last fragment added is the dialog that was just opened.
        return shown.get(shown.size() - 1);
    }

    private String started() {
        return shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName();
    }

    @Test
    public void rowsOpenWhatTheyName() {
        fragment.findPreference("move_vibration").performClick();
        // move_vibration opens a duration dialog and display_options an options dialog, both as
        // child fragments.
        assertTrue(dialog() instanceof DurationDialogFragment);
        fragment.findPreference("display_options").performClick();
        assertTrue(dialog() instanceof OptionsDialogFragment);
        fragment.findPreference("advanced_settings").performClick();
        assertEquals(AdvancedSettingsActivity.class.getName(), started());
        fragment.findPreference("appearance").performClick();
        assertEquals(AppearanceActivity.class.getName(), started());
        fragment.findPreference("privacy_policy").performClick();
        // The privacy policy is a plain dialog rather than a fragment, and its message must be the
        // policy string resource.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.privacy_policy_message), message.getText().toString());

        // The colour type's configure button: one colour for plain types, one per layer for layered ones.
        configureButton().performClick();
        assertTrue(dialog() instanceof TileColorDialog);
        // As the selector does: it stores its pick and returns it.
        ((AppComponent) AppComponentHolder.get().getValue()).getSettings().setColorType(ColorType.FRINGE);
        // With FRINGE both stored and returned, the same button now opens LayerColorsActivity
        // instead of a dialog.
        answer("color_type", ColorTypeActivity.class, new Intent().putExtra("selected_color_type", ColorType.FRINGE));
        configureButton().performClick();
        assertEquals(LayerColorsActivity.class.getName(), started());
    }

    @Test
    public void colorThemeIsAppliedWhenChosenAndAtStart() {
        ListPreference theme = fragment.findPreference("color_theme");
        // callChangeListener runs the row's listener, and the value is stored only if the listener
        // accepts it, as a real choice would be.
        if (theme.callChangeListener("dark")) {
            theme.setValue("dark");
        }
        // Choosing dark applies MODE_NIGHT_YES at once and also stores ColorTheme.DARK.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(ColorTheme.DARK, ((AppComponent) AppComponentHolder.get().getValue()).getSettings().getColorTheme());

        // Writes light straight to the preferences, then reruns the application's onCreate so that
        // the start-up path is what applies it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("color_theme", "light").commit();
        ((FifteenApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
