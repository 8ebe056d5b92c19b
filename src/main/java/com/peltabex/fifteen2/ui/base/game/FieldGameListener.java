/*
 * Relays game events to the field view's move vibration. A single move and a batch of moves each
 * trigger exactly one vibration per call, whatever the count or array length. Game changes fall
 * through to the interface default.
 */
package com.peltabex.fifteen2.ui.base.game;

import engine.Game;

public final class FieldGameListener implements Game.Listener {

	final FieldView view;

	FieldGameListener(FieldView view) {
		this.view = view;
	}

	@Override
	public void onMove(Game game, int count) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(game, "game");
		FieldView.getMoveVibration(view).vibrate();
	}

	@Override
	public void onMoves(Game game, int[] numbers) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(game, "game");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numbers, "numbers");
		FieldView.getMoveVibration(view).vibrate();
	}

	@Override
	public void onGameChanged(Game game) {
		Game.Listener.super.onGameChanged(game);
	}
}
