/*
 * Holds the ConstraintLayout root of LayoutIds.puzzleToolbar with two buttons, a text view, a
 * FieldView and a MaterialToolbar. bind fetches them in a fixed order: first button, text, field,
 * second button, toolbar. It throws a NullPointerException for the first ID it cannot resolve. The
 * inflate methods end in bind, so every path to an instance goes through that check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.peltabex.fifteen2.ui.base.game.FieldView;

import androidx.viewbinding.ViewBindings;
import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

public final class PuzzleToolbarBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from ViewIds.puzzleButton1; button2 below is filled from ViewIds.puzzleButton2.
   */
  public final Button button;

  /**
   * Filled from ViewIds.puzzleText.
   */
  public final TextView textView;

  public final FieldView fieldView;

  public final Button button2;

  public final MaterialToolbar toolbar;

  private PuzzleToolbarBinding(ConstraintLayout rootView, Button button, TextView textView,
      FieldView fieldView, Button button2, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
    this.fieldView = fieldView;
    this.button2 = button2;
    this.toolbar = toolbar;
  }

  public static PuzzleToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.puzzleButton1;
      Button button = ViewBindings.findChildViewById(rootView,id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.puzzleText;
      TextView textView = ViewBindings.findChildViewById(rootView,id);
      if (textView == null) {
        break missingId;
      }

      // ViewIds.fieldView is the same ID that the game-screen and replay bindings use for their
      // FieldView.
      id = ViewIds.fieldView;
      FieldView fieldView = ViewBindings.findChildViewById(rootView,id);
      if (fieldView == null) {
        break missingId;
      }

      id = ViewIds.puzzleButton2;
      Button button2 = ViewBindings.findChildViewById(rootView,id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView,id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing view is reported before
      // a wrong root type.
      return new PuzzleToolbarBinding((ConstraintLayout) rootView, button, textView, fieldView,
          button2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PuzzleToolbarBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  public static PuzzleToolbarBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.puzzleToolbar, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
