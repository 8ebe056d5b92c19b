/*
 * Wraps a root TextView and exposes it again as secondText, because bind passes the same cast view
 * for both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairBinding {
    private final TextView root;

    public final TextView secondText;

    private TextPairBinding(
            final TextView root,
            final TextView secondText) {
        this.root = root;
        this.secondText = secondText;
    }

    @NonNull
    public static TextPairBinding bind(@NonNull final View rootView) {
        // The check is explicit because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TextPairBinding((TextView) rootView, (TextView) rootView);
    }

}
