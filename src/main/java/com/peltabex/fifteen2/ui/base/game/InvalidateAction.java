/*
 * Wraps a field view in a no-argument function that invalidates that view every time it is invoked
 * and returns Unit.
 */
package com.peltabex.fifteen2.ui.base.game;

import kotlin.jvm.functions.Function0;

final class InvalidateAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final FieldView view;

    InvalidateAction(FieldView fieldView) {
        super(0);
        this.view = fieldView;
    }

    @Override
    public Object invoke() {
        invalidateView();
        return kotlin.Unit.INSTANCE;
    }

    public final void invalidateView() {
        view.invalidate();
    }
}
