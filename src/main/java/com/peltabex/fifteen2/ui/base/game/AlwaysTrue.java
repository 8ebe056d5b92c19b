package com.peltabex.fifteen2.ui.base.game;

/**
 * Predicate that accepts every tile, used as a pass-all filter.
 */
final class AlwaysTrue extends w4.n_2 implements v4.l_2 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    AlwaysTrue() {
        super(1);
    }

    public final Boolean accept(Tile tile) {
        w4.m_2.e(tile, "it");
        return true;
    }

    @Override
    public Object n(Object o) {
        return accept((Tile) o);
    }
}
