/*
 * Holds one numbered tile's layout state. Integer bounds feed both the face renderer and a
 * rounded-rectangle base path. A second path is that base path transformed by the tile's matrix. x
 * and y track the drawn top-left corner and can drift from the bounds through moveTo, which
 * offsets both paths without touching the bounds. Corner radii and matrix changes take effect only
 * on the next rebuild via updateBounds, resetTransform or updatePath.
 */
package com.peltabex.fifteen2.ui.base.game;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;

public final class Tile {

	private final Rect bounds;
	private final TileRenderer face;
	private final int number;
	private final Path path;
	private CornerRadii cornerRadii;
	private float scale;
	private int touchSlop;
	private final Path basePath;
	private float x;
	private float y;
	private int zOrder;
	private final Matrix matrix;
	private int index;

	public Tile(int number, TileRenderer face) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(face, "face");
		this.number = number;
		this.face = face;
		// An index and z-order of -1 mean the tile has not been placed yet.
		this.index = -1;
		this.zOrder = -1;
		this.cornerRadii = TileDefaults.getDefaultCornerRadii();
		this.scale = 1.0f;
		this.bounds = new Rect();
		this.basePath = new Path();
		this.matrix = new Matrix();
		this.path = new Path();
	}

	/**
	 * Only the drawn position moves. The bounds stay put, so containsPoint keeps testing the old
	 * rectangle until updateBounds is called.
	 */
	private final void shift(float dx, float dy) {
		this.x += dx;
		this.y += dy;
		this.basePath.offset(dx, dy);
		this.path.offset(dx, dy);
	}

	private final void rebuildPath() {
		this.basePath.reset();
		Path path = this.basePath;
		Rect rect = this.bounds;
		// The path is rebuilt from the bounds each time, and x and y snap back to the bounds'
		// top-left, discarding any earlier shift.
		path.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, this.cornerRadii.getRadii(), Path.Direction.CW);
		this.basePath.transform(this.matrix, this.path);
		Rect rect2 = this.bounds;
		this.x = rect2.left;
		this.y = rect2.top;
	}

	public final void setCornerRadii(CornerRadii radii) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(radii, "<set-?>");
		// The new radii take effect only when the path is next rebuilt.
		this.cornerRadii = radii;
	}

	public final void updateBounds(int left, int top, int right, int bottom) {
		setBounds(left, top, right, bottom);
		rebuildPath();
	}

	public final boolean containsPoint(float x, float y) {
		// The bounds are grown by touchSlop on every side and the edges are inclusive. With bounds
		// 0..100 and a slop of 10, x from -10 to 110 counts as a hit.
		return x >= ((float) (this.bounds.left - this.touchSlop))
				&& x <= ((float) (this.bounds.right + this.touchSlop))
				&& y >= ((float) (this.bounds.top - this.touchSlop))
				&& y <= ((float) (this.bounds.bottom + this.touchSlop));
	}

	public final Rect getBounds() {
		return this.bounds;
	}

	public final float getCenterX() {
		// Half the width is computed in integers, so a width of 101 adds 50.
		return this.x + ((float) (this.bounds.width() / 2));
	}

	public final float getCenterY() {
		return this.y + ((float) (this.bounds.height() / 2));
	}

	public final TileRenderer getFace() {
		return this.face;
	}

	public final int getIndex() {
		return this.index;
	}

	public final Matrix getMatrix() {
		return this.matrix;
	}

	public final int getNumber() {
		return this.number;
	}

	public final Path getPath() {
		return this.path;
	}

	public final Path getBasePath() {
		return this.basePath;
	}

	public final float getX() {
		return this.x;
	}

	public final float getY() {
		return this.y;
	}

	public final int getZOrder() {
		return this.zOrder;
	}

	/**
	 * The move is turned into a delta. From x=10, moveTo(30, y) shifts the tile by 20.
	 */
	public final void moveTo(float nx, float ny) {
		shift(nx - this.x, ny - this.y);
	}

	/**
	 * The scale returns to 1 and the matrix to identity, then the rebuild makes path equal to
	 * basePath again.
	 */
	public final void resetTransform() {
		setScale(1.0f);
		this.matrix.reset();
		rebuildPath();
	}

	/**
	 * The bounds are updated and the face is told, but the paths are not rebuilt; updateBounds
	 * does both.
	 */
	public final void setBounds(int left, int top, int right, int bottom) {
		this.bounds.set(left, top, right, bottom);
		this.face.setTileBounds(this.bounds);
	}

	public final void setIndex(int value) {
		this.index = value;
	}

	public final void setScale(float value) {
		this.scale = value;
		this.face.setScale(value);
	}

	public final void setTouchSlop(int value) {
		this.touchSlop = value;
	}

	public final void setZOrder(int value) {
		this.zOrder = value;
	}

	public final void updatePath() {
		rebuildPath();
	}

	@Override
	public String toString() {
		return "[" + this.number + ";" + this.index + "]";
	}

	public static final class CornerRadii {
		private final float[] radii;

		public CornerRadii(float radius) {
			// The same radius is used for the x and y of all four corners, giving the eight values
			// that Path.addRoundRect takes.
			this.radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
		}

		public final float[] getRadii() {
			return this.radii;
		}
	}

	public interface TileRenderer {
		void draw(Canvas canvas);

		void setColor(int value);

		void setScale(float value);

		void setAlpha(int alpha);

		void setTileBounds(Rect bounds);
	}
}
