package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.slider.Slider;
import com.google.android.material.slider.b_2;

import app.settings.GameSettings;
import app.ids.res.StringIds;
import app.ui.binding.SliderBinding;
import f1.MaterialAlertDialogBuilder;
import j2.MoveVibration;
import j4.Lazy;
import d5.Duration;
import d5.DurationKt;
import d5.DurationUnit;
import v1.SettingsViewModel;
import v1.ViewModels;

import java.util.Arrays;
import java.util.Locale;

import w4.StringCompanionObject;

/**
 * Dialog with a millisecond slider for move vibration length; the value is saved only on the
 * positive button.
 */
public final class DurationDialogFragment extends DialogFragment {
    private final Lazy viewModelLazy = ViewModels.lazyViewModel();
    private final GameSettings repository = getViewModel().getSettings();

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    /**
     * Runs on Save: the slider's float is truncated to whole milliseconds before it becomes a
     * Duration, e.g. 37.8 gives 37 ms.
     */
    private static final void onCreateDialog$lambda$0(DurationDialogFragment durationDialogFragment, SliderBinding sliderBinding,
                                                      DialogInterface dialogInterface, int i) {
        w4.Intrinsics.e(durationDialogFragment, "this$0");
        w4.Intrinsics.e(sliderBinding, "$binding");
        GameSettings settings = durationDialogFragment.repository;
        Duration.Companion companion = Duration.Companion;
        settings.setMoveVibration(DurationKt.toDuration((long) sliderBinding.slider.getValue(), DurationUnit.MILLISECONDS));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SliderBinding inflate = SliderBinding.inflate(getLayoutInflater());
        w4.Intrinsics.d(inflate, "inflate(layoutInflater)");
        // Seeds the slider from the stored duration so reopening shows the saved value.
        inflate.slider.setValue(Duration.d(repository.getMoveVibration()));
        inflate.slider.setLabelFormatter( value -> formatDuration(value));
        // Plays a sample vibration when the finger lifts, so the user feels the length before
        // saving; touch start does nothing.
        inflate.slider.h(new b_2() {
            @Override
            public void a(Object slider) {
                onTouchStart((Slider) slider);
            }

            @Override
            public void b(Object slider) {
                onTouchStop((Slider) slider);
            }

            public void onTouchStart(Slider slider) {
                w4.Intrinsics.e(slider, "slider");
            }

            public void onTouchStop(Slider slider) {
                w4.Intrinsics.e(slider, "slider");
                MoveVibration.Companion companion = MoveVibration.Companion;
                Context context = DurationDialogFragment.this.requireContext();
                w4.Intrinsics.d(context, "requireContext()");
                Duration.Companion durationCompanion = Duration.Companion;
                // Previews only; nothing is written to settings here.
                companion.create(context, DurationKt.toDuration((long) slider.getValue(), DurationUnit.MILLISECONDS)).start();
            }
        });
        AlertDialog create = new MaterialAlertDialogBuilder(requireContext()).setTitle(StringIds.moveVibrationTitle).setView(inflate.getRoot()).setPositiveButton(StringIds.moveVibrationSave, (dialogInterface, i) -> onCreateDialog$lambda$0(DurationDialogFragment.this, inflate, dialogInterface, i)).create();
        w4.Intrinsics.d(create, "MaterialAlertDialogBuild\u2026  }\n            .create()");
        return create;
    }

    /**
     * Locale.ROOT keeps digits Western in every locale; the value is truncated, so 12.9 shows as
     * "12 ms".
     */
    private static final String formatDuration(float value) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String str = String.format(Locale.ROOT, "%d ms", Arrays.copyOf(new Object[]{Integer.valueOf((int) value)}, 1));
        w4.Intrinsics.d(str, "format(locale, format, *args)");
        return str;
    }
}
