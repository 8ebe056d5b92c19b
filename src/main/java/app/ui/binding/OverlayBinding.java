/*
 * Binds an inflated overlay with a ConstraintLayout root, resolving a generic view by the label id
 * and an image by the image id, and failing with the name of the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.res.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class OverlayBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView selected;

    private OverlayBinding(@NonNull ConstraintLayout root, @NonNull View overlayView,
                           @NonNull ImageView imageView) {
        this.root = root;
        this.overlayView = overlayView;
        this.imageView = imageView;
        // selected is given the same ImageView as imageView, so changes through either field
        // affect the one view.
        this.selected = imageView;
    }

    @NonNull
    public static OverlayBinding bind(@NonNull View rootView) {
        int id = ViewIds.label;
        // This view is not cast, so any view type under label is accepted.
        View overlayView = ViewBindings.findChildViewById(rootView, id);
        if (overlayView != null) {
            id = ViewIds.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new OverlayBinding((ConstraintLayout) rootView, overlayView, imageView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
