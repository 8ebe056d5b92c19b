/*
 * Gives typed access to the LinearLayout root of the fragment-toolbar layout, its
 * FragmentContainerView and its MaterialToolbar. inflate and inflateWithParent load the layout and
 * hand it to bind. bind searches for the container first, then the toolbar, and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

public final class FragmentToolbarBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final MaterialToolbar toolbar;

  private FragmentToolbarBinding(LinearLayout rootView,
      FragmentContainerView fragmentContainer, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Only the two IDs and the root's type are checked; a root that is not a LinearLayout passes the
   * lookups and then fails the cast with ClassCastException.
   */
  public static FragmentToolbarBinding bind(View rootView) {
    int id;
    missingId: {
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

      return new FragmentToolbarBinding((LinearLayout) rootView, fragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentToolbarBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * With attachToParent false, viewGroup may be null, which is what inflate passes; the root then
   * gets no layout parameters from a parent.
   */
  public static FragmentToolbarBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentToolbar, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
