/*
 * Builds a one-slider dialog for the setting named by the key stored in its arguments, and writes
 * each slider change straight into the app's GameSettings, so there is nothing to apply on OK.
 * Create it through newInstance, because getKey reads that argument on every use. The scale key
 * gets a range of 0.5 to 1 in steps of 0.05. All other keys share a range of 0 to 32 in whole
 * steps and go through getLength and setLength, where any key other than margin or radius means
 * tile padding.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.peltabex.fifteen2.R;

import app.settings.GameSettings;
import app.ui.binding.SliderBinding;
import di.AppComponent;
import di.AppComponentHolder;

/**
 * One slider for a field setting, saved as it moves: the field scale (a factor, through
 * ValueSliderListener) or a length in dp (field margin, corner radius, tile padding, through
 * RangeSliderListener). Reset gives the setting back its default.
 */
public final class SliderDialogFragment extends DialogFragment {
    public static final String FIELD_SCALE = "field_scale";
    public static final String FIELD_MARGIN = "field_margin";
    public static final String CORNER_RADIUS = "corner_radius";
    public static final String TILE_PADDING = "tile_padding";

    /**
     * Read while the fragment is constructed, so the component holder must already hold the app
     * component, as the application sets it in onCreate.
     */
    private final GameSettings settings = ((AppComponent) AppComponentHolder.get().getValue()).getSettings();

    public static SliderDialogFragment newInstance(String key) {
        SliderDialogFragment fragment = new SliderDialogFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    private String getKey() {
        return requireArguments().getString("key");
    }

    /**
     * Static entry point for the slider listener. fromUser is ignored, so any value change,
     * including a programmatic one, is saved.
     */
    public static void onValueSliderChanged(SliderDialogFragment owner, Slider slider, float value, boolean fromUser) {
        owner.settings.setFieldScale(value);
    }

    public static void onRangeSliderChanged(SliderDialogFragment owner, Slider slider, float value, boolean fromUser) {
        // The cast truncates, but the step size of 1 keeps values whole, so 12.0 becomes 12.
        owner.setLength((int) value);
    }

    /** The stored length of this dialog's setting; null is its default. */
    private Integer getLength() {
        switch (getKey()) {
            case FIELD_MARGIN:
                return settings.getFieldMargin();
            case CORNER_RADIUS:
                return settings.getCornerRadius();
            default:
                return settings.getTilePadding();
        }
    }

    private void setLength(Integer value) {
        switch (getKey()) {
            case FIELD_MARGIN:
                settings.setFieldMargin(value);
                break;
            case CORNER_RADIUS:
                settings.setCornerRadius(value);
                break;
            default:
                settings.setTilePadding(value);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SliderBinding binding = SliderBinding.inflate(getLayoutInflater());
        Slider slider = binding.slider;
        int title;
        if (FIELD_SCALE.equals(getKey())) {
            title = R.string.field_scale_title;
            slider.setValueFrom(0.5f);
            slider.setValueTo(1f);
            slider.setStepSize(0.05f);
            slider.setValue(settings.getFieldScale());
            // The listener is added after setValue, so showing the stored value does not write it
            // back.
            slider.addOnChangeListener(new ValueSliderListener(this));
        } else {
            title = FIELD_MARGIN.equals(getKey()) ? R.string.field_margin_title
                    : CORNER_RADIUS.equals(getKey()) ? R.string.corner_radius_title : R.string.tile_padding_title;
            slider.setValueFrom(0f);
            slider.setValueTo(32f);
            slider.setStepSize(1f);
            Integer length = getLength();
            // A null length, meaning the default, shows as 0 on the slider.
            slider.setValue(length == null ? 0f : length);
            slider.addOnChangeListener(new RangeSliderListener(this));
        }
        // OK only dismisses the dialog. Reset writes the default, which is 1 for the scale and
        // null for lengths.
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.slider_reset, (dialog, which) -> {
                    if (FIELD_SCALE.equals(getKey())) {
                        settings.setFieldScale(1f);
                    } else {
                        setLength(null);
                    }
                })
                .create();
    }
}
