/*
 * Binds a ConstraintLayout panel that holds a Slider, a text for its value, a MaterialCheckBox,
 * and title and summary texts. Either inflate overload builds the panel from the sliderPanel
 * layout and passes the root to bind. bind resolves all five children by id in order and throws
 * NullPointerException at the first one missing. The binding keeps only these references; nothing
 * here copies the slider's value into sliderValue.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBindings;

public final class SliderPanelBinding {
    private final ConstraintLayout root;

    public final Slider slider;

    public final TextView sliderValue;

    /**
     * The check box, title and summary are found under the panelCheckBox, panelTitle and
     * panelSummary ids. These are not the checkBox and titleText ids that the other bindings here
     * use.
     */
    public final MaterialCheckBox checkBox;

    public final TextView titleText;

    public final TextView summaryText;

    private SliderPanelBinding(
            final ConstraintLayout root,
            final Slider slider,
            final TextView sliderValue,
            final MaterialCheckBox checkBox,
            final TextView titleText,
            final TextView summaryText) {
        this.root = root;
        this.slider = slider;
        this.sliderValue = sliderValue;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookup order is slider, sliderValue, panelCheckBox, panelTitle, panelSummary. For example,
     * with panelTitle absent the first three are found, the exception names panelTitle's resource,
     * and panelSummary is never searched.
     */
    public static SliderPanelBinding bind(@NonNull final View rootView) {
        final int id_slider = ViewIds.slider;
        final Slider slider = ViewBindings.findChildViewById(rootView, id_slider);
        if (slider == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_slider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_sliderValue = ViewIds.sliderValue;
        final TextView sliderValue = ViewBindings.findChildViewById(rootView, id_sliderValue);
        if (sliderValue == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_sliderValue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_checkBox = ViewIds.panelCheckBox;
        final MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id_checkBox);
        if (checkBox == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_checkBox);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_titleText = ViewIds.panelTitle;
        final TextView titleText = ViewBindings.findChildViewById(rootView, id_titleText);
        if (titleText == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_titleText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_summaryText = ViewIds.panelSummary;
        final TextView summaryText = ViewBindings.findChildViewById(rootView, id_summaryText);
        if (summaryText == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_summaryText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The root cast throws ClassCastException unless rootView is a ConstraintLayout.
        return new SliderPanelBinding((ConstraintLayout) rootView, slider, sliderValue, checkBox, titleText, summaryText);
    }

    @NonNull
    public static SliderPanelBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters are applied and the returned
        // root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderPanelBinding inflate(
            @NonNull final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // Always inflated detached; addView below needs a non-null parent whenever attachToParent
        // is true.
        final View root = inflater.inflate(LayoutIds.sliderPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
