/*
 * Turns a replay's tile click into a move on the field view by looking the tile up by number; an
 * unknown number fails the non-null check.
 */
package com.peltabex.fifteen2.ui.base.game;

import replay.GameReplay;

public final class FieldTileClickListener implements GameReplay.Listener {

	final FieldView view;

	FieldTileClickListener(FieldView view) {
		this.view = view;
	}

	@Override
	public void onTileClick(int number) {
		Tile tile = FieldView.getTileMap(view).get(number);
		kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
		FieldView.moveTileIfNeeded(view, tile);
	}
}
