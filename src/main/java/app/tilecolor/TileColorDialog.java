/*
 * Dialog fragment listing tile color choices: one classic entry first, then one entry per color
 * from TileColors, shown in a RecyclerView through a DelegateAdapter with a delegate per item
 * type. Each delegate's click listener is a forwarder that calls dispatchSelection, which saves
 * the picked key to GameSettings and resets every item's selected flag, redrawing only rows whose
 * flag changed. A null saved color means the classic entry is selected.
 */
package app.tilecolor;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import colors.OnTileColors;
import colors.TileColors;
import app.ui.binding.ListBinding;
import delegates.DelegateAdapter;
import di.AppComponent;
import di.AppComponentHolder;
import app.model.GameType;
import palette.ContextPalette;
import app.ids.res.StringIds;
import app.settings.GameSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TileColorDialog extends DialogFragment {

    /**
     * Declared above the initializer block, so it is already set when that block reads the
     * component; instance initializers run in textual order.
     */
    private final Lazy componentLazy = AppComponentHolder.get();

    /**
     * Assigned in onCreateDialog and read by selectItem, so selection needs the dialog to have
     * been created.
     */
    private DelegateAdapter adapter;
    private final GameSettings settings;

    {
        settings = getComponent().getSettings();
    }

    private final AppComponent getComponent() {
        return (AppComponent) componentLazy.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ListBinding binding = ListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(layoutInflater)");
        List<TileColorItem> items = createItems();
        adapter = new DelegateAdapter.Builder<TileColorItem>(requireContext())
                .add(new TileColorAdapter(new TileColorSelectionForwarder(this)))
                .add(new ClassicColorAdapter(new ClassicColorSelectionForwarder(this)))
                .create();
        Intrinsics.checkNotNullExpressionValue(adapter, "Builder<TileColorItem>(r\u2026d))\n            .create()");
        adapter.setItems(items);
        binding.recyclerView.setAdapter(adapter);
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(StringIds.tileColorTitle)
                .setView(binding.getRoot())
                .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild…ot)\n            .create()");
        return dialog;
    }

    private List<TileColorItem> createItems() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ContextPalette palette = new ContextPalette(context);
        OnTileColors onTileColors = new OnTileColors(context);
        // Null when no tile color is stored, which marks the classic entry as selected.
        Integer tileColor = settings.getTileColorOrNull();

        List<Integer> tileColors = new TileColors(context).getColors();
        // One slot for the classic entry plus one per palette color.
        ArrayList items = new ArrayList(tileColors.size() + 1);

        int classicColor = palette.getTileColor(GameType.CLASSIC);
        int snakeColor = palette.getTileColor(GameType.SNAKE);
        int spiralColor = palette.getTileColor(GameType.SPIRAL);
        // The classic entry's mark tint comes from the classic color only, not the snake or spiral
        // colors.
        ColorStateList tint = ColorStateList.valueOf(onTileColors.getOnTileColor(classicColor));
        Intrinsics.checkNotNullExpressionValue(tint, "valueOf(onTileColors.get\u2026eColor(classicTileColor))");
        items.add(new ClassicColorItem(classicColor, snakeColor, spiralColor, tint, tileColor == null));

        for (int color : tileColors) {
            ColorStateList colorTint = ColorStateList.valueOf(onTileColors.getOnTileColor(color));
            Intrinsics.checkNotNullExpressionValue(colorTint, "valueOf(onTileColor)");
            boolean selected;
            // tileColor is unboxed after the null check; if the stored color is not in the list,
            // no entry is selected at all, the classic one included.
            if (tileColor != null && color == tileColor) {
                selected = true;
            } else {
                selected = false;
            }
            items.add(new ColorTileItem(color, colorTint, selected));
        }
        return items;
    }

    private void selectItem(TileColorItem selected) {
        // The classic entry's key is null, so picking it clears the stored color.
        settings.setTileColor(selected.getKey());
        Collection items = adapter.getItems();
        Iterator iterator = items.iterator();
        int listIndex = 0;
        TileColorItem item;
        while(iterator.hasNext()) {
            item = (TileColorItem) iterator.next();
            boolean wasSelected = item.isSelected();
            // areEqual falls back to equals, which the item classes shown do not override, so this
            // matches the clicked object by identity.
            item.setSelected(Intrinsics.areEqual(item, selected));
            // Only flipped rows are redrawn: usually the old and new choice, and none when the
            // selected entry is clicked again.
            if (wasSelected != item.isSelected()) {
                this.adapter.notifyItemChanged(listIndex);
            }
            ++listIndex;
        }



    }

    /**
     * Static entry point that both selection forwarders call.
     */
    public static final void dispatchSelection(TileColorDialog dialog, TileColorItem item) {
        dialog.selectItem(item);
    }

}
