/*
 * Typed binding for a layout with a ConstraintLayout root holding a FieldView and a toolbar; the
 * FieldView is the child carrying the fieldPreview id. inflate builds the fieldScreen layout and
 * optionally adds it to a parent. bind then resolves both children, failing with the resource name
 * of whichever lookup fails first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.peltabex.fifteen2.ui.base.game.FieldView;

import androidx.viewbinding.ViewBindings;

public final class FieldBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FieldView fieldView;

    @NonNull
    public final MaterialToolbar toolbar;

    private FieldBinding(@NonNull ConstraintLayout root, @NonNull FieldView fieldView,
                         @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.fieldView = fieldView;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FieldBinding bind(@NonNull View rootView) {
        // The FieldView is looked up first, so when both children are missing the error names
        // fieldPreview, not toolbar.
        int id = ViewIds.fieldPreview;
        FieldView fieldView = (FieldView) ViewBindings.findChildViewById(rootView, id);
        if (fieldView != null) {
            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // Throws ClassCastException if the layout's root is not a ConstraintLayout.
                return new FieldBinding((ConstraintLayout) rootView, fieldView, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FieldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout parameters from the XML are not applied, because
        // LayoutInflater ignores them when it has no root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fieldScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
