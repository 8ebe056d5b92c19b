package app.ui.dialogs;

import com.google.android.material.slider.Slider;

/**
 * Forwards slider changes to OpacityDialogFragment.onOpacityChanged.
 */
public final class OpacitySliderListener implements Slider.OnChangeListener {
    public final OpacityDialogFragment owner;

    public OpacitySliderListener(OpacityDialogFragment opacityDialogFragment) {
        this.owner = opacityDialogFragment;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        onSliderValueChanged((Slider) obj, f, z);
    }

    public final void onSliderValueChanged(Slider slider, float f, boolean z) {
        OpacityDialogFragment.onOpacityChanged(this.owner, slider, f, z);
    }
}
