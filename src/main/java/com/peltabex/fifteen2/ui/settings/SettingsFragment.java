/*
 * Builds the settings screen from a preferences resource and wires each entry to an action: a
 * picker activity, a dialog, an activity recreation or a theme change. Result launchers are
 * registered in the constructor and kept in final fields, and the static click handlers start
 * them. Each launcher callback rewrites its preference's summary with the returned choice.
 * Summaries are first filled in onViewCreated from the GameSettings held by the settings view
 * model. The nested configure action reads that same GameSettings when it runs.
 */
package com.peltabex.fifteen2.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.color.DynamicColors;
import app.ui.dialogs.DurationDialogFragment;
import app.ui.dialogs.OptionsDialogFragment;
import app.ui.ext.ResultLauncherKt;
import app.ui.ext.PreferenceExtensionsKt;
import app.ids.res.StringIds;
import app.ids.res.StyleIds;
import app.settings.GameSettings;
import app.tilecolor.TileColorDialog;
import app.settings.SettingsViewModel;
import viewmodel.ViewModels;

import com.peltabex.fifteen2.ui.selector.animations.AnimationSpeedActivity;
import com.peltabex.fifteen2.ui.selector.appearance.AppearanceActivity;
import com.peltabex.fifteen2.ui.selector.colortype.ColorTypeActivity;
import com.peltabex.fifteen2.ui.selector.gamemode.GameModeActivity;
import com.peltabex.fifteen2.ui.selector.gamesize.GameSizeActivity;
import com.peltabex.fifteen2.ui.selector.gametype.GameTypeActivity;
import com.peltabex.fifteen2.ui.selector.layercolor.LayerColorsActivity;
import com.peltabex.fifteen2.ui.selector.tileface.TileFaceActivity;
import com.peltabex.fifteen2.ui.settings.preference.ConfigurablePreference;

import app.model.AnimationSpeed;
import app.model.BoardSize;
import app.model.ColorTheme;
import app.model.ColorType;
import app.model.GameMode;
import app.model.GameType;
import app.model.TileFace;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.NoSuchElementException;

public final class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * Resolved on first access; the settings field initializer below forces that access during
     * construction.
     */
    private final Lazy settingsViewModelLazy = ViewModels.settingsViewModel();
    private final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) settingsViewModelLazy.getValue();
    }

    /**
     * Obtained once per fragment instance; onViewCreated and the configure action both read their
     * initial values through this reference.
     */
    private final GameSettings settings = getSettingsViewModel().getSettings();

    /**
     * Each launcher is registered in the constructor, because the Activity Result API only accepts
     * registration before the fragment is created; the click handlers only call launch on them.
     */
    private final ActivityResultLauncher gameTypeLauncher;
    private final ActivityResultLauncher colorTypeLauncher;
    private final ActivityResultLauncher gameSizeLauncher;
    private final ActivityResultLauncher gameModeLauncher;
    private final ActivityResultLauncher tileFaceLauncher;
    private final ActivityResultLauncher animationSpeedLauncher;
    private final ActivityResultLauncher layerColorsLauncher;
    private final ActivityResultLauncher appearanceLauncher;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflates the hierarchy here because onViewCreated runs after this method, so its key and
        // id lookups only find preferences once this has completed.
        addPreferencesFromResource(StyleIds.preferences);
        // The toggle is hidden on devices where DynamicColors reports no support. Its change
        // listener is still attached in onViewCreated.
        PreferenceExtensionsKt.requirePreferenceByKey(this, "dynamic_colors")
                .setVisible(DynamicColors.isDynamicColorAvailable());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Lookups use either a literal key or a string resource id; requirePreference... fetches
        // each entry by that key or id before it is configured.
        Preference gameType = PreferenceExtensionsKt.requirePreferenceByKey(this, "game_type");
        gameType.setSummary(settings.getGameType().getTitle());
        gameType.setOnPreferenceClickListener(preference -> onGameTypeClicked(this, preference));

        // The summary passes width then height to the format resource; a 4 by 5 board supplies 4
        // and then 5.
        Preference gameSize = PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyGameSize);
        BoardSize boardSize = settings.getGameSize();
        gameSize.setSummary(getString(StringIds.gameSizeFormat, boardSize.getWidth(), boardSize.getHeight()));
        gameSize.setOnPreferenceClickListener(preference -> onGameSizeClicked(this, preference));

        Preference gameMode = PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyGameMode);
        gameMode.setSummary(settings.getGameMode().getTitle());
        gameMode.setOnPreferenceClickListener(preference -> onGameModeClicked(this, preference));

        Preference animationSpeed = PreferenceExtensionsKt.requirePreferenceByKey(this, "animation_speed");
        animationSpeed.setSummary(settings.getAnimationSpeed().getTitle());
        animationSpeed.setOnPreferenceClickListener(preference -> onAnimationSpeedClicked(this, preference));

        // The cast requires the color_type entry in the resource to be a ConfigurablePreference.
        // That type adds a separate configure control alongside the normal click.
        ConfigurablePreference colorType = (ConfigurablePreference) PreferenceExtensionsKt.requirePreferenceByKey(this, "color_type");
        colorType.setSummary(settings.getColorType().getTitle());
        colorType.setOnPreferenceClickListener(preference -> onColorTypeClicked(this, preference));
        // The configure control is shown only when the current color type reports itself
        // configurable; the color type result callback recomputes this after a new pick.
        colorType.setConfigureVisible(settings.getColorType().isConfigurable());
        // A tap on the configure control runs ColorTypeConfigureAction, while a normal tap opens
        // the color type picker.
        colorType.setClickAction(new ColorTypeConfigureAction());

        Preference appearance = PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyAppearance);
        appearance.setOnPreferenceClickListener(preference -> onAppearanceClicked(this, preference));

        Preference tileFace = PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyTileFace);
        tileFace.setSummary(settings.getTileFace().getTitle());
        tileFace.setOnPreferenceClickListener(preference -> onTileFaceClicked(this, preference));

        Preference colorTheme = PreferenceExtensionsKt.requirePreferenceByKey(this, "color_theme");
        // Unlike the other entries, this is a change listener, so its boolean result decides
        // whether the new value is accepted.
        colorTheme.setOnPreferenceChangeListener((preference, newValue) -> onColorThemeChanged(preference, newValue));

        // The lambda captures the fragment's root view so that the activity recreation can be
        // posted to it.
        PreferenceExtensionsKt.requirePreferenceByKey(this, "dynamic_colors")
                .setOnPreferenceChangeListener((preference, newValue) -> onDynamicColorsChanged(view, this, preference, newValue));

        // Opens a dialog hosted by this fragment's child fragment manager instead of launching an
        // activity.
        Preference moveVibration = PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyShowDialog);
        moveVibration.setOnPreferenceClickListener(preference -> onMoveVibrationClicked(this, preference));

        Preference displayOptions = PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyShowSecondDialog);
        displayOptions.setOnPreferenceClickListener(preference -> onDisplayOptionsClicked(this, preference));

        Preference advancedSettings = PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyAdvancedSettings);
        advancedSettings.setOnPreferenceClickListener(preference -> onAdvancedSettingsClicked(this, preference));

        Preference privacyPolicy = PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyPrivacyPolicy);
        privacyPolicy.setOnPreferenceClickListener(preference -> onPrivacyPolicyClicked(this, preference));

        Preference version = PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyVersion);
        // Both values in the version summary are constants written here, not read from package
        // info.
        version.setSummary(getString(StringIds.versionFormat, "1.6.0", 34));
    }

    /**
     * Registers all eight launchers in sequence. A callback that gets a null result returns
     * without changing anything, so the summary from onViewCreated stays in place.
     */
    public SettingsFragment() {
        super();

        // The callback fetches the preference again by key instead of keeping a reference, since
        // the launcher outlives any single view hierarchy.
        ActivityResultLauncher gameTypeLauncher = registerForActivityResult(new GameTypeActivity.GameTypeContract(), result -> {
            GameType gameType = (GameType) result;
            if (gameType != null) {
                PreferenceExtensionsKt.requirePreferenceByKey(this, "game_type").setSummary(gameType.getTitle());
            }
        });
        Intrinsics.checkNotNullExpressionValue(gameTypeLauncher, "registerForActivityResul\u2026)\n            }\n        }");
        this.gameTypeLauncher = gameTypeLauncher;

        // A new color type changes two things: the summary text and whether the configure control
        // is visible.
        ActivityResultLauncher colorTypeLauncher = registerForActivityResult(new ColorTypeActivity.ColorTypeContract(), result -> {
            ColorType colorType = (ColorType) result;
            if (colorType != null) {
                ConfigurablePreference colorTypePreference = (ConfigurablePreference) PreferenceExtensionsKt.requirePreferenceByKey(this, "color_type");
                colorTypePreference.setSummary(colorType.getTitle());
                colorTypePreference.setConfigureVisible(colorType.isConfigurable());
            }
        });
        Intrinsics.checkNotNullExpressionValue(colorTypeLauncher, "registerForActivityResul\u2026}\n            }\n        }");
        this.colorTypeLauncher = colorTypeLauncher;

        // Same format as in onViewCreated, so both places render the board size identically.
        ActivityResultLauncher gameSizeLauncher = registerForActivityResult(new GameSizeActivity.GameSizeContract(), result -> {
            BoardSize boardSize = (BoardSize) result;
            if (boardSize != null) {
                PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyGameSize).setSummary(getString(
                        StringIds.gameSizeFormat, boardSize.getWidth(), boardSize.getHeight()));
            }
        });
        Intrinsics.checkNotNullExpressionValue(gameSizeLauncher, "registerForActivityResul\u2026)\n            }\n        }");
        this.gameSizeLauncher = gameSizeLauncher;

        ActivityResultLauncher gameModeLauncher = registerForActivityResult(new GameModeActivity.GameModeContract(), result -> {
            GameMode gameMode = (GameMode) result;
            if (gameMode != null) {
                PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyGameMode).setSummary(gameMode.getTitle());
            }
        });
        Intrinsics.checkNotNullExpressionValue(gameModeLauncher, "registerForActivityResul\u2026)\n            }\n        }");
        this.gameModeLauncher = gameModeLauncher;

        ActivityResultLauncher tileFaceLauncher = registerForActivityResult(new TileFaceActivity.TileFaceContract(), result -> {
            TileFace tileFace = (TileFace) result;
            if (tileFace != null) {
                PreferenceExtensionsKt.requirePreferenceById(this, StringIds.keyTileFace).setSummary(tileFace.getTitle());
            }
        });
        Intrinsics.checkNotNullExpressionValue(tileFaceLauncher, "registerForActivityResul\u2026)\n            }\n        }");
        this.tileFaceLauncher = tileFaceLauncher;

        ActivityResultLauncher animationSpeedLauncher = registerForActivityResult(new AnimationSpeedActivity.SpeedResultContract(), result -> {
            AnimationSpeed animationSpeed = (AnimationSpeed) result;
            if (animationSpeed != null) {
                PreferenceExtensionsKt.requirePreferenceByKey(this, "animation_speed").setSummary(animationSpeed.getTitle());
            }
        });
        Intrinsics.checkNotNullExpressionValue(animationSpeedLauncher, "registerForActivityResul\u2026)\n            }\n        }");
        this.animationSpeedLauncher = animationSpeedLauncher;

        // Its results are ignored; the launcher exists so that ColorTypeConfigureAction can start
        // the layer colors screen with the current layers as input.
        ActivityResultLauncher layerColorsLauncher = registerForActivityResult(new LayerColorsActivity.LayerColorsContract(), result -> {
            // empty
        });
        Intrinsics.checkNotNullExpressionValue(layerColorsLauncher, "registerForActivityResul\u2026ntract()) { /* empty */ }");
        this.layerColorsLauncher = layerColorsLauncher;

        // Started from the appearance entry; its result is ignored and that entry never gets a
        // summary.
        ActivityResultLauncher appearanceLauncher = registerForActivityResult(new AppearanceActivity.AppearanceContract(), result -> {
            // empty
        });
        Intrinsics.checkNotNullExpressionValue(appearanceLauncher, "registerForActivityResul\u2026ntract()) { /* empty */ }");
        this.appearanceLauncher = appearanceLauncher;
    }

    /**
     * Each click handler follows this pattern: launch its picker with no input and return true,
     * which marks the click as handled.
     */
    private static final boolean onGameTypeClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        ResultLauncherKt.launch(fragment.gameTypeLauncher);
        return true;
    }

    private static final boolean onGameSizeClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        ResultLauncherKt.launch(fragment.gameSizeLauncher);
        return true;
    }

    private static final boolean onGameModeClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        ResultLauncherKt.launch(fragment.gameModeLauncher);
        return true;
    }

    private static final boolean onAnimationSpeedClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        ResultLauncherKt.launch(fragment.animationSpeedLauncher);
        return true;
    }

    private static final boolean onColorTypeClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        ResultLauncherKt.launch(fragment.colorTypeLauncher);
        return true;
    }

    private static final boolean onAppearanceClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        ResultLauncherKt.launch(fragment.appearanceLauncher);
        return true;
    }

    private static final boolean onTileFaceClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        ResultLauncherKt.launch(fragment.tileFaceLauncher);
        return true;
    }

    /**
     * Accepts the change only when some ColorTheme's value equals newValue. That theme is applied
     * before the preference stores the value.
     */
    private static final boolean onColorThemeChanged(Preference preference, Object newValue) {
        Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
        // The first match wins, so two themes sharing a value would always resolve to the earlier
        // one in declaration order.
        for (ColorTheme selectedTheme : ColorTheme.values()) {
            if (Intrinsics.areEqual(selectedTheme.getValue(), newValue)) {
                selectedTheme.apply();
                return true;
            }
        }
        // Reached only when no ColorTheme value equals newValue. The exception escapes the
        // listener, so nothing is returned and nothing is stored.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Returns true at once so the new toggle value is accepted. The activity is recreated later,
     * once the posted task runs.
     */
    private static final boolean onDynamicColorsChanged(View view, SettingsFragment fragment, Preference preference, Object newValue) {
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
        // Posting defers recreate() until after this listener returns, so the preference library
        // stores the new value before the activity is torn down.
        view.post(() -> recreateActivity(fragment));
        return true;
    }

    private static final void recreateActivity(SettingsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // By the time the posted task runs, the fragment may have been detached; requireActivity
        // would throw then, so recreation is skipped.
        if (fragment.isAdded()) {
            fragment.requireActivity().recreate();
        }
    }

    /**
     * Passing a null tag means the child fragment manager does not deduplicate repeated taps.
     */
    private static final boolean onMoveVibrationClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        new DurationDialogFragment().show(fragment.getChildFragmentManager(), null);
        return true;
    }

    /**
     * Built through the companion's factory method, unlike the duration dialog, which is
     * constructed directly.
     */
    private static final boolean onDisplayOptionsClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        OptionsDialogFragment.Companion.newInstance()
                .show(fragment.getChildFragmentManager(), null);
        return true;
    }

    private static final boolean onAdvancedSettingsClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Plain startActivity with no result, so nothing on this screen is refreshed when the
        // advanced settings activity returns.
        fragment.startActivity(new Intent(fragment.requireContext(), AdvancedSettingsActivity.class));
        return true;
    }

    /**
     * The dialog has only a positive button; any other dismissal just closes it.
     */
    private static final boolean onPrivacyPolicyClicked(SettingsFragment fragment, Preference it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(StringIds.privacyPolicyTitle)
                .setMessage(StringIds.privacyPolicyMessage)
                .setPositiveButton(StringIds.privacyPolicyContact, (dialogInterface, i) -> {
                    // The mailto URI is built from a string resource, and ACTION_SENDTO limits the
                    // chooser to apps that handle that scheme.
                    Intent data = new Intent(Intent.ACTION_SENDTO)
                            .setData(Uri.parse("mailto:" + fragment.getString(StringIds.privacyPolicyEmail)));
                    Intrinsics.checkNotNullExpressionValue(data, "Intent(Intent.ACTION_SEN…privacy_policy_email)}\"))");
                    // The chooser gets an empty title, so the system shows its default.
                    fragment.startActivity(Intent.createChooser(data, ""));
                })
                .show();
        return true;
    }

    // Opens the layer colors screen for layered color types, otherwise the tile color dialog
    private final class ColorTypeConfigureAction extends Lambda implements Function0 {
        /**
         * Declares zero arguments, to match Function0 as required by
         * ConfigurablePreference.setClickAction.
         */
        ColorTypeConfigureAction() {
            super(0);
        }

        /**
         * Returns Unit.INSTANCE to satisfy Function0, which expects an Object result.
         */
        @Override
        public final Object invoke() {
            openConfiguration();
            return Unit.INSTANCE;
        }

        /**
         * Reads the color type at tap time rather than at setup, so a type picked since
         * onViewCreated is honored.
         */
        public final void openConfiguration() {
            GameSettings settings = SettingsFragment.this.settings;
            ColorType colorType = settings.getColorType();
            if (colorType.usesLayers()) {
                // Passes the current layers as the launcher input; the layerColorsLauncher
                // callback ignores the result.
                layerColorsLauncher.launch(colorType.getLayers());
            } else {
                // For types that use no layers, the single-color dialog is shown on the child
                // fragment manager with no tag.
                new TileColorDialog().show(getChildFragmentManager(), null);
            }
        }
    }

}
