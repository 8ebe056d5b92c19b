package com.peltabex.fifteen2.ui.base.game;

import app.trail.Trail;

/**
 * Listener that simply invalidates the view when the hover pointer notifies it.
 */
public final class FieldInvalidateListener implements Trail.Listener {

	final FieldView view;

	FieldInvalidateListener(FieldView view) {
		this.view = view;
	}

	/**
	 * Redraws the field when the trail finishes so the last pointer frame is cleared.
	 */
	@Override
	public void onChanged() {
		view.invalidate();
	}
}
