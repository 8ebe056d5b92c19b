/*
 * Binds the children of a card layout whose root is a MaterialCardView. There is no inflate here,
 * so callers pass a card view that is already inflated. bind resolves four text views in order and
 * throws with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ids.res.ViewIds;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class CardTextBinding {
    @NonNull
    private final MaterialCardView card;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView hintView;

    private CardTextBinding(@NonNull MaterialCardView card, @NonNull TextView titleView,
                            @NonNull TextView subtitleView, @NonNull TextView valueView,
                            @NonNull TextView hintView) {
        this.card = card;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        // Field names differ from ids here: titleView comes from itemValue, subtitleView from
        // itemCaption, valueView from itemDetail and hintView from itemHint.
        int id = ViewIds.itemValue;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = ViewIds.itemCaption;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
                id = ViewIds.itemDetail;
                TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (valueView != null) {
                    id = ViewIds.itemHint;
                    TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (hintView != null) {
                        // rootView must itself be a MaterialCardView or this cast throws.
                        return new CardTextBinding((MaterialCardView) rootView, titleView, subtitleView, valueView, hintView);
                    }
                }
            }
        }
        // Example: if itemValue and itemCaption resolve but itemDetail does not, id still holds
        // itemDetail and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }
}
