/*
 * Holds one selectable colour, its check-mark tint and a grey variant computed once at
 * construction. color, tint and isDefault never change. enabled and marked are mutable flags that
 * the list reads when it binds a row, so a change shows only after that row is bound again.
 */
package app.ui.dialogs;

import android.content.res.ColorStateList;
import android.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorOption {
    private final int color;
    private final int paleColor;
    private final ColorStateList tint;
    private final boolean isDefault;
    private boolean enabled;
    private boolean marked;

    public ColorOption(int color, ColorStateList selectorTint, boolean marked, boolean isDefault) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectorTint, "selectorTint");
        this.color = color;
        this.tint = selectorTint;
        this.marked = marked;
        this.isDefault = isDefault;
        // Both constructors start every option enabled; only setEnabled turns it off.
        this.enabled = true;
        // Reuses the shared HsvScratch array. Zeroing saturation (index 1) keeps hue and value,
        // giving a grey of the same brightness: 0xFF808000 has value 128/255 and becomes
        // 0xFF808080. HSVToColor returns an opaque colour, so the source alpha is dropped.
        Color.colorToHSV(color, HsvScratch.getHsv());
        HsvScratch.getHsv()[1] = 0.0f;
        this.paleColor = Color.HSVToColor(HsvScratch.getHsv());
    }

    // Default-argument constructor: (defaults & 8) != 0 means "isDefault" was omitted (defaults to false).
    public ColorOption(int color, ColorStateList selectorTint, boolean marked, boolean isDefault, int defaults,
                       DefaultConstructorMarker marker) {
        this(color, selectorTint, marked, (defaults & 8) != 0 ? false : isDefault);
    }

    public final int getColor() {
        return color;
    }

    public final int getPaleColor() {
        return paleColor;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isMarked() {
        return marked;
    }

    public final ColorStateList getTint() {
        return tint;
    }

    public final boolean isDefault() {
        return isDefault;
    }

    /**
     * Picks full or pale colour in the adapter.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Shows or hides the check mark.
     */
    public final void setMarked(boolean marked) {
        this.marked = marked;
    }
}
