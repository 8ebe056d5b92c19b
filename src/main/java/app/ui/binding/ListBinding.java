/*
 * Wraps the ConstraintLayout root of the list layout and the RecyclerView it holds, found under
 * ViewIds.listRecycler. Both inflate methods load LayoutIds.list and return bind's result. bind
 * throws a NullPointerException naming the ID if the RecyclerView is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

public final class ListBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  private ListBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public static ListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.listRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView,id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; the root type is checked last, by this cast.
      return new ListBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  public static ListBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // inflate passes a null parent with attachToParent false, so addView is skipped and the root
    // is returned detached.
    View root = inflater.inflate(LayoutIds.list, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
