package app.ui.dialogs;

import com.google.android.material.slider.Slider;

/**
 * Forwards value changes from the slider to the owning SliderDialogFragment's range handler.
 */
public final class RangeSliderListener implements Slider.OnChangeListener {
    public final SliderDialogFragment owner;

    public RangeSliderListener(SliderDialogFragment sliderDialogFragment) {
        this.owner = sliderDialogFragment;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        onSliderValueChanged((Slider) obj, f, z);
    }

    public final void onSliderValueChanged(Slider slider, float f, boolean z) {
        SliderDialogFragment.onRangeSliderChanged(this.owner, slider, f, z);
    }
}
