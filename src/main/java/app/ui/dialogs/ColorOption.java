package app.ui.dialogs;

import android.content.res.ColorStateList;
import android.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One swatch in the colour picker; paleColor is the same hue and value with saturation zeroed,
 * computed once here.
 */
public final class ColorOption {
    private final int color;
    private final int paleColor;
    private final ColorStateList tint;
    private final boolean selectable;
    private boolean selected;
    private boolean active;

    public ColorOption(int color, ColorStateList selectorTint, boolean active, boolean selectable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectorTint, "selectorTint");
        this.color = color;
        this.tint = selectorTint;
        this.active = active;
        this.selectable = selectable;
        this.selected = true;
        // HsvScratch is one shared array, so these three steps must stay together; another
        // conversion in between would overwrite the hue and value read back here.
        Color.colorToHSV(color, HsvScratch.getHsv());
        // Saturation 0 leaves only brightness, giving a grey of the colour's value.
        HsvScratch.getHsv()[1] = 0.0f;
        this.paleColor = Color.HSVToColor(HsvScratch.getHsv());
    }

    // Default-argument constructor: bit 8 of the mask means "selectable" was omitted (defaults to false).
    public ColorOption(int color, ColorStateList selectorTint, boolean active, boolean selectable, int defaults,
                       DefaultConstructorMarker marker) {
        this(color, selectorTint, active, (defaults & 8) != 0 ? false : selectable);
    }

    public final int getColor() {
        return color;
    }

    public final int getPaleColor() {
        return paleColor;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final boolean getVisible() {
        return active;
    }

    public final ColorStateList getTint() {
        return tint;
    }

    public final boolean getSelectable() {
        return selectable;
    }

    public final boolean getActive() {
        return selected;
    }

    /**
     * Despite the name, this sets selected, which picks full or pale colour in the adapter.
     */
    public final void setActive(boolean active) {
        this.selected = active;
    }

    /**
     * Sets active, which getVisible reads to show or hide the check mark.
     */
    public final void setVisible(boolean visible) {
        this.active = visible;
    }
}
