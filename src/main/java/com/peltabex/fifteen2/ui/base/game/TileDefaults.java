/*
 * Holds the single zero-radius corner set that every new tile starts with; tiles share this one
 * instance.
 */
package com.peltabex.fifteen2.ui.base.game;

public abstract class TileDefaults {

	private static final Tile.CornerRadii DEFAULT_CORNER_RADII = new Tile.CornerRadii(0.0f);

	public static final Tile.CornerRadii getDefaultCornerRadii() {
		return DEFAULT_CORNER_RADII;
	}
}
