/*
 * Wraps a root that is itself a TextView. bind checks for null and then casts, failing with
 * ClassCastException for other views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextViewBinding {
    private final TextView root;

    private TextViewBinding(final TextView root) {
        this.root = root;
    }

    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static TextViewBinding bind(@NonNull final View rootView) {
        // A null root throws here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TextViewBinding((TextView) rootView);
    }

}
