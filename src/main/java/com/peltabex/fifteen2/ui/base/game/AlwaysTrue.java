/*
 * Provides a single shared one-argument function that answers true for every tile; a null argument
 * fails the non-null check instead.
 */
package com.peltabex.fifteen2.ui.base.game;

final class AlwaysTrue extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    AlwaysTrue() {
        super(1);
    }

    public final Boolean accept(Tile tile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tile, "it");
        return true;
    }

    @Override
    public Object invoke(Object o) {
        return accept((Tile) o);
    }
}
