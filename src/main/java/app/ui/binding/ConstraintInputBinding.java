/*
 * Binds a ConstraintLayout that holds one TextInputEditText under the editText id. inflate builds
 * it from the constraintInput layout and passes the root to bind, which finds the edit text or
 * throws.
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
import androidx.viewbinding.ViewBindings;

public final class ConstraintInputBinding {
    private final ConstraintLayout root;

    public final TextInputEditText editText;

    private ConstraintInputBinding(
            final ConstraintLayout root,
            final TextInputEditText editText) {
        this.root = root;
        this.editText = editText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The text field is searched for beneath rootView by id. When it is absent, the
     * NullPointerException message carries the resource name of editText. The root must be a
     * ConstraintLayout or the cast fails.
     */
    public static ConstraintInputBinding bind(@NonNull final View rootView) {
        final int id_editText = ViewIds.editText;
        final TextInputEditText editText = ViewBindings.findChildViewById(rootView, id_editText);
        if (editText == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_editText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        return new ConstraintInputBinding((ConstraintLayout) rootView, editText);
    }

    @NonNull
    public static ConstraintInputBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // With no parent, the inflated root is returned detached; the caller adds getRoot to a
        // container when needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintInputBinding inflate(
            @NonNull final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.constraintInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
