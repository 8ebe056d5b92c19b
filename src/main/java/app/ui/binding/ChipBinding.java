/*
 * Wraps a view that is itself a Chip and has no children to look up, so bind only checks for null
 * and casts.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class ChipBinding {
    private final Chip root;

    private ChipBinding(final Chip root) {
        this.root = root;
    }

    public Chip getRoot() {
        return root;
    }

    @NonNull
    public static ChipBinding bind(@NonNull final View rootView) {
        // The check is explicit because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ChipBinding((Chip) rootView);
    }

}
