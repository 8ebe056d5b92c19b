package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;

import kotlin.Lazy;

import app.ids.res.StringIds;
import app.settings.GameSettings;
import app.ui.binding.SliderPanelBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.settings.SettingsViewModel;
import viewmodel.ViewModels;

/**
 * Dialog for the preinspection-disabled flag and its start delay; every change is saved at once,
 * with no confirm button.
 */
public final class OpacityDialogFragment extends DialogFragment {
    private final Lazy viewModelLazy = ViewModels.settingsViewModel();
    private final GameSettings repository = getViewModel().getSettings();

    /**
     * Static entry point for OpacitySliderListener, which cannot reach the private handler.
     */
    public static void onOpacityChanged(OpacityDialogFragment opacityDialogFragment, Slider slider, float f, boolean z) {
        onCreateDialog$lambda$4(opacityDialogFragment, slider, f, z);
    }

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final SliderPanelBinding inflate = SliderPanelBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // The slider is only enabled while preinspection is disabled, since the delay applies only
        // then.
        final boolean isDisablePreinspection = repository.isDisablePreinspection();
        // Tapping the title toggles the checkbox, so the checkbox listener saves the flag and
        // updates the slider.
        inflate.titleText.setOnClickListener(view -> onCreateDialog$lambda$0(inflate, view));
        inflate.checkBox.setChecked(isDisablePreinspection);
        inflate.checkBox.setOnCheckedChangeListener((compoundButton, z) -> onCreateDialog$lambda$1(OpacityDialogFragment.this, inflate, compoundButton, z));
        inflate.slider.setEnabled(isDisablePreinspection);
        inflate.slider.setValue(repository.getNoPreinspectionStartDelay());
        inflate.slider.setLabelFormatter( value -> onCreateDialog$lambda$3(OpacityDialogFragment.this, value));
        inflate.slider.addOnChangeListener(new OpacitySliderListener(this));
        AlertDialog create = new MaterialAlertDialogBuilder(requireContext()).setView(inflate.getRoot()).create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild\u2026ot)\n            .create()");
        return create;
    }

    /**
     * Flipping via setChecked fires the change listener, so saving stays in one place.
     */
    private static final void onCreateDialog$lambda$0(SliderPanelBinding sliderPanelBinding, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderPanelBinding, "$binding");
        MaterialCheckBox materialCheckBox = sliderPanelBinding.checkBox;
        materialCheckBox.setChecked(!materialCheckBox.isChecked());
    }

    private static final void onCreateDialog$lambda$1(OpacityDialogFragment opacityDialogFragment, SliderPanelBinding sliderPanelBinding,
                                                      CompoundButton compoundButton, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(opacityDialogFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderPanelBinding, "$binding");
        opacityDialogFragment.repository.setDisablePreinspection(z);
        sliderPanelBinding.slider.setEnabled(z);
    }

    private static final String onCreateDialog$lambda$3(OpacityDialogFragment opacityDialogFragment, float f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(opacityDialogFragment, "this$0");
        return opacityDialogFragment.getString(StringIds.startDelayLabel, Integer.valueOf((int) f));
    }

    /**
     * Saves on every slider move; the float is truncated to an int.
     */
    private static final void onCreateDialog$lambda$4(OpacityDialogFragment opacityDialogFragment, Slider slider, float f, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(opacityDialogFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        opacityDialogFragment.repository.setNoPreinspectionStartDelay((int) f);
    }
}
