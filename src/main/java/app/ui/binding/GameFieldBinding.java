/*
 * Binds a ConstraintLayout that holds a title, a game field, a button, a linear layout and an info
 * text, plus an optional guideline. bind resolves the five required views in order and throws on
 * the first one missing. The guideline lookup never throws and may leave its field null. Only bind
 * creates instances; the object keeps the root privately and exposes the children through public
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ids.res.ViewIds;
import com.peltabex.fifteen2.ui.base.game.FieldView;
import androidx.viewbinding.ViewBindings;

public final class GameFieldBinding {
    private final ConstraintLayout root;

    public final TextView titleText;

    /**
     * Holds the view found under the gameField id; the constructor parameter and bind's local are
     * named fieldView but refer to this same view.
     */
    public final FieldView gameField;

    /**
     * Null when the guideline id is not present beneath the root, so callers must check before
     * use.
     */
    public final Guideline guideline;

    public final Button button;

    public final LinearLayout layout;

    public final TextView infoText;

    private GameFieldBinding(
            final ConstraintLayout root,
            final TextView titleText,
            final FieldView fieldView,
            final Guideline guideline,
            final Button button,
            final LinearLayout layout,
            final TextView infoText) {
        this.root = root;
        this.titleText = titleText;
        this.gameField = fieldView;
        this.guideline = guideline;
        this.button = button;
        this.layout = layout;
        this.infoText = infoText;
    }

    public static GameFieldBinding bind(@NonNull final View rootView) {
        final int id_titleText = ViewIds.titleText;
        final TextView titleText = ViewBindings.findChildViewById(rootView, id_titleText);
        if (titleText == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_titleText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The local is named id_fieldView but holds the gameField id, so the error message names
        // gameField's resource.
        final int id_fieldView = ViewIds.gameField;
        final FieldView fieldView = ViewBindings.findChildViewById(rootView, id_fieldView);
        if (fieldView == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_fieldView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The guideline is optional and may be null.
        final Guideline guideline = ViewBindings.findChildViewById(rootView, ViewIds.guideline);
        // The button and the layout come from the fieldButton and fieldLayout ids. If either is
        // absent, bind throws before infoText is searched.
        final int id_button = ViewIds.fieldButton;
        final Button button = ViewBindings.findChildViewById(rootView, id_button);
        if (button == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_layout = ViewIds.fieldLayout;
        final LinearLayout layout = ViewBindings.findChildViewById(rootView, id_layout);
        if (layout == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_infoText = ViewIds.infoText;
        final TextView infoText = ViewBindings.findChildViewById(rootView, id_infoText);
        if (infoText == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_infoText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // Throws ClassCastException if rootView is not a ConstraintLayout; the guideline is passed
        // through whether it is null or not.
        return new GameFieldBinding((ConstraintLayout) rootView, titleText, fieldView, guideline, button, layout, infoText);
    }
}
