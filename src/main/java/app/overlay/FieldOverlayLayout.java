package app.overlay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltabex.fifteen2.R;
import app.ui.util.AttrUtils;

// Shared fade behavior for overlay layouts.
public abstract class FieldOverlayLayout extends ConstraintLayout {
    public FieldOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The mask caps the alpha so the overlay stays slightly translucent.
        setBackgroundColor(AttrUtils.getColorByAttr(context, R.attr.fieldOverlayColor) & 0xf8ffffff);
        // A clickable view takes the touches it receives, so taps on the overlay do not fall
        // through to the views beneath it.
        setClickable(true);
    }

    /**
     * Already-invisible overlays are left untouched. Visibility changes only when the animation
     * ends, so the view keeps taking touches while it fades.
     */
    public final void fadeOut() {
        if (getVisibility() == INVISIBLE) {
            return;
        }
        animate()
            .alpha(0f)
            .withEndAction(() -> setVisibility(INVISIBLE))
            .start();
    }

    public void hideImmediately() {
        setVisibility(INVISIBLE);
        setAlpha(0f);
    }

    /**
     * Alpha is reset before the view becomes visible, so it starts from transparent instead of
     * flashing at its last alpha.
     */
    public final void fadeIn() {
        if (getVisibility() == VISIBLE) {
            // A running fadeOut is taken over, so its end action no longer hides the view.
            animate().alpha(1f).start();
            return;
        }
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).start();
    }

    public void showImmediately() {
        setVisibility(VISIBLE);
        setAlpha(1f);
    }
}
