/*
 * Binds the LinearLayout root of LayoutIds.main to a FragmentContainerView and a
 * BottomNavigationView. An instance is built only by bind, reached directly or from the inflate
 * methods. bind returns one only when both views are present, so neither field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;
import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

public final class MainBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final BottomNavigationView bottomNavigation;

  private MainBinding(LinearLayout rootView, FragmentContainerView fragmentContainer,
      BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomNavigation = bottomNavigation;
  }

  public static MainBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is looked up before the navigation view, so if both are missing the message
      // names ViewIds.fragmentContainer.
      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView,id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView,id);
      if (bottomNavigation == null) {
        break missingId;
      }

      return new MainBinding((LinearLayout) rootView, fragmentContainer, bottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * viewGroup supplies layout parameters for the root during inflation and is the parent that
   * addView uses when attachToParent is true; it can be null only when attachToParent is false.
   */
  public static MainBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.main, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
