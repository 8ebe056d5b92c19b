/*
 * Passes each Material Slider value change, with its slider, value and fromUser flag unchanged, to
 * SliderDialogFragment.onValueSliderChanged along with the owning fragment.
 */
package app.ui.dialogs;

import com.google.android.material.slider.Slider;

public final class ValueSliderListener implements Slider.OnChangeListener {
    /**
     * Fixed at construction; every event is routed to this fragment.
     */
    public final SliderDialogFragment owner;

    public ValueSliderListener(SliderDialogFragment sliderDialogFragment) {
        this.owner = sliderDialogFragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderValueChanged(slider, value, fromUser);
    }

    public final void onSliderValueChanged(Slider slider, float value, boolean fromUser) {
        SliderDialogFragment.onValueSliderChanged(this.owner, slider, value, fromUser);
    }
}
