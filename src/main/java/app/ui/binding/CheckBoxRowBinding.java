/*
 * Binds a LinearLayout row that holds one MaterialCheckBox, looked up by the checkBox id. The
 * inflate overloads create the row from the checkBoxRow layout and then run bind on it, so both
 * paths go through the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxRowBinding {
    private final LinearLayout root;

    public final MaterialCheckBox checkBox;

    private CheckBoxRowBinding(
            final LinearLayout root,
            final MaterialCheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the checkBox resource when that view is not found beneath
     * rootView, and ClassCastException when rootView is not a LinearLayout.
     */
    public static CheckBoxRowBinding bind(@NonNull final View rootView) {
        final int id_checkBox = ViewIds.checkBox;
        final MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id_checkBox);
        if (checkBox == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_checkBox);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        return new CheckBoxRowBinding((LinearLayout) rootView, checkBox);
    }

    @NonNull
    public static CheckBoxRowBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckBoxRowBinding inflate(
            @NonNull final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating detached and adding by hand gives the same result as attaching, while still
        // letting a given parent supply layout parameters.
        final View root = inflater.inflate(LayoutIds.checkBoxRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
