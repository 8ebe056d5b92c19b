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

/**
 * Dialog of display toggles; each checkbox saves to settings as soon as it changes.
 */
public final class OptionsDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    private final Lazy viewModelLazy = ViewModels.settingsViewModel();
    private final GameSettings repository = getViewModel().getSettings();

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CheckBoxGroupBinding inflate = CheckBoxGroupBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        inflate.checkBox3.setChecked(repository.isShowTimer());
        inflate.checkBox3.setOnCheckedChangeListener((compoundButton, z) -> onCreateDialog$lambda$0(OptionsDialogFragment.this, compoundButton, z));
        inflate.checkBox1.setChecked(repository.isShowMoves());
        inflate.checkBox1.setOnCheckedChangeListener((compoundButton, z) -> onCreateDialog$lambda$1(OptionsDialogFragment.this, compoundButton, z));
        inflate.checkBox4.setChecked(repository.isShowTps());
        inflate.checkBox4.setOnCheckedChangeListener((compoundButton, z) -> onCreateDialog$lambda$2(OptionsDialogFragment.this, compoundButton, z));
        inflate.checkBox5.setChecked(repository.isShowTutorial());
        inflate.checkBox5.setOnCheckedChangeListener((compoundButton, z) -> onCreateDialog$lambda$3(OptionsDialogFragment.this, compoundButton, z));
        inflate.checkBox2.setChecked(repository.isShowScrambleEditor());
        inflate.checkBox2.setOnCheckedChangeListener((compoundButton, z) -> onCreateDialog$lambda$4(OptionsDialogFragment.this, compoundButton, z));
        AlertDialog create = new MaterialAlertDialogBuilder(requireContext()).setTitle(StringIds.optionsTitle).setView(inflate.getRoot()).create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild\u2026root)\n            .create()");
        return create;
    }

    private static final void onCreateDialog$lambda$0(OptionsDialogFragment optionsDialogFragment, CompoundButton compoundButton, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        optionsDialogFragment.repository.setShowTimer(z);
    }

    private static final void onCreateDialog$lambda$1(OptionsDialogFragment optionsDialogFragment, CompoundButton compoundButton, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        optionsDialogFragment.repository.setShowMoves(z);
    }

    private static final void onCreateDialog$lambda$2(OptionsDialogFragment optionsDialogFragment, CompoundButton compoundButton, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        optionsDialogFragment.repository.setShowTps(z);
    }

    private static final void onCreateDialog$lambda$3(OptionsDialogFragment optionsDialogFragment, CompoundButton compoundButton, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        optionsDialogFragment.repository.setShowTutorial(z);
    }

    private static final void onCreateDialog$lambda$4(OptionsDialogFragment optionsDialogFragment, CompoundButton compoundButton, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
        optionsDialogFragment.repository.setShowScrambleEditor(z);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Takes no arguments; the dialog reads everything from the settings view model.
         */
        public final OptionsDialogFragment newInstance() {
            return new OptionsDialogFragment();
        }
    }
}
