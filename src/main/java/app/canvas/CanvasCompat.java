/*
 * Saves a canvas layer with the given alpha over a rectangle, using the saveLayerAlpha overload
 * without flags above API level 21 and passing flags 31 otherwise.
 */
package app.canvas;

import android.graphics.Canvas;
import android.os.Build;

public abstract class CanvasCompat {
	public static int saveLayerAlphaCompat(Canvas cvs, float left, float top, float right, float bottom, int alpha) {
		int saveCount;
		if (Build.VERSION.SDK_INT > 21) {
			saveCount = cvs.saveLayerAlpha(left, top, right, bottom, alpha);
		} else {
			saveCount = cvs.saveLayerAlpha(left, top, right, bottom, alpha, 31);
		}
		return saveCount;
	}
}
