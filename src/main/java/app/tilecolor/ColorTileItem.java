/*
 * One selectable tile color; its key is the color value itself, which the holder paints and the
 * dialog saves as the chosen tile color.
 */
package app.tilecolor;

import android.content.res.ColorStateList;

import kotlin.jvm.internal.Intrinsics;

public final class ColorTileItem implements TileColorItem {

    private int key;
    private final ColorStateList tint;

    /**
     * Changed by TileColorDialog.selectItem so that only the picked entry shows the mark.
     */
    private boolean selected;

    public ColorTileItem(int key, ColorStateList onTileColor, boolean selected) {
        Intrinsics.checkNotNullParameter(onTileColor, "onTileColor");
        this.key = key;
        this.tint = onTileColor;
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public Integer getKey() {
        return key;
    }

    public ColorStateList getTint() {
        return tint;
    }
}
