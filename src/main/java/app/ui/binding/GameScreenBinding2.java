/*
 * Collects the views of LayoutIds.gameScreen into one object so they need no repeated lookups: a
 * field view, move and time texts, a title, icons, buttons, a dim view and three overlay views.
 * inflate and inflateWithParent load the layout and pass the tree to bind. bind looks up eighteen
 * views in a fixed order and throws on the first one that is missing. Several public fields are
 * named differently from the IDs that fill them, so read the ID behind a field from bind rather
 * than inferring it from the name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltabex.fifteen2.ui.base.game.FieldView;
import com.peltabex.fifteen2.ui.base.widget.PeekButton;
import com.peltabex.fifteen2.ui.base.widget.TimeTextView;
import com.peltabex.fifteen2.ui.main.overlay.PausedOverlay;
import com.peltabex.fifteen2.ui.main.overlay.SolvedOverlay;
import com.peltabex.fifteen2.ui.main.overlay.StartOverlay;

import androidx.viewbinding.ViewBindings;
import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

/**
 * Holds the views of the game screen layout, each looked up by ID once in bind. The root
 * ConstraintLayout is stored twice, as rootView and as contentLayout.
 */
public final class GameScreenBinding2 {
  /**
   * Public, and there is no getRoot method here, so callers reach the root through this field or
   * through contentLayout.
   */
  public final ConstraintLayout rootView;

  /**
   * Filled from ViewIds.newGameButton.
   */
  public final Button tutorial;

  public final FieldView gameField;

  /**
   * Filled from ViewIds.movesText.
   */
  public final TextView gameMoves;

  public final TextView bestText;

  /**
   * Filled from ViewIds.timerView.
   */
  public final TimeTextView gameTime;

  /**
   * Filled from ViewIds.gameTitleText.
   */
  public final TextView titleText;

  public final View dimView;

  /**
   * Filled from ViewIds.menuIcon.
   */
  public final ImageView scrambleEditor;

  public final Button undoButton;

  public final PausedOverlay pausedOverlay;

  /**
   * Filled from ViewIds.peekButton.
   */
  public final PeekButton peek;

  public final ImageView hintIcon;

  public final ConstraintLayout contentLayout;

  /**
   * Filled from ViewIds.okButton.
   */
  public final Button check;

  public final ImageView helpIcon;

  public final SolvedOverlay solvedOverlay;

  public final StartOverlay startOverlay;

  /**
   * Filled from ViewIds.leftIcon.
   */
  public final ImageView timeIcon;

  /**
   * Filled from ViewIds.rightIcon.
   */
  public final ImageView movesIcon;

  /**
   * Parameters follow the order of the lookups in bind, with the root first. Each one is stored
   * under the field name given in the assignments below, which is why parameter and field names
   * differ.
   */
  private GameScreenBinding2(ConstraintLayout rootView, Button newGameButton,
      FieldView fieldView, TextView movesText, TextView bestText, TimeTextView timerView,
      TextView titleText, View dimView, ImageView menuIcon, Button undoButton,
      PausedOverlay pausedOverlay, PeekButton peekButton, ImageView hintIcon,
      ConstraintLayout contentLayout, Button okButton, ImageView helpIcon,
      SolvedOverlay solvedOverlay, StartOverlay startOverlay, ImageView leftIcon,
      ImageView rightIcon) {
    this.rootView = rootView;
    this.tutorial = newGameButton;
    this.gameField = fieldView;
    this.gameMoves = movesText;
    this.bestText = bestText;
    this.gameTime = timerView;
    this.titleText = titleText;
    this.dimView = dimView;
    this.scrambleEditor = menuIcon;
    this.undoButton = undoButton;
    this.pausedOverlay = pausedOverlay;
    this.peek = peekButton;
    this.hintIcon = hintIcon;
    this.contentLayout = contentLayout;
    this.check = okButton;
    this.helpIcon = helpIcon;
    this.solvedOverlay = solvedOverlay;
    this.startOverlay = startOverlay;
    this.timeIcon = leftIcon;
    this.movesIcon = rightIcon;
  }

  /**
   * Lookups run in the order listed, and the first null result ends the block through break with
   * id still set. When several views are missing, only the earliest one in this order is reported.
   */
  public static GameScreenBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.newGameButton;
      Button newGameButton = ViewBindings.findChildViewById(rootView,id);
      if (newGameButton == null) {
        break missingId;
      }

      id = ViewIds.fieldView;
      FieldView fieldView = ViewBindings.findChildViewById(rootView,id);
      if (fieldView == null) {
        break missingId;
      }

      id = ViewIds.movesText;
      TextView movesText = ViewBindings.findChildViewById(rootView,id);
      if (movesText == null) {
        break missingId;
      }

      id = ViewIds.bestText;
      TextView bestText = ViewBindings.findChildViewById(rootView,id);
      if (bestText == null) {
        break missingId;
      }

      id = ViewIds.timerView;
      TimeTextView timerView = ViewBindings.findChildViewById(rootView,id);
      if (timerView == null) {
        break missingId;
      }

      id = ViewIds.gameTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView,id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.dimView;
      View dimView = ViewBindings.findChildViewById(rootView,id);
      if (dimView == null) {
        break missingId;
      }

      id = ViewIds.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView,id);
      if (menuIcon == null) {
        break missingId;
      }

      id = ViewIds.undoButton;
      Button undoButton = ViewBindings.findChildViewById(rootView,id);
      if (undoButton == null) {
        break missingId;
      }

      id = ViewIds.pausedOverlay;
      PausedOverlay pausedOverlay = ViewBindings.findChildViewById(rootView,id);
      if (pausedOverlay == null) {
        break missingId;
      }

      id = ViewIds.peekButton;
      PeekButton peekButton = ViewBindings.findChildViewById(rootView,id);
      if (peekButton == null) {
        break missingId;
      }

      id = ViewIds.hintIcon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView,id);
      if (hintIcon == null) {
        break missingId;
      }

      // The root is cast here, between the hint icon lookup and the OK button lookup. A root that
      // is not a ConstraintLayout therefore throws ClassCastException before the last six views
      // are checked, and the missing-view error for them is never reached.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView,id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView,id);
      if (helpIcon == null) {
        break missingId;
      }

      id = ViewIds.solvedOverlay;
      SolvedOverlay solvedOverlay = ViewBindings.findChildViewById(rootView,id);
      if (solvedOverlay == null) {
        break missingId;
      }

      id = ViewIds.startOverlay;
      StartOverlay startOverlay = ViewBindings.findChildViewById(rootView,id);
      if (startOverlay == null) {
        break missingId;
      }

      id = ViewIds.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView,id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewIds.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView,id);
      if (rightIcon == null) {
        break missingId;
      }

      return new GameScreenBinding2(contentLayout, newGameButton, fieldView, movesText, bestText,
          timerView, titleText, dimView, menuIcon, undoButton, pausedOverlay, peekButton, hintIcon,
          contentLayout, okButton, helpIcon, solvedOverlay, startOverlay, leftIcon, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static GameScreenBinding2 inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  public static GameScreenBinding2 inflateWithParent(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the explicit addView below, after
    // inflation; a true attachToParent requires a non-null viewGroup.
    View root = inflater.inflate(LayoutIds.gameScreen, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }
}
