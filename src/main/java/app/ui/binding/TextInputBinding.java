/*
 * Binds a ConstraintLayout holding a TextInputLayout and a TextInputEditText, found by the
 * textInputLayout and textInputEditText ids. inflate creates the tree from the textInput layout
 * and then calls bind, so inflated and bound instances go through the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class TextInputBinding {
    private final ConstraintLayout root;

    public final TextInputEditText editText;

    public final TextInputLayout inputLayout;

    private TextInputBinding(
            final ConstraintLayout root,
            final TextInputEditText editText,
            final TextInputLayout inputLayout) {
        this.root = root;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The edit text is looked up before the layout, so when both are absent the exception names
     * textInputEditText. Each view is found by a search beneath rootView, not by a path through
     * the other view.
     */
    public static TextInputBinding bind(@NonNull final View rootView) {
        final int id_editText = ViewIds.textInputEditText;
        final TextInputEditText editText = ViewBindings.findChildViewById(rootView, id_editText);
        if (editText == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_editText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_inputLayout = ViewIds.textInputLayout;
        final TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id_inputLayout);
        if (inputLayout == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_inputLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // Fails with ClassCastException if rootView is not a ConstraintLayout.
        return new TextInputBinding((ConstraintLayout) rootView, editText, inputLayout);
    }

    @NonNull
    public static TextInputBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextInputBinding inflate(
            @NonNull final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated detached, then added by hand only if asked; a null parent with attachToParent
        // true throws NullPointerException.
        final View root = inflater.inflate(LayoutIds.textInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
