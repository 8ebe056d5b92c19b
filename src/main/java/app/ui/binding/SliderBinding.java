/*
 * Wraps the ConstraintLayout root of LayoutIds.slider and its single Slider, found under
 * ViewIds.slider. inflate and inflateWithParent load the layout and pass it to bind. If the slider
 * is missing, bind throws a NullPointerException naming that ID; otherwise it casts the root and
 * returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBindings;
import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

public final class SliderBinding {
  private final ConstraintLayout rootView;

  public final Slider slider;

  private SliderBinding(ConstraintLayout rootView, Slider slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  public static SliderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.slider;
      Slider slider = ViewBindings.findChildViewById(rootView,id);
      if (slider == null) {
        break missingId;
      }

      return new SliderBinding((ConstraintLayout) rootView, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SliderBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  public static SliderBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // A null viewGroup is accepted here only with attachToParent false, the combination that
    // inflate uses.
    View root = inflater.inflate(LayoutIds.slider, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
