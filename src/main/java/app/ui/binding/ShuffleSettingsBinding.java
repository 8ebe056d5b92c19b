/*
 * Typed binding for the shuffleSettings layout: a ConstraintLayout root with a text input and its
 * layout, a label, three SeekBars and an options layout. bind resolves these seven views one by
 * one, each with its own id and cast, and stops at the first missing one with a
 * NullPointerException naming its resource. Both inflate overloads end in that same bind call, so
 * inflating a layout that lacks any of the seven views fails at once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ShuffleSettingsBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView label;

    @NonNull
    public final SeekBar sizeSlider;

    @NonNull
    public final SeekBar shuffleSlider;

    @NonNull
    public final SeekBar delaySlider;

    @NonNull
    public final LinearLayout optionsLayout;

    private ShuffleSettingsBinding(@NonNull ConstraintLayout root,
                                   @NonNull TextInputEditText inputEditText,
                                   @NonNull TextInputLayout inputLayout,
                                   @NonNull TextView label,
                                   @NonNull SeekBar sizeSlider,
                                   @NonNull SeekBar shuffleSlider,
                                   @NonNull SeekBar delaySlider,
                                   @NonNull LinearLayout optionsLayout) {
        this.root = root;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.label = label;
        this.sizeSlider = sizeSlider;
        this.shuffleSlider = shuffleSlider;
        this.delaySlider = delaySlider;
        this.optionsLayout = optionsLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShuffleSettingsBinding bind(@NonNull View rootView) {
        int id = ViewIds.input;
        // The edit text is looked up before its TextInputLayout; both are found directly from
        // rootView, so their nesting in the XML does not affect binding.
        TextInputEditText inputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (inputEditText != null) {
            id = ViewIds.inputLayout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout != null) {
                id = ViewIds.label;
                // The label id is the same one OverlayBinding resolves; each binding searches only
                // below its own root.
                TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    id = ViewIds.sizeSeekBar;
                    // The three SeekBars are told apart only by id: swapping sizeSeekBar and
                    // shuffleSeekBar in the layout would swap the fields without error, since the
                    // types match.
                    SeekBar sizeSlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                    if (sizeSlider != null) {
                        id = ViewIds.shuffleSeekBar;
                        SeekBar shuffleSlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                        if (shuffleSlider != null) {
                            // Example: with the first five views present and delaySeekBar absent,
                            // id holds delaySeekBar and the thrown message names it.
                            id = ViewIds.delaySeekBar;
                            SeekBar delaySlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                            if (delaySlider != null) {
                                id = ViewIds.options;
                                LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (optionsLayout != null) {
                                    // Every child has been found; only the root cast to
                                    // ConstraintLayout can still fail.
                                    return new ShuffleSettingsBinding((ConstraintLayout) rootView, inputEditText, inputLayout, label, sizeSlider, shuffleSlider, delaySlider, optionsLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShuffleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShuffleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true; parent must be
        // non-null in that case or addView throws.
        View root = inflater.inflate(LayoutIds.shuffleSettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
