/*
 * Shows five checkboxes, each tied to one boolean display setting in GameSettings, and writes a
 * box's state back as soon as it is toggled. onCreateDialog seeds every box from the repository
 * and only then registers its listener, so the seeding itself triggers no saves. The dialog has a
 * title but no buttons, because nothing is left to commit on close. New instances come from
 * Companion.newInstance, which takes no arguments.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;

import app.ids.res.StringIds;
import app.settings.GameSettings;
import app.ui.binding.CheckBoxGroupBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.settings.SettingsViewModel;
import viewmodel.ViewModels;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptionsDialogFragment extends DialogFragment {
    /**
     * A single shared Companion, reached as OptionsDialogFragment.Companion.
     */
    public static final Companion Companion = new Companion(null);
    private final Lazy viewModelLazy = ViewModels.settingsViewModel();
    /**
     * Read during construction, so viewModelLazy must stay declared above it.
     */
    private final GameSettings repository = getViewModel().getSettings();

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CheckBoxGroupBinding binding = CheckBoxGroupBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        // The box numbers do not follow the order of the settings: 3 is timer, 1 moves, 4 Tps, 5
        // tutorial and 2 scramble editor. When editing, keep each setChecked paired with its own
        // listener.
        binding.checkBox3.setChecked(repository.isShowTimer());
        binding.checkBox3.setOnCheckedChangeListener((compoundButton, isChecked) -> saveShowTimer(OptionsDialogFragment.this, compoundButton, isChecked));
        binding.checkBox1.setChecked(repository.isShowMoves());
        binding.checkBox1.setOnCheckedChangeListener((compoundButton, isChecked) -> saveShowMoves(OptionsDialogFragment.this, compoundButton, isChecked));
        binding.checkBox4.setChecked(repository.isShowTps());
        binding.checkBox4.setOnCheckedChangeListener((compoundButton, isChecked) -> saveShowTps(OptionsDialogFragment.this, compoundButton, isChecked));
        binding.checkBox5.setChecked(repository.isShowTutorial());
        binding.checkBox5.setOnCheckedChangeListener((compoundButton, isChecked) -> saveShowTutorial(OptionsDialogFragment.this, compoundButton, isChecked));
        binding.checkBox2.setChecked(repository.isShowScrambleEditor());
        binding.checkBox2.setOnCheckedChangeListener((compoundButton, isChecked) -> saveShowScrambleEditor(OptionsDialogFragment.this, compoundButton, isChecked));
        // Without buttons, the dialog closes only by being cancelled, for example by a back press
        // or a tap outside, and the toggles already saved remain.
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).setTitle(StringIds.optionsTitle).setView(binding.getRoot()).create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026root)\n            .create()");
        return dialog;
    }

    /**
     * Each save handler ignores the CompoundButton and stores isChecked directly; the five
     * handlers differ only in the setter they call.
     */
    private static final void saveShowTimer(OptionsDialogFragment optionsDialogFragment, CompoundButton compoundButton, boolean isChecked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        optionsDialogFragment.repository.setShowTimer(isChecked);
    }

    private static final void saveShowMoves(OptionsDialogFragment optionsDialogFragment, CompoundButton compoundButton, boolean isChecked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        optionsDialogFragment.repository.setShowMoves(isChecked);
    }

    private static final void saveShowTps(OptionsDialogFragment optionsDialogFragment, CompoundButton compoundButton, boolean isChecked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        optionsDialogFragment.repository.setShowTps(isChecked);
    }

    private static final void saveShowTutorial(OptionsDialogFragment optionsDialogFragment, CompoundButton compoundButton, boolean isChecked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        optionsDialogFragment.repository.setShowTutorial(isChecked);
    }

    private static final void saveShowScrambleEditor(OptionsDialogFragment optionsDialogFragment, CompoundButton compoundButton, boolean isChecked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        optionsDialogFragment.repository.setShowScrambleEditor(isChecked);
    }

    public static final class Companion {
        /**
         * The marker parameter is unused; this constructor only delegates to the private
         * no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds a fragment with no arguments bundle; all of its state comes from settings when
         * the dialog is created.
         */
        public final OptionsDialogFragment newInstance() {
            return new OptionsDialogFragment();
        }
    }
}
