/*
 * Wraps an inflated card layout whose root is a MaterialCardView and holds direct references to
 * its title, field, icon and subtitle views. inflate builds the view tree from the card layout and
 * hands it to bind. bind looks up each child by id in a fixed order and throws on the first one
 * that is absent, so a CardBinding only exists with all four children present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.peltabex.fifteen2.ui.base.game.FieldView;
import androidx.viewbinding.ViewBindings;

public final class CardBinding {
    private final MaterialCardView root;

    public final TextView titleText;

    public final FieldView fieldView;

    public final ImageView iconView;

    public final TextView subtitleText;

    private CardBinding(
            final MaterialCardView root,
            final TextView titleText,
            final FieldView fieldView,
            final ImageView iconView,
            final TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.fieldView = fieldView;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Looks each child up beneath rootView by id; the subtitle comes from the infoText id, not a
     * subtitle id. The final cast throws ClassCastException when rootView is not a
     * MaterialCardView.
     */
    public static CardBinding bind(@NonNull final View rootView) {
        final int id_titleText = ViewIds.titleText;
        final TextView titleText = ViewBindings.findChildViewById(rootView, id_titleText);
        if (titleText == null) {
            // The id is turned into its resource name only on failure, so the exception message
            // names the view that is absent.
            final String missingResourceName = rootView.getResources().getResourceName(id_titleText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_fieldView = ViewIds.fieldView;
        final FieldView fieldView = ViewBindings.findChildViewById(rootView, id_fieldView);
        if (fieldView == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_fieldView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_iconView = ViewIds.iconView;
        final ImageView iconView = ViewBindings.findChildViewById(rootView, id_iconView);
        if (iconView == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_iconView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_subtitleText = ViewIds.infoText;
        final TextView subtitleText = ViewBindings.findChildViewById(rootView, id_subtitleText);
        if (subtitleText == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_subtitleText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        return new CardBinding((MaterialCardView) rootView, titleText, fieldView, iconView, subtitleText);
    }

    @NonNull
    public static CardBinding inflate(
            @NonNull final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attachToParent false but a non-null parent lets the inflater take layout
        // parameters from parent, while the attach step is left to the lines below. A null parent
        // with attachToParent true throws NullPointerException at addView.
        final View root = inflater.inflate(LayoutIds.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
