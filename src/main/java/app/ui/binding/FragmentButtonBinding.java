/*
 * Exposes the ConstraintLayout root of the fragment-button layout together with its button,
 * fragment container and MaterialToolbar. The inflate methods load the layout and pass it to bind.
 * bind checks every required view before it builds the object, so a returned binding has no null
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

public final class FragmentButtonBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the button found under ViewIds.fragmentButton; the field name differs from the ID it is
   * bound to.
   */
  public final Button next;

  public final FragmentContainerView fragmentContainer;

  public final MaterialToolbar toolbar;

  private FragmentButtonBinding(ConstraintLayout rootView, Button button,
      FragmentContainerView fragmentContainer, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.next = button;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * The three views are looked up as button, container, toolbar, and the first one that is absent
   * is reported by resource name. The container has the ID TutorialActivity adds its pages to.
   * The root must be a ConstraintLayout, or the cast throws.
   */
  public static FragmentButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.fragmentButton;
      Button button = ViewBindings.findChildViewById(rootView,id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView,id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView,id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentButtonBinding((ConstraintLayout) rootView, button, fragmentContainer,
          toolbar);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentButtonBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  public static FragmentButtonBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from the
    // parent's type. attachToRoot stays false, and attaching is done below by addView when
    // attachToParent is true, which then requires a non-null viewGroup.
    View root = inflater.inflate(LayoutIds.fragmentButton, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
