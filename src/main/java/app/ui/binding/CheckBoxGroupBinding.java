/*
 * Binds a LinearLayout holding five MaterialCheckBox children, reached through the fields
 * checkBox1 to checkBox5. Either inflate overload builds the tree from the checkBoxGroup layout
 * and passes it to bind. bind resolves the boxes in order from groupCheckBox1 to groupCheckBox5
 * and stops with a NullPointerException at the first id it cannot find. The returned object keeps
 * only these view references and holds no other state.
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

public final class CheckBoxGroupBinding {
    private final LinearLayout root;

    /**
     * Each checkBoxN field is filled from the groupCheckBoxN id, so checkBox1 is the view with id
     * groupCheckBox1, and so on up to 5.
     */
    public final MaterialCheckBox checkBox1;

    public final MaterialCheckBox checkBox2;

    public final MaterialCheckBox checkBox3;

    public final MaterialCheckBox checkBox4;

    public final MaterialCheckBox checkBox5;

    private CheckBoxGroupBinding(
            final LinearLayout root,
            final MaterialCheckBox checkBox1,
            final MaterialCheckBox checkBox2,
            final MaterialCheckBox checkBox3,
            final MaterialCheckBox checkBox4,
            final MaterialCheckBox checkBox5) {
        this.root = root;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Returns a binding only when all five ids resolve under rootView. For example, if
     * groupCheckBox3 is absent, boxes 1 and 2 are found and the third lookup returns null. The
     * exception then names groupCheckBox3's resource, and boxes 4 and 5 are never searched. The
     * root cast expects a LinearLayout.
     */
    public static CheckBoxGroupBinding bind(@NonNull final View rootView) {
        final int id_checkBox1 = ViewIds.groupCheckBox1;
        final MaterialCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id_checkBox1);
        if (checkBox1 == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_checkBox1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_checkBox2 = ViewIds.groupCheckBox2;
        final MaterialCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id_checkBox2);
        if (checkBox2 == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_checkBox2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_checkBox3 = ViewIds.groupCheckBox3;
        final MaterialCheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id_checkBox3);
        if (checkBox3 == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_checkBox3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_checkBox4 = ViewIds.groupCheckBox4;
        final MaterialCheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id_checkBox4);
        if (checkBox4 == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_checkBox4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_checkBox5 = ViewIds.groupCheckBox5;
        final MaterialCheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id_checkBox5);
        if (checkBox5 == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_checkBox5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        return new CheckBoxGroupBinding((LinearLayout) rootView, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5);
    }

    @NonNull
    public static CheckBoxGroupBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout parameters are not generated
        // from any parent and the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckBoxGroupBinding inflate(
            @NonNull final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // Inflation never attaches on its own; the attach step happens below only when asked, and
        // it requires a non-null parent.
        final View root = inflater.inflate(LayoutIds.checkBoxGroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
