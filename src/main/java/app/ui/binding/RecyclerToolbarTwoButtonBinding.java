/*
 * Binds a ConstraintLayout that holds a RecyclerView, a MaterialToolbar and two buttons. bind
 * finds them by id and throws on the first one it cannot find. Only bind creates instances, and
 * the children are exposed through public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.res.ViewIds;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;

public final class RecyclerToolbarTwoButtonBinding {
    private final ConstraintLayout root;

    public final RecyclerView recyclerView;

    /**
     * button2 is filled from the listButton3 id, not listButton2. A layout bound here therefore
     * needs listButton1 and listButton3 but no listButton2.
     */
    public final Button button1;

    public final Button button2;

    public final MaterialToolbar toolbar;

    private RecyclerToolbarTwoButtonBinding(
            final ConstraintLayout root,
            final RecyclerView recyclerView,
            final Button button1,
            final Button button2,
            final MaterialToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.button1 = button1;
        this.button2 = button2;
        this.toolbar = toolbar;
    }

    /**
     * Lookup order is recyclerView, listButton1, listButton3, toolbar. The first null result
     * throws NullPointerException carrying that id's resource name, and later ids are never
     * searched.
     */
    public static RecyclerToolbarTwoButtonBinding bind(@NonNull final View rootView) {
        final int id_recyclerView = ViewIds.recyclerView;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id_recyclerView);
        if (recyclerView == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_button1 = ViewIds.listButton1;
        final Button button1 = ViewBindings.findChildViewById(rootView, id_button1);
        if (button1 == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_button1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The local is named button2 yet reads listButton3, so the error message names
        // listButton3.
        final int id_button2 = ViewIds.listButton3;
        final Button button2 = ViewBindings.findChildViewById(rootView, id_button2);
        if (button2 == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_button2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        final int id_toolbar = ViewIds.toolbar;
        final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id_toolbar);
        if (toolbar == null) {
            final String missingResourceName = rootView.getResources().getResourceName(id_toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The cast to ConstraintLayout throws ClassCastException for any other root type.
        return new RecyclerToolbarTwoButtonBinding((ConstraintLayout) rootView, recyclerView, button1, button2, toolbar);
    }
}
