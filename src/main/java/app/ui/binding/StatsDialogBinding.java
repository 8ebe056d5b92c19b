/*
 * Binds the stats dialog's title, message, value, label and OK button. Unlike the other inflate
 * methods here, inflate attaches the statsDialog layout straight into parent and then binds parent
 * itself. The binding's root is therefore the caller's container, and the lookups cover every
 * child parent holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class StatsDialogBinding {
    @NonNull
    private final View root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final Button okButton;

    private StatsDialogBinding(@NonNull View root, @NonNull TextView titleView,
                               @NonNull TextView messageView, @NonNull TextView valueView,
                               @NonNull TextView labelView, @NonNull Button okButton) {
        this.root = root;
        this.titleView = titleView;
        this.messageView = messageView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.okButton = okButton;
    }

    @NonNull
    public static StatsDialogBinding bind(@NonNull View rootView) {
        int id = ViewIds.statsTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = ViewIds.statsMessage;
            TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageView != null) {
                id = ViewIds.statsValue;
                TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (valueView != null) {
                    id = ViewIds.statsLabel;
                    TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (labelView != null) {
                        id = ViewIds.statsButton;
                        Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (okButton != null) {
                            // root is whatever view was passed in, with no cast, so any view type
                            // works as long as the five ids are found below it.
                            return new StatsDialogBinding(rootView, titleView, messageView, valueView, labelView, okButton);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StatsDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation is not enforced at runtime, so a null parent is rejected here with the
        // message parent before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the inflated views to parent, since parent is non-null.
        inflater.inflate(LayoutIds.statsDialog, parent);
        // Binding parent rather than the inflated view means a view already in parent with one of
        // these ids could be found before the new one.
        return bind(parent);
    }
}
