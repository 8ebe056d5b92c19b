/*
 * Static helpers for composing and styling drawables, several of which check Build.VERSION.SDK_INT
 * and use a newer platform call or an older fallback. layer and layerWithSize stack an overlay on
 * a base drawable in a LayerDrawable and shrink the overlay to fit inside the base. Below API 23
 * the size comes from insets, plus a FixedSizeDrawable wrapper when both dimensions were given.
 * Other helpers tint or mutate a drawable, add a state value to a state array, get a
 * ColorStateList from a color drawable, read the root tag's attributes from an XML resource, and
 * set outline paths and ripple radii.
 */
package app.badge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.graphics.drawable.DrawableCompat;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BadgeDrawables {
    /**
     * Passes -1 for both sizes, so the overlay's own intrinsic size is used, or the base's where
     * the overlay reports -1.
     */
    public static Drawable layer(Drawable drawable, Drawable overlay) {
        return layerWithSize(drawable, overlay, -1, -1);
    }

    /**
     * A null base returns the overlay and a null overlay returns the base, so no layer is built
     * when either is missing. A width or height of -1 means take that dimension from the overlay.
     */
    public static Drawable layerWithSize(Drawable drawable, Drawable overlay, int width, int height) {
        if (drawable == null) {
            return overlay;
        }
        if (overlay == null) {
            return drawable;
        }
        // True only when the caller gave both dimensions; below API 23 it decides whether the
        // overlay is wrapped to report the chosen size.
        boolean explicitSize = (width == -1 || height == -1) ? false : true;
        if (width == -1) {
            width = intrinsicWidthOf(drawable, overlay);
        }
        if (height == -1) {
            height = intrinsicHeightOf(drawable, overlay);
        }
        // Shrink the overlay to fit inside the base drawable while keeping its aspect ratio.
        if (width > drawable.getIntrinsicWidth() || height > drawable.getIntrinsicHeight()) {
            // Example: base 24x24 and overlay 48x32 give aspect 1.5 against a base aspect of 1.0,
            // so width becomes 24 and height 24 / 1.5 = 16; a 32x48 overlay instead gets height 24
            // and width 16.
            float aspect = (float) width / height;
            float baseAspect = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            if (aspect >= baseAspect) {
                width = drawable.getIntrinsicWidth();
                height = (int) (width / aspect);
            } else {
                height = drawable.getIntrinsicHeight();
                width = (int) (height * aspect);
            }
        }
        // From API 23 layer 1, the overlay, takes the fitted size directly, with gravity value 17.
        if (Build.VERSION.SDK_INT >= 23) {
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, overlay});
            layerDrawable.setLayerSize(1, width, height);
            layerDrawable.setLayerGravity(1, 17);
            return layerDrawable;
        }
        // Without this wrapper the overlay would report its own intrinsic size instead of the
        // fitted width and height.
        if (explicitSize) {
            overlay = new FixedSizeDrawable(overlay, width, height);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, overlay});
        // Equal insets on opposite sides place the overlay in the middle of the base, and negative
        // values are clamped to 0. For a 24x24 base and a 24x16 overlay they are 0 horizontally
        // and 4 vertically.
        int horizontalInset = Math.max((drawable.getIntrinsicWidth() - width) / 2, 0);
        int verticalInset = Math.max((drawable.getIntrinsicHeight() - height) / 2, 0);
        layerDrawable.setLayerInset(1, horizontalInset, verticalInset, horizontalInset, verticalInset);
        return layerDrawable;
    }

    /**
     * Below API 23 the drawable is mutated even when no color list is given.
     */
    public static Drawable tint(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        return applyTint(drawable, colorStateList, mode, Build.VERSION.SDK_INT < 23);
    }

    /**
     * A non-null list wraps the drawable with DrawableCompat and mutates the wrapper, so its tint
     * state is not shared with other users of the same constant state; the mode is set only when
     * it is non-null. A null list returns the input itself, mutated in place only when
     * alwaysMutate is set.
     */
    private static Drawable applyTint(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode, boolean alwaysMutate) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        } else if (alwaysMutate) {
            drawable.mutate();
        }
        return drawable;
    }

    /**
     * Returns the same array if it already holds 16842912. Otherwise that value goes into the
     * first 0 slot of a copy, or is appended to a copy one element longer. Example: {5, 0} and {5}
     * both become {5, 16842912}, and an empty array becomes a one-element array. The input array
     * is never written.
     */
    public static int[] withCheckedState(int[] states) {
        int length = states.length;
        for (int i = 0; i < length; i++) {
            int state = states[i];
            if (state == 16842912) {
                return states;
            }
            if (state == 0) {
                int[] copy = Arrays.copyOf(states, length);
                copy[i] = 16842912;
                return copy;
            }
        }
        int[] extended = Arrays.copyOf(states, length + 1);
        extended[states.length] = 16842912;
        return extended;
    }

    /**
     * Only a ColorDrawable, as a single-color list, or a ColorStateListDrawable on API 29 and up
     * yields a list; any other input, null included, gives null.
     */
    public static ColorStateList colorStateListOf(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    private static int intrinsicHeightOf(Drawable drawable, Drawable overlay) {
        int intrinsicHeight = overlay.getIntrinsicHeight();
        return intrinsicHeight == -1 ? drawable.getIntrinsicHeight() : intrinsicHeight;
    }

    private static int intrinsicWidthOf(Drawable drawable, Drawable overlay) {
        int intrinsicWidth = overlay.getIntrinsicWidth();
        return intrinsicWidth == -1 ? drawable.getIntrinsicWidth() : intrinsicWidth;
    }

    /**
     * Opens the XML resource, checks that the first start tag's name equals charSequence, and
     * returns an AttributeSet for that root element. A missing start tag, a different tag name, or
     * a read or parse error all surface as Resources.NotFoundException, with the cause attached
     * and the id in hex (255 shows as #0xff).
     */
    public static AttributeSet badgeAttributes(Context context, int resId, CharSequence charSequence) {
        try {
            XmlPullParser xml = context.getResources().getXml(resId);
            int next;
            // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT, so the loop stops at the
            // first start tag or at the end of the document.
            do {
                next = xml.next();
            } while (next != 2 && next != 1);
            if (next == 2) {
                if (!TextUtils.equals(xml.getName(), charSequence)) {
                    throw new XmlPullParserException("Must have a <" + ((Object) charSequence) + "> start tag");
                }
                return Xml.asAttributeSet(xml);
            }
            throw new XmlPullParserException("No start tag found");
        } catch (IOException | XmlPullParserException e) {
            Resources.NotFoundException notFoundException = new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(resId));
            notFoundException.initCause(e);
            throw notFoundException;
        }
    }

    /**
     * API 30 and up accept any path. API 29 accepts only convex paths, and the exception it throws
     * for others is caught, leaving the outline as it was. Older levels test convexity first and
     * skip concave paths.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException ignored) {
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    /**
     * From API 23 this uses setRadius. Earlier levels call the declared setMaxRadius(int) by
     * reflection, and any lookup, access or invocation failure becomes an IllegalStateException
     * carrying the cause.
     */
    public static void setRippleRadius(RippleDrawable rippleDrawable, int radius) {
        if (Build.VERSION.SDK_INT >= 23) {
            rippleDrawable.setRadius(radius);
            return;
        }
        try {
            RippleDrawable.class.getDeclaredMethod("setMaxRadius", Integer.TYPE).invoke(rippleDrawable, Integer.valueOf(radius));
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            throw new IllegalStateException("Couldn't set RippleDrawable radius", e);
        }
    }

    /**
     * Returns null unless both a list and a mode are given. The color is chosen for the drawable's
     * current state array and is 0 when no entry of the list matches that state.
     */
    public static PorterDuffColorFilter colorFilter(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawable.getState(), 0), mode);
    }
}
