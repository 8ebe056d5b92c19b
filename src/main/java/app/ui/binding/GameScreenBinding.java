/*
 * Typed binding for the gameListScreen layout: a ConstraintLayout root with a FieldView, a
 * RecyclerView and a toolbar. Each inflate path ends in bind, which resolves the three children in
 * that order. A layout edit breaks binding at once: a dropped id gives a NullPointerException
 * naming it, and a changed view type gives a ClassCastException from the cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.peltabex.fifteen2.ui.base.game.FieldView;

import androidx.viewbinding.ViewBindings;

public final class GameScreenBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FieldView fieldView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    private GameScreenBinding(@NonNull ConstraintLayout root, @NonNull FieldView fieldView,
                              @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.fieldView = fieldView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GameScreenBinding bind(@NonNull View rootView) {
        // Each lookup returns the first matching view found below rootView, so a repeated id
        // inside this layout would bind whichever match comes first.
        int id = ViewIds.field;
        FieldView fieldView = (FieldView) ViewBindings.findChildViewById(rootView, id);
        if (fieldView != null) {
            id = ViewIds.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ViewIds.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new GameScreenBinding((ConstraintLayout) rootView, fieldView, recyclerView, toolbar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached and without a parent; the caller adds getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and attaching, when asked for, is done by hand,
        // so the bind below sees the same root either way.
        View root = inflater.inflate(LayoutIds.gameListScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
