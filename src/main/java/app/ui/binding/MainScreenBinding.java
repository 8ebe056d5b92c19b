/*
 * Typed binding for the main screen: a ConstraintLayout root with a FieldView, a panel layout and
 * a list, an extended floating action button, a toolbar, and a bottom layout with a second list.
 * inflate builds the mainScreen layout and hands the root to bind, which resolves the seven
 * children one after another. Binding is all or nothing: either every view is found and the object
 * is built, or a NullPointerException names the first missing id and nothing is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.peltabex.fifteen2.ui.base.game.FieldView;

import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FieldView fieldView;

    @NonNull
    public final LinearLayout panelLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ExtendedFloatingActionButton actionButton;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView bottomList;

    private MainScreenBinding(@NonNull ConstraintLayout root, @NonNull FieldView fieldView,
                              @NonNull LinearLayout panelLayout, @NonNull RecyclerView listView,
                              @NonNull ExtendedFloatingActionButton actionButton,
                              @NonNull MaterialToolbar toolbar, @NonNull LinearLayout bottomLayout,
                              @NonNull RecyclerView bottomList) {
        this.root = root;
        this.fieldView = fieldView;
        this.panelLayout = panelLayout;
        this.listView = listView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.bottomLayout = bottomLayout;
        this.bottomList = bottomList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // Order matters only for the error: with both panel and bottomPanel missing, the search
        // stops at panel and the message names panel alone.
        int id = ViewIds.field;
        FieldView fieldView = (FieldView) ViewBindings.findChildViewById(rootView, id);
        if (fieldView != null) {
            id = ViewIds.panel;
            LinearLayout panelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelLayout != null) {
                // listView is the view carrying the panelList id; since lookups search all
                // descendants of rootView, it is found whether or not it sits inside panelLayout.
                id = ViewIds.panelList;
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (listView != null) {
                    id = ViewIds.actionButton;
                    // The cast to ExtendedFloatingActionButton fails with ClassCastException if
                    // the layout puts a plain floating action button or another view under that
                    // id.
                    ExtendedFloatingActionButton actionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        id = ViewIds.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = ViewIds.bottomPanel;
                            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (bottomLayout != null) {
                                id = ViewIds.bottomList;
                                RecyclerView bottomList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (bottomList != null) {
                                    // By here all seven lookups have succeeded; the only failure
                                    // left is the cast of rootView to ConstraintLayout.
                                    return new MainScreenBinding((ConstraintLayout) rootView, fieldView, panelLayout, listView, actionButton, toolbar, bottomLayout, bottomList);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the bind result the same whether or not the root is then added
        // to parent.
        View root = inflater.inflate(LayoutIds.mainScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
