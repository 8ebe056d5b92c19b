/*
 * Draws a time, turned into characters by a TimeFormatter, as fixed-cell text: every digit gets
 * the widest digit's width and every ':' or '.' the widest separator's width, so the width depends
 * only on how many of each there are. setTime and setFormatter set the text and request layout.
 * onMeasure sizes the view, places the text by gravity and stores a position for each character,
 * and onDraw paints at those positions, so any change to the text must go through layout.
 */
package com.peltabex.fifteen2.ui.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.peltabex.fifteen2.R;

import app.time.MinSecTimeFormatter;
import app.time.TimeFormatter;

import kotlin.text.StringsKt;

import app.ui.util.AttrUtils;

public final class TimeTextView extends View {

    public static final Companion Companion = new Companion();

    /**
     * Scratch buffers for Paint.getTextWidths, shared by all instances and read only right after
     * onMeasure fills them.
     */
    private static final float[] digitWidths = new float[10];
    private static final float[] separatorWidths = new float[2];

    private static final Rect tmpTextBounds = new Rect();
    private static final char[] EMPTY_TEXT = new char[0];

    private Paint paint;

    private long time;
    private char text[] = EMPTY_TEXT;
    private Rect drawBounds;
    private TimeFormatter formatter = new MinSecTimeFormatter();

    private int gravity = Gravity.START | Gravity.TOP;

    /**
     * Cached widest digit, widest separator and tight glyph height; -1 means not yet measured, and
     * once set they are never remeasured.
     */
    private float digitWidth = -1;
    private float separatorWidth = -1;
    private float textHeight = -1;

    // x and y for each character
    private float[] charPositions = new float[128];

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawBounds = new Rect();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
        // Text colour defaults to the theme's secondary text colour, and text size defaults to 0
        // when the attribute is absent.
        paint.setColor(array.getColor(R.styleable.TimeTextView_textColor, AttrUtils.getColorByAttr(context, android.R.attr.textColorSecondary)));
        gravity = array.getInt(R.styleable.TimeTextView_gravity, gravity);
        paint.setTextSize(array.getDimension(R.styleable.TimeTextView_textSize, 0));
        // Field initializers run before this body, so the MinSecTimeFormatter formats the time
        // attribute here.
        setTime(array.getInt(R.styleable.TimeTextView_time, 0));
        array.recycle();

        // Centre alignment makes drawPosText treat each stored x as a character's middle, matching
        // the cx computed in onMeasure.
        paint.setTextAlign(Paint.Align.CENTER);

        TypedValue typedValue = new TypedValue();
        Typeface typeface = null;
        // The theme's fontFamily is used when it resolves to a font, otherwise Typeface.DEFAULT.
        if (context.getTheme().resolveAttribute(android.R.attr.fontFamily, typedValue, true)) {
            typeface = ResourcesCompat.getFont(context, typedValue.resourceId);
        }
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        paint.setTypeface(typeface);
    }


    public String getText() {
        // Builds a new String, so callers never get the character array itself.
        return new String(text);
    }

    public void setFormatter(@NonNull TimeFormatter formatter) {
        this.formatter = formatter;
        // Re-formats the stored time so the text follows the new formatter at once.
        setTime(time);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        canvas.drawPosText(text, 0, text.length, charPositions, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (digitWidth < 0) {
            paint.getTextWidths("0123456789", digitWidths);
            for (float w : digitWidths) {
                if (w > digitWidth) {
                    digitWidth = w;
                }
            }
        }
        if (separatorWidth < 0) {
            paint.getTextWidths(":.", separatorWidths);
            for (float w : separatorWidths) {
                if (w > separatorWidth) {
                    separatorWidth = w;
                }
            }
        }
        if (textHeight < 0) {
            paint.getTextBounds("0123456789:.", 0, 12, tmpTextBounds);
            textHeight = tmpTextBounds.height();
        }

        // Content width, e.g. "12:34" gives 4 × digitWidth + 1 × separatorWidth.
        float width = 0;
        for (char c : text) {
            if (StringsKt.contains(":.", c, false)) {
                width += separatorWidth;
            } else {
                width += digitWidth;
            }
        }
        int desiredWidth = (int) width + getPaddingStart() + getPaddingEnd();
        int desiredHeight = (int) textHeight + getPaddingTop() + getPaddingBottom();

        // UNSPECIFIED keeps the content width, EXACTLY takes the parent's size and AT_MOST caps
        // the content at it. The line after raises the result to the suggested minimum in every
        // mode, and height follows the same rules.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
                desiredWidth = Math.max(getSuggestedMinimumWidth(), desiredWidth);
                break;
            case MeasureSpec.EXACTLY:
                desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
                break;
            default:
            case MeasureSpec.AT_MOST:
                desiredWidth = Math.min(MeasureSpec.getSize(widthMeasureSpec), desiredWidth);
                break;
        }
        desiredWidth = Math.max(getSuggestedMinimumWidth(), desiredWidth);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
                desiredHeight = Math.max(getSuggestedMinimumHeight(), desiredHeight);
                break;
            case MeasureSpec.EXACTLY:
                desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
                break;
            default:
            case MeasureSpec.AT_MOST:
                desiredHeight = Math.min(MeasureSpec.getSize(heightMeasureSpec), desiredHeight);
                break;
        }
        desiredHeight = Math.max(getSuggestedMinimumHeight(), desiredHeight);

        final Rect bounds = tmpTextBounds;
        // Gravity.apply places a box of the content's size inside this padded area, resolving
        // START and END from the layout direction, and writes the box to drawBounds.
        bounds.set(getPaddingLeft(), getPaddingTop(), desiredWidth - getPaddingRight(), desiredHeight - getPaddingBottom());
        Gravity.apply(gravity, (int) width, (int) textHeight, bounds, drawBounds,
                getResources().getConfiguration().getLayoutDirection());

        // Each character's x is the centre of its cell and its y, the baseline, is
        // drawBounds.bottom. x moves on by the truncated width, so with digitWidth 10.6 the first
        // centre is left + 5.3 and the next cell starts at left + 10.
        int x = drawBounds.left;
        for (int i = 0, l = text.length; i < l; i++) {
            float advance;
            char c = text[i];
            if (StringsKt.contains(":.", c, false)) {
                advance = separatorWidth;
            } else {
                advance = digitWidth;
            }
            final float cx = x + advance / 2;
            final float cy = drawBounds.bottom;
            charPositions[i * 2] = cx;
            charPositions[i * 2 + 1] = cy;
            x += (int) advance;
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
        invalidate();
    }

    public void setTime(long time) {
        char[] chars = formatter.format(time);
        // The length is checked before any field changes, so an over-long result leaves the old
        // time and text. The 64 limit matches the 64 x/y pairs that charPositions holds.
        if (chars.length > 64) {
            throw new IllegalArgumentException("Max text length exceeded: max=64, length=" + chars.length);
        }
        this.time = time;
        this.text = chars;
        // requestLayout reruns onMeasure, which resizes the view and recomputes charPositions
        // before the new text is drawn.
        requestLayout();
        invalidate();
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
