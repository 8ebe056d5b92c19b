/*
 * Binds the game screen: a field view, score, time and moves texts, and four buttons, each found
 * by id beneath a root of any View type. bind resolves them in a fixed order and throws on the
 * first one missing; inflate first builds the tree from the game layout. The constructor then
 * exposes the same field view and buttons a second time under other names. Each pair of fields
 * therefore always points to one object, and a listener set through either name affects the same
 * button.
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
import com.peltabex.fifteen2.ui.base.game.FieldView;
import androidx.viewbinding.ViewBindings;

public final class GameBinding {
    /**
     * Kept as a plain View, so bind accepts any root type and performs no cast.
     */
    private final View root;

    public final Button button1;

    public final Button button2;

    public final FieldView fieldView;

    public final TextView scoreText;

    public final Button button3;

    public final TextView timeText;

    public final TextView movesText;

    public final Button button4;

    /** The names the solve actions dialog reads the views under. */
    public final FieldView field;

    public final Button delete;

    public final Button edit;

    public final Button playAgain;

    public final Button viewMoves;

    private GameBinding(
            final View root,
            final Button button1,
            final Button button2,
            final FieldView fieldView,
            final TextView scoreText,
            final Button button3,
            final TextView timeText,
            final TextView movesText,
            final Button button4) {
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
        this.fieldView = fieldView;
        this.scoreText = scoreText;
        this.button3 = button3;
        this.timeText = timeText;
        this.movesText = movesText;
        this.button4 = button4;
        // The aliases are assigned from the same parameters, not from separate lookups: field is
        // fieldView, delete is button1, edit is button2, playAgain is button3 and viewMoves is
        // button4. Changing which id feeds a button therefore also changes what its alias refers
        // to.
        this.field = fieldView;
        this.delete = button1;
        this.edit = button2;
        this.playAgain = button3;
        this.viewMoves = button4;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Lookup order is gameButton1, gameButton2, fieldView, scoreText, gameButton3, timeText,
     * movesText, gameButton4. For example, with timeText absent the five earlier lookups succeed
     * and the exception names the timeText resource. movesText and gameButton4 are then never
     * searched.
     */
    public static GameBinding bind(@NonNull final View rootView) {
        final int id_button1 = ViewIds.gameButton1;
        final Button button1 = ViewBindings.findChildViewById(rootView, id_button1);
        if (button1 == null) {
            // The resource name is read only on failure, so the message tells which required view
            // is absent.
            final String missingResourceName = rootView.getResources().getResourceName(id_button1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_button2 = ViewIds.gameButton2;
        final Button button2 = ViewBindings.findChildViewById(rootView, id_button2);
        if (button2 == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_button2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_fieldView = ViewIds.fieldView;
        final FieldView fieldView = ViewBindings.findChildViewById(rootView, id_fieldView);
        if (fieldView == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_fieldView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_scoreText = ViewIds.scoreText;
        final TextView scoreText = ViewBindings.findChildViewById(rootView, id_scoreText);
        if (scoreText == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_scoreText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_button3 = ViewIds.gameButton3;
        final Button button3 = ViewBindings.findChildViewById(rootView, id_button3);
        if (button3 == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_button3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_timeText = ViewIds.timeText;
        final TextView timeText = ViewBindings.findChildViewById(rootView, id_timeText);
        if (timeText == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_timeText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_movesText = ViewIds.movesText;
        final TextView movesText = ViewBindings.findChildViewById(rootView, id_movesText);
        if (movesText == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_movesText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_button4 = ViewIds.gameButton4;
        final Button button4 = ViewBindings.findChildViewById(rootView, id_button4);
        if (button4 == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_button4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        return new GameBinding(rootView, button1, button2, fieldView, scoreText, button3, timeText, movesText, button4);
    }

    @NonNull
    public static GameBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Returns a detached tree with no parent layout parameters; the caller must attach getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameBinding inflate(
            @NonNull final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // Always inflates detached. When attachToParent is true the root is added through addView,
        // which needs a non-null parent or throws NullPointerException.
        final View root = inflater.inflate(LayoutIds.game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
