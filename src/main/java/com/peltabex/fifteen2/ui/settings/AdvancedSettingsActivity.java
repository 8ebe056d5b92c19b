/*
 * Shows the advanced settings screen from an XML preference resource and keeps the summaries of
 * four rows in step with GameSettings. Three rows open a dialog fragment on click, and each click
 * builds a new dialog from its factory. Summaries are rebuilt when the screen is created and each
 * time it resumes. While it is resumed, they are also rebuilt on every change to the preference
 * manager's shared preferences.
 */
package com.peltabex.fifteen2.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.peltabex.fifteen2.R;

import app.model.TouchHandlerType;
import app.settings.GameSettings;
import app.ui.dialogs.GameSettingsDialog;
import app.ui.dialogs.OpacityDialogFragment;
import app.ui.dialogs.RangeDialogFragment;
import di.AppComponent;
import di.AppComponentHolder;
import kotlin.jvm.functions.Function0;

/**
 * Advanced settings: game controls, hover pointer, preinspection, maximum board size, and the
 * settings stored straight from their rows (time format, scramble, move counting, move recording).
 */
public final class AdvancedSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation adds the fragment; after a recreation the restored one and its
        // state are kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new AdvancedSettingsFragment()).commit();
        }
    }

    public static final class AdvancedSettingsFragment extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        private final GameSettings settings = ((AppComponent) AppComponentHolder.get().getValue()).getSettings();

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.advanced_settings, rootKey);
            // Each key must exist in R.xml.advanced_settings. findPreference returns null for an
            // unknown key, and the call made on it would then throw.
            showOnClick("row_max_game_size", RangeDialogFragment::new);
            showOnClick("row_preinspection", OpacityDialogFragment::new);
            showOnClick("row_hover_pointer", GameSettingsDialog::new);
            updateSummaries();
        }

        private void showOnClick(String key, Function0<? extends DialogFragment> dialog) {
            findPreference(key).setOnPreferenceClickListener(preference -> {
                dialog.invoke().show(getChildFragmentManager(), null);
                return true;
            });
        }

        /** The rows whose dialogs and screens store their values elsewhere show them here. */
        private void updateSummaries() {
            findPreference("row_game_controls").setSummary(settings.getGameControls() == TouchHandlerType.ADVANCED
                    ? R.string.controls_summary_advanced : R.string.controls_summary_default);
            findPreference("row_hover_pointer").setSummary(settings.isHoverPointer() ? R.string.hover_pointer_on : R.string.hover_pointer_off);
            // With preinspection disabled the summary includes the start delay; otherwise it is a
            // fixed string.
            findPreference("row_preinspection").setSummary(settings.isDisablePreinspection()
                    ? getString(R.string.preinspection_off, settings.getNoPreinspectionStartDelay()) : getString(R.string.preinspection_on));
            findPreference("row_max_game_size").setSummary(getString(R.string.max_game_size_summary, settings.getMaxGameSize()));
        }

        @Override
        public void onResume() {
            super.onResume();
            // The listener is registered after the refresh. Changes made while it was unregistered
            // are not reported to it, so they are picked up here.
            updateSummaries();
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPause() {
            // This undoes the registration made in onResume, so no change is delivered while the
            // fragment is paused.
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // The key is ignored: any change rebuilds all four summaries, which read only
            // GameSettings.
            updateSummaries();
        }
    }
}
