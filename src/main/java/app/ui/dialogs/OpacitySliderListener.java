/*
 * Bridges slider events to the fragment's private start-delay save, passing on every change,
 * user-made or programmatic, so each move is written to settings at once.
 */
package app.ui.dialogs;

import com.google.android.material.slider.Slider;

/**
 * Forwards slider changes to OpacityDialogFragment.onStartDelayChanged.
 */
public final class OpacitySliderListener implements Slider.OnChangeListener {
    /**
     * Set once; while it is registered, the listener holds a strong reference to its fragment.
     */
    public final OpacityDialogFragment owner;

    public OpacitySliderListener(OpacityDialogFragment opacityDialogFragment) {
        this.owner = opacityDialogFragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderValueChanged(slider, value, fromUser);
    }

    public final void onSliderValueChanged(Slider slider, float value, boolean fromUser) {
        OpacityDialogFragment.onStartDelayChanged(this.owner, slider, value, fromUser);
    }
}
