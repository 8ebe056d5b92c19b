/*
 * Singleton function object that the game controls selector passes to SelectorAdapter to hide each
 * FieldView it is given.
 */
package com.peltabex.fifteen2.ui.selector.gamecontrols;

import com.peltabex.fifteen2.ui.base.game.FieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HideFieldBinder extends Lambda implements Function1 {
    public static final HideFieldBinder INSTANCE = new HideFieldBinder();

    HideFieldBinder() {
        super(1);
    }

    public final void hide(FieldView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
        // 8 is View.GONE, which also removes the field from layout so that it takes no space.
        receiver.setVisibility(8);
    }

    @Override
    public Object invoke(Object p1) {
        hide((FieldView) p1);
        return Unit.INSTANCE;
    }

}
