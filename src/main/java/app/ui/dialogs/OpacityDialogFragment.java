/*
 * Edits two linked settings with a checkbox and a slider: whether preinspection is disabled, and
 * the start delay used when it is. Both are saved the moment they change. The slider is enabled
 * only while the checkbox is checked, both at creation and on every toggle. Tapping the title text
 * toggles the checkbox and so runs the same save path. The dialog has no buttons, because every
 * change has already been written.
 */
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

public final class OpacityDialogFragment extends DialogFragment {
    private final Lazy viewModelLazy = ViewModels.settingsViewModel();
    private final GameSettings repository = getViewModel().getSettings();

    /**
     * Public entry point for OpacitySliderListener, which cannot reach the private saveStartDelay.
     */
    public static void onStartDelayChanged(OpacityDialogFragment opacityDialogFragment, Slider slider, float value, boolean fromUser) {
        saveStartDelay(opacityDialogFragment, slider, value, fromUser);
    }

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final SliderPanelBinding binding = SliderPanelBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        final boolean isDisablePreinspection = repository.isDisablePreinspection();
        binding.titleText.setOnClickListener(view -> toggleCheckBox(binding, view));
        // The checked state and the slider value are set before their listeners are added, so
        // seeding the views from settings does not write those values back.
        binding.checkBox.setChecked(isDisablePreinspection);
        binding.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> saveDisablePreinspection(OpacityDialogFragment.this, binding, compoundButton, isChecked));
        binding.slider.setEnabled(isDisablePreinspection);
        binding.slider.setValue(repository.getNoPreinspectionStartDelay());
        binding.slider.setLabelFormatter( value -> formatStartDelay(OpacityDialogFragment.this, value));
        binding.slider.addOnChangeListener(new OpacitySliderListener(this));
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).setView(binding.getRoot()).create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026ot)\n            .create()");
        return dialog;
    }

    private static final void toggleCheckBox(SliderPanelBinding sliderPanelBinding, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderPanelBinding, "$binding");
        MaterialCheckBox materialCheckBox = sliderPanelBinding.checkBox;
        // Goes through setChecked so the checkbox listener fires and saves the new state just as a
        // direct tap would.
        materialCheckBox.setChecked(!materialCheckBox.isChecked());
    }

    private static final void saveDisablePreinspection(OpacityDialogFragment opacityDialogFragment, SliderPanelBinding sliderPanelBinding,
                                                      CompoundButton compoundButton, boolean isChecked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(opacityDialogFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderPanelBinding, "$binding");
        opacityDialogFragment.repository.setDisablePreinspection(isChecked);
        // Keeps the slider usable only while preinspection is disabled.
        sliderPanelBinding.slider.setEnabled(isChecked);
    }

    private static final String formatStartDelay(OpacityDialogFragment opacityDialogFragment, float value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(opacityDialogFragment, "this$0");
        // The label shows the truncated integer, which matches what saveStartDelay stores.
        return opacityDialogFragment.getString(StringIds.startDelayLabel, Integer.valueOf((int) value));
    }

    private static final void saveStartDelay(OpacityDialogFragment opacityDialogFragment, Slider slider, float value, boolean fromUser) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(opacityDialogFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // Runs on every change after registration, programmatic ones included, since fromUser is
        // ignored; the float is truncated, so 2.6 stores 2.
        opacityDialogFragment.repository.setNoPreinspectionStartDelay((int) value);
    }
}
