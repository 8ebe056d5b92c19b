package com.peltabex.fifteen2.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Custom {@link MaterialButton} that can notify its subscribers when touch event is started or released.
 */
public final class PeekButton extends MaterialButton {

    /**
     * Defaults to a listener that does nothing, so onTouchEvent can call it before setOnPeek runs
     * without a null check.
     */
    private Function1<? super Boolean, Unit> onPeekListener = NoopPeekListener.INSTANCE;

    public PeekButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // Peeks are reported only for events the base button consumed.
        if (result) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onPeekListener.invoke(true);
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel also ends the peek, so a gesture taken over by a parent still reports
                // false after the earlier true.
                case MotionEvent.ACTION_CANCEL:
                    onPeekListener.invoke(false);
                    break;
            }
        }
        return result;
    }

    /**
     * Set peek subscriber, which will be notified on touch event.
     *
     * @param onPeekListener listener callback
     */
    public void setOnPeek(@NonNull Function1<? super Boolean, Unit> onPeekListener) {
        this.onPeekListener = onPeekListener;
    }
}
