/*
 * A do-nothing peek callback: invoke ignores the Boolean and returns Unit, and the shared INSTANCE
 * is PeekButton's default listener.
 */
package com.peltabex.fifteen2.ui.base.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class NoopPeekListener implements Function1<Boolean, Unit> {

    public static final NoopPeekListener INSTANCE = new NoopPeekListener();

    NoopPeekListener() {
    }

    public final void onPeek(boolean peeking) {
    }

    @Override
    public Unit invoke(Boolean peeking) {
        onPeek(peeking);
        return Unit.INSTANCE;
    }
}
