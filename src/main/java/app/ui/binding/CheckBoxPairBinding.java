/*
 * Wraps the LinearLayout of the checkbox-pair layout and its two MaterialCheckBox children to give
 * typed access to them. Callers can inflate the layout through inflate or inflateWithParent, both
 * of which end in bind, or they can pass an existing view tree to bind directly. If a checkbox is
 * missing, bind stops at it and reports its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBindings;
import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

/**
 * This element represents a pair of {@link MaterialCheckBox} inside
 * {@link LinearLayout}
 */
public final class CheckBoxPairBinding {
  private final LinearLayout rootView;

  /**
   * The first element
   */
  public final MaterialCheckBox checkBox1;

  /**
   * The second element
   */
  public final MaterialCheckBox checkBox2;

  private CheckBoxPairBinding(LinearLayout rootView, MaterialCheckBox checkBox1,
      MaterialCheckBox checkBox2) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
  }

  public static CheckBoxPairBinding bind(View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the error code below while id still holds
    // the ID being searched, so the message names that view.
    missingId: {
      id = ViewIds.checkBox1;
      MaterialCheckBox checkBox1 = ViewBindings.findChildViewById(rootView,id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = ViewIds.checkBox2;
      MaterialCheckBox checkBox2 = ViewBindings.findChildViewById(rootView,id);
      if (checkBox2 == null) {
        break missingId;
      }

      // The cast happens only after both checkboxes are found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new CheckBoxPairBinding((LinearLayout) rootView, checkBox1, checkBox2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CheckBoxPairBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  public static CheckBoxPairBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.checkBoxPair, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
