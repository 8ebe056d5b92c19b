/*
 * Lets the user set a tile colour and a number colour for each layer of a layered colour type, or
 * clear them all at once. The activity only hosts LayerColorsFragment, which reads the layer count
 * from the launching intent and builds two rows per layer, tile colour first, then a reset row. A
 * row click opens a list of colours, and the pick is written to GameSettings. After each pick
 * every row summary is rebuilt from the stored values.
 */
package com.peltabex.fifteen2.ui.selector.layercolor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.peltabex.fifteen2.R;

import java.util.ArrayList;
import java.util.List;

import app.settings.GameSettings;
import colors.TileColors;
import di.AppComponent;
import di.AppComponentHolder;
import kotlin.Unit;

/**
 * The colours of each layer of a layered colour type: a tile colour and a number colour per
 * layer, picked from the tile colours (or left at their defaults), and a reset of all layers.
 */
public final class LayerColorsActivity extends AppCompatActivity {

    /** Input: the number of layers of the colour type (ColorType.getLayers()). */
    public static final class LayerColorsContract extends ActivityResultContract<Integer, Unit> {
        @Override
        public Intent createIntent(Context context, Integer layers) {
            return new Intent(context, LayerColorsActivity.class).putExtra("layers", layers);
        }

        /**
         * Every result, a cancel included, maps to Unit, because the choices were already stored
         * while the screen was open.
         */
        @Override
        public Unit parseResult(int resultCode, Intent intent) {
            return Unit.INSTANCE;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a recreation the fragment manager restores the existing fragment, so a new one is
        // added only on the first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new LayerColorsFragment()).commit();
        }
    }

    public static final class LayerColorsFragment extends PreferenceFragmentCompat {
        private final GameSettings settings = ((AppComponent) AppComponentHolder.get().getValue()).getSettings();
        /**
         * Rows are kept in screen order: index 2*layer is the tile colour of that layer and
         * 2*layer+1 its number colour. pickColor and updateSummaries both rely on this layout.
         */
        private final List<Preference> rows = new ArrayList<>();

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            Context context = requireContext();
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
            // Without the extra the count is 0, and the screen shows only the reset row.
            int layers = requireActivity().getIntent().getIntExtra("layers", 0);
            for (int layer = 0; layer < layers; layer++) {
                addRow(screen, layer, false);
                addRow(screen, layer, true);
            }
            Preference reset = new Preference(context);
            reset.setTitle(R.string.layer_colors_reset);
            reset.setOnPreferenceClickListener(preference -> {
                settings.clearLayerColors();
                updateSummaries();
                return true;
            });
            screen.addPreference(reset);
            setPreferenceScreen(screen);
            updateSummaries();
        }

        private void addRow(PreferenceScreen screen, int layer, boolean text) {
            Preference row = new Preference(requireContext());
            // Titles count layers from 1, so layer 0 shows as the first.
            row.setTitle(getString(text ? R.string.layer_text_color : R.string.layer_tile_color, layer + 1));
            row.setOnPreferenceClickListener(preference -> {
                pickColor(layer, text);
                return true;
            });
            rows.add(row);
            screen.addPreference(row);
        }

        /** The first choice is the default colour (none stored), then the tile colours, white and black. */
        private void pickColor(int layer, boolean text) {
            List<Integer> colors = new ArrayList<>(new TileColors(requireContext()).getColors());
            colors.add(Color.WHITE);
            colors.add(Color.BLACK);
            CharSequence[] items = new CharSequence[colors.size() + 1];
            items[0] = getString(R.string.value_default);
            for (int i = 0; i < colors.size(); i++) {
                items[i + 1] = swatch(colors.get(i));
            }
            // The dialog reuses the clicked row's title. For the number colour of layer 1 the
            // index is 1*2+1 = 3, the fourth row.
            new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(rows.get(layer * 2 + (text ? 1 : 0)).getTitle())
                    .setItems(items, (dialog, which) -> {
                        // Position 0 is the default entry and stores null. Position k stores
                        // colors.get(k-1), because the shown list is shifted by one. With n tile
                        // colours, position n+1 is white and n+2 is black.
                        Integer color = which == 0 ? null : colors.get(which - 1);
                        if (text) {
                            settings.setLayerColorSecondary(layer, color);
                        } else {
                            settings.setLayerColor(layer, color);
                        }
                        updateSummaries();
                    })
                    .show();
        }

        private void updateSummaries() {
            for (int i = 0; i < rows.size(); i++) {
                // Even rows read the tile colour of layer i/2 and odd rows its number colour. For
                // i = 3 that is getLayerColorSecondary(1).
                Integer color = i % 2 == 0 ? settings.getLayerColor(i / 2) : settings.getLayerColorSecondary(i / 2);
                rows.get(i).setSummary(color == null ? getString(R.string.value_default) : swatch(color));
            }
        }

        private static CharSequence swatch(int color) {
            // The summary shows the colour itself, since every character of the fixed
            // four-character string is coloured with it.
            SpannableString swatch = new SpannableString("\u2588\u2588\u2588\u2588");
            swatch.setSpan(new ForegroundColorSpan(color), 0, swatch.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return swatch;
        }
    }
}
