/*
 * Gathers the views of LayoutIds.replay inside a ConstraintLayout root: three icons, a FieldView,
 * title and subtitle text, a TimeTextView, a TimelineView and a MaterialToolbar. bind resolves the
 * nine IDs one by one in that order. The first ID that yields null stops the lookup and is
 * reported by resource name in a NullPointerException. The inflate methods only load the layout
 * and optionally attach it before calling bind, so the same checks apply to inflated and existing
 * trees.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.peltabex.fifteen2.ui.base.game.FieldView;
import com.peltabex.fifteen2.ui.base.widget.TimeTextView;
import com.peltabex.fifteen2.ui.replay.TimelineView;

import androidx.viewbinding.ViewBindings;
import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

public final class ReplayBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from ViewIds.replayIcon1; iconTwo and iconThree come from replayIcon2 and replayIcon3
   * in the same way.
   */
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final FieldView fieldView;

  /**
   * Filled from ViewIds.replayTitleText, and subtitleText from ViewIds.replaySubtitleText.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Filled from ViewIds.replayTimeView, not from the timerView ID that the game screen's
   * TimeTextView uses.
   */
  public final TimeTextView timeView;

  public final TimelineView timelineView;

  public final MaterialToolbar toolbar;

  private ReplayBinding(ConstraintLayout rootView, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, FieldView fieldView, TextView titleText, TextView subtitleText,
      TimeTextView timeView, TimelineView timelineView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.fieldView = fieldView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeView = timeView;
    this.timelineView = timelineView;
    this.toolbar = toolbar;
  }

  public static ReplayBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.replayIcon1;
      ImageView iconOne = ViewBindings.findChildViewById(rootView,id);
      if (iconOne == null) {
        break missingId;
      }

      id = ViewIds.replayIcon2;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView,id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ViewIds.replayIcon3;
      ImageView iconThree = ViewBindings.findChildViewById(rootView,id);
      if (iconThree == null) {
        break missingId;
      }

      // If several views are missing, the order here decides which one the message names; for
      // example, with both the field view and the toolbar absent, the error names
      // ViewIds.fieldView.
      id = ViewIds.fieldView;
      FieldView fieldView = ViewBindings.findChildViewById(rootView,id);
      if (fieldView == null) {
        break missingId;
      }

      id = ViewIds.replayTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView,id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.replaySubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView,id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.replayTimeView;
      TimeTextView timeView = ViewBindings.findChildViewById(rootView,id);
      if (timeView == null) {
        break missingId;
      }

      id = ViewIds.timelineView;
      TimelineView timelineView = ViewBindings.findChildViewById(rootView,id);
      if (timelineView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView,id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all nine views are found.
      return new ReplayBinding((ConstraintLayout) rootView, iconOne, iconTwo, iconThree, fieldView,
          titleText, subtitleText, timeView, timelineView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ReplayBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  public static ReplayBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup is used for the root's layout parameters during inflation and, when attachToParent
    // is true, as the parent that addView adds the root to.
    View root = inflater.inflate(LayoutIds.replay, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
