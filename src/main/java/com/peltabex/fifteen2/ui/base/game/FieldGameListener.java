package com.peltabex.fifteen2.ui.base.game;

import engine.Game;

public final class FieldGameListener implements Game.Listener {

	final FieldView view;

	FieldGameListener(FieldView view) {
		this.view = view;
	}

	/**
	 * One vibration per move event, whatever the count.
	 */
	@Override
	public void onMove(Game game, int count) {
		w4.m_2.e(game, "game");
		FieldView.getMoveVibrationOf2(view).vibrate();
	}

	@Override
	public void onMoves(Game game, int[] numbers) {
		w4.m_2.e(game, "game");
		w4.m_2.e(numbers, "numbers");
		FieldView.getMoveVibrationOf2(view).vibrate();
	}

	@Override
	public void onGameChanged(Game game) {
		Game.Listener.super.onGameChanged(game);
	}
}
