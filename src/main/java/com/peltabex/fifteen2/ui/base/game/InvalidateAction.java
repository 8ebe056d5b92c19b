package com.peltabex.fifteen2.ui.base.game;

import v4.a_2;

final class InvalidateAction extends w4.n_2 implements a_2 {
    final FieldView view;

    InvalidateAction(FieldView fieldView) {
        super(0);
        this.view = fieldView;
    }

    /**
     * Returns the unit value because the caller expects a result-returning action.
     */
    @Override
    public Object b() {
        invalidateView();
        return j4.q_2.a;
    }

    public final void invalidateView() {
        view.invalidate();
    }
}
