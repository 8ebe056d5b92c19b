/*
 * Binds an inflated card item whose root is a MaterialCardView, exposing four text views and an
 * icon. Lookups run in the order title, subtitle, value, icon, caption, and the first one not
 * found ends binding with an exception naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ids.res.ViewIds;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding {
    @NonNull
    private final MaterialCardView card;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView captionView;

    private ItemCardBinding(@NonNull MaterialCardView card, @NonNull TextView titleView,
                            @NonNull TextView subtitleView, @NonNull TextView valueView,
                            @NonNull ImageView iconView, @NonNull TextView captionView) {
        this.card = card;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.captionView = captionView;
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        // The itemValue and itemCaption ids are also used by CardTextBinding, bound there to
        // titleView and subtitleView; each binding searches only below its own root, so each card
        // binds its own children.
        int id = ViewIds.itemTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = ViewIds.itemSubtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
                id = ViewIds.itemValue;
                TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (valueView != null) {
                    id = ViewIds.itemIcon;
                    // This view is cast to ImageView; a layout that gives itemIcon to another view
                    // type throws ClassCastException here.
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = ViewIds.itemCaption;
                        TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (captionView != null) {
                            // All five children are found at this point; the root cast assumes a
                            // MaterialCardView.
                            return new ItemCardBinding((MaterialCardView) rootView, titleView, subtitleView, valueView, iconView, captionView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
