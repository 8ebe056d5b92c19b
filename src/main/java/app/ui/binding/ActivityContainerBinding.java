/*
 * Typed view binding for a screen whose root LinearLayout holds a fragment container and a
 * toolbar. Inflation builds the view tree, with the parent only supplying layout parameters. bind
 * then looks up each required child by id in a fixed order and throws, naming the resource, at the
 * first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class ActivityContainerBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityContainerBinding(@NonNull LinearLayout root, @NonNull FragmentContainerView fragmentContainer,
                                     @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a failed lookup it still holds the
        // failing id for the error message.
        int id = ViewIds.fragmentContainer;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The cast assumes the inflated root is a LinearLayout; any other root type throws
                // ClassCastException.
                return new ActivityContainerBinding((LinearLayout) rootView, fragmentContainer, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still gives root layout parameters from parent, but
        // leaves the adding to the step below; parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.activityContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
