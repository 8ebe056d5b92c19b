/*
 * Lets the user pick the move-vibration length on a slider and stores it as a Duration when the
 * positive button is pressed. onCreateDialog seeds the slider from GameSettings and labels the
 * thumb in milliseconds. Each time the thumb is released, it plays a vibration of the current
 * length as a preview. Nothing is written until the save button runs saveMoveVibration; closing
 * the dialog any other way leaves the stored value as it was.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.slider.Slider;

import app.settings.GameSettings;
import app.ids.res.StringIds;
import app.ui.binding.SliderBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import vibration.MoveVibration;
import kotlin.Lazy;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import app.settings.SettingsViewModel;
import viewmodel.ViewModels;

import java.util.Arrays;
import java.util.Locale;

public final class DurationDialogFragment extends DialogFragment {
    private final Lazy viewModelLazy = ViewModels.settingsViewModel();
    /**
     * Evaluated during construction, after viewModelLazy above; if the two fields were swapped,
     * getViewModel would read a null lazy and throw.
     */
    private final GameSettings repository = getViewModel().getSettings();

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    private static final void saveMoveVibration(DurationDialogFragment durationDialogFragment, SliderBinding sliderBinding,
                                                      DialogInterface dialogInterface, int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(durationDialogFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderBinding, "$binding");
        GameSettings settings = durationDialogFragment.repository;
        // The float slider value is truncated toward zero to whole milliseconds, so 249.7 is
        // stored as 249 ms.
        settings.setMoveVibration(DurationKt.toDuration((long) sliderBinding.slider.getValue(), DurationUnit.MILLISECONDS));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SliderBinding binding = SliderBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        // The stored duration must fall inside the range and step the slider has from its layout,
        // or Material Slider throws an IllegalStateException.
        binding.slider.setValue(app.settings.DurationMillis.inWholeMilliseconds(repository.getMoveVibration()));
        binding.slider.setLabelFormatter( value -> formatDuration(value));
        binding.slider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                onTouchStart(slider);
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                onTouchStop(slider);
            }

            // Touch start needs no action; feedback waits for the release.
            public void onTouchStart(Slider slider) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
            }

            public void onTouchStop(Slider slider) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                Context context = DurationDialogFragment.this.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Vibrating on release rather than on every value change keeps a drag from firing
                // a stream of vibrations.
                MoveVibration.Companion.of(context, (long) slider.getValue()).vibrate();
            }
        });
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).setTitle(StringIds.moveVibrationTitle).setView(binding.getRoot()).setPositiveButton(StringIds.moveVibrationSave, (dialogInterface, which) -> saveMoveVibration(DurationDialogFragment.this, binding, dialogInterface, which)).create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026  }\n            .create()");
        return dialog;
    }

    private static final String formatDuration(float value) {
        // Locale.ROOT keeps the digits ASCII whatever the device locale; the int cast truncates,
        // so 12.9 is shown as "12 ms".
        String str = String.format(Locale.ROOT, "%d ms", Arrays.copyOf(new Object[]{Integer.valueOf((int) value)}, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
        return str;
    }
}
