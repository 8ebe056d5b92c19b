/*
 * Builds the appearance settings screen: the activity hosts one preference fragment, whose rows
 * come from an XML resource. Four slider rows open a dialog keyed by the row's key, and two
 * switches each set or clear one bit of the advanced controls flags. While the fragment is
 * resumed, any change to its shared preferences redraws the four slider summaries from the current
 * settings.
 */
package com.peltabex.fifteen2.ui.selector.appearance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.peltabex.fifteen2.R;

import app.settings.GameSettings;
import app.ui.dialogs.SliderDialogFragment;
import di.AppComponent;
import di.AppComponentHolder;
import kotlin.Unit;

/**
 * Appearance of the field: position, size, margin, tile corners and spacing, number size,
 * background, gap and the advanced controls' flags. Rows store their values as they change.
 */
public final class AppearanceActivity extends AppCompatActivity {

    /**
     * Launched with no input and gives no data back: parseResult returns Unit whatever the result
     * code, so callers can only learn that the screen was closed.
     */
    public static final class AppearanceContract extends ActivityResultContract<Unit, Unit> {
        @Override
        public Intent createIntent(Context context, Unit input) {
            return new Intent(context, AppearanceActivity.class);
        }

        @Override
        public Unit parseResult(int resultCode, Intent intent) {
            return Unit.INSTANCE;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new AppearanceFragment()).commit();
        }
    }

    public static final class AppearanceFragment extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        private static final String[] SLIDER_KEYS = {SliderDialogFragment.FIELD_SCALE, SliderDialogFragment.FIELD_MARGIN,
                SliderDialogFragment.CORNER_RADIUS, SliderDialogFragment.TILE_PADDING};

        /**
         * Read when the fragment is constructed, so the app component must already be available at
         * that point.
         */
        private final GameSettings settings = ((AppComponent) AppComponentHolder.get().getValue()).getSettings();

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.appearance, rootKey);
            for (String key : SLIDER_KEYS) {
                // The dialog receives the row's own key, so one listener serves all four slider
                // rows.
                findPreference(key).setOnPreferenceClickListener(preference -> {
                    SliderDialogFragment.newInstance(preference.getKey()).show(getChildFragmentManager(), null);
                    return true;
                });
            }
            // Bit 0 lets hovering move tiles, bit 1 tapping (FieldViewSettingsKt.toTouchHandler).
            bindFlag("advanced_hover", 1);
            bindFlag("advanced_tap", 2);
            updateSummaries();
        }

        /**
         * The switch starts from the stored bit. Each change reads the flags again, so the other
         * bit keeps its value: with flags 3, turning the hover switch off stores 3 & ~1 = 2.
         */
        private void bindFlag(String key, int bit) {
            SwitchPreferenceCompat flag = findPreference(key);
            flag.setChecked((settings.getAdvancedControlsFlags() & bit) != 0);
            flag.setOnPreferenceChangeListener((preference, value) -> {
                int flags = settings.getAdvancedControlsFlags();
                settings.setAdvancedControlsFlags((Boolean) value ? flags | bit : flags & ~bit);
                return true;
            });
        }

        private void updateSummaries() {
            // The scale is shown as a rounded percentage, e.g. 0.754 becomes 75.
            findPreference(SliderDialogFragment.FIELD_SCALE).setSummary(getString(R.string.scale_percent, Math.round(settings.getFieldScale() * 100)));
            findPreference(SliderDialogFragment.FIELD_MARGIN).setSummary(lengthSummary(settings.getFieldMargin()));
            findPreference(SliderDialogFragment.CORNER_RADIUS).setSummary(lengthSummary(settings.getCornerRadius()));
            findPreference(SliderDialogFragment.TILE_PADDING).setSummary(lengthSummary(settings.getTilePadding()));
        }

        /**
         * A null length means no value is set, and the row then reads as the default.
         */
        private String lengthSummary(Integer dp) {
            return dp == null ? getString(R.string.value_default) : getString(R.string.length_dp, dp);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Registered only while resumed and removed in onPause, so summaries are not refreshed
            // for a fragment that is off screen.
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPause() {
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // The key is ignored: every change redraws all four summaries.
            updateSummaries();
        }
    }
}
