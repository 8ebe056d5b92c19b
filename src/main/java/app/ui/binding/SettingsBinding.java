/*
 * Binds the ConstraintLayout root of LayoutIds.settings to a RecyclerView, a MaterialCheckBox, a
 * title TextView, two Material Sliders and three value TextViews. bind looks them up in that order
 * and builds the binding only if all eight are present. Otherwise it throws a NullPointerException
 * with the resource name of the first absent one. inflate and inflateWithParent load the layout
 * first and then delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBindings;
import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

public final class SettingsBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from ViewIds.settingsRecycler, not from the recyclerView or listRecycler IDs used by
   * the other RecyclerView bindings.
   */
  public final RecyclerView recyclerView;

  public final MaterialCheckBox checkBox;

  public final TextView titleText;

  /**
   * slider1 and slider2 come from ViewIds.settingsSlider1 and settingsSlider2, while valueText1 to
   * valueText3 come from IDs without the settings prefix.
   */
  public final Slider slider1;

  public final Slider slider2;

  public final TextView valueText1;

  public final TextView valueText2;

  public final TextView valueText3;

  private SettingsBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      MaterialCheckBox checkBox, TextView titleText, Slider slider1, Slider slider2,
      TextView valueText1, TextView valueText2, TextView valueText3) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.slider1 = slider1;
    this.slider2 = slider2;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
  }

  /**
   * The label block keeps id equal to the ID being tried, so a break from any of the eight checks
   * lands on the code below with the right ID. For instance, a layout without the second slider
   * fails with the name of ViewIds.settingsSlider2, and the value text lookups after it are never
   * made.
   */
  public static SettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.settingsRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView,id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.settingsCheckBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView,id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.settingsTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView,id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.settingsSlider1;
      Slider slider1 = ViewBindings.findChildViewById(rootView,id);
      if (slider1 == null) {
        break missingId;
      }

      id = ViewIds.settingsSlider2;
      Slider slider2 = ViewBindings.findChildViewById(rootView,id);
      if (slider2 == null) {
        break missingId;
      }

      id = ViewIds.valueText1;
      TextView valueText1 = ViewBindings.findChildViewById(rootView,id);
      if (valueText1 == null) {
        break missingId;
      }

      id = ViewIds.valueText2;
      TextView valueText2 = ViewBindings.findChildViewById(rootView,id);
      if (valueText2 == null) {
        break missingId;
      }

      id = ViewIds.valueText3;
      TextView valueText3 = ViewBindings.findChildViewById(rootView,id);
      if (valueText3 == null) {
        break missingId;
      }

      return new SettingsBinding((ConstraintLayout) rootView, recyclerView, checkBox, titleText,
          slider1, slider2, valueText1, valueText2, valueText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SettingsBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  public static SettingsBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // The inflated root is returned rather than the parent, and it is added to viewGroup by
    // addView only when attachToParent asks for it.
    View root = inflater.inflate(LayoutIds.settings, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
