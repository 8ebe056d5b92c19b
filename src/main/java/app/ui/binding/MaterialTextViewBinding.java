/*
 * Wraps a root view that is itself a MaterialTextView. bind checks for null and casts, throwing
 * ClassCastException for any other view type.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class MaterialTextViewBinding {
    private final MaterialTextView root;

    private MaterialTextViewBinding(final MaterialTextView root) {
        this.root = root;
    }

    public MaterialTextView getRoot() {
        return root;
    }

    @NonNull
    public static MaterialTextViewBinding bind(@NonNull final View rootView) {
        // @NonNull does not stop a null at runtime, so this check gives a clear message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MaterialTextViewBinding((MaterialTextView) rootView);
    }

}
