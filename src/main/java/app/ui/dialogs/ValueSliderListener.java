package app.ui.dialogs;

import com.google.android.material.slider.Slider;

/**
 * Forwards value changes from the slider to the owning SliderDialogFragment's value handler.
 */
public final class ValueSliderListener implements com.google.android.material.slider.a_2 {
    public final SliderDialogFragment owner;

    public ValueSliderListener(SliderDialogFragment sliderDialogFragment) {
        this.owner = sliderDialogFragment;
    }

    @Override
    public final void a(Object obj, float f, boolean z) {
        onSliderValueChanged((Slider) obj, f, z);
    }

    public final void onSliderValueChanged(Slider slider, float f, boolean z) {
        SliderDialogFragment.onValueSliderChanged(this.owner, slider, f, z);
    }
}
