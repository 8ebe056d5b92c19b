/*
 * Holds the three fixed colors of the classic entry and a selection flag that TileColorDialog
 * flips as the user picks entries.
 */
package app.tilecolor;

import android.content.res.ColorStateList;

import kotlin.jvm.internal.Intrinsics;

public final class ClassicColorItem implements TileColorItem {

    private final int classicColor;
    private final int snakeColor;
    private final int spiralColor;
    /**
     * Tint for the selection mark, which the dialog derives from the classic color.
     */
    private final ColorStateList tint;

    private boolean selected;
    /**
     * Never assigned in this class, so getKey always returns null; TileColorDialog stores that
     * null as the tile color, and createItems reads a null color as the classic entry being
     * selected.
     */
    private Integer key;

    public ClassicColorItem(int classicColor, int snakeColor, int spiralColor, ColorStateList onTileColor, boolean selected) {
        Intrinsics.checkNotNullParameter(onTileColor, "onTileColor");
        this.classicColor = classicColor;
        this.snakeColor = snakeColor;
        this.spiralColor = spiralColor;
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

    public final int getClassicColor() {
        return classicColor;
    }

    public final int getSnakeColor() {
        return snakeColor;
    }

    public final int getSpiralColor() {
        return spiralColor;
    }

    public ColorStateList getTint() {
        return tint;
    }
}
