/*
 * Maps the stored settings enums onto the field view's own types and pushes a GameSettings
 * snapshot into a FieldView. applySettings is the entry point and calls the helpers in a fixed
 * order. In each helper a null setting means "use the default" rather than zero.
 */
package com.peltabex.fifteen2.ui.base.game;

import android.content.res.Resources;

import app.model.TouchHandlerType;
import app.model.FieldGravity;
import app.model.TileFace;

import app.ids.res.ColorIds;
import app.ids.res.DimenIds;

import app.settings.GameSettings;

import app.trail.DotTrail;
import app.trail.NoTrail;
import app.trail.PathTrail;

import util.DimensionsKt;

import kotlin.NoWhenBranchMatchedException;

public abstract class FieldViewSettingsKt {

	/**
	 * Mapping is one-to-one by constant name. The default branch throws for any enum constant not
	 * listed here, so new gravity values must be added to this switch.
	 */
	public static final FieldView.FieldGravity toGravity(FieldGravity gravity) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gravity, "<this>");
		switch (gravity) {
			case CENTER:
				return FieldView.FieldGravity.CENTER;
			case LEFT:
				return FieldView.FieldGravity.LEFT;
			case TOP:
				return FieldView.FieldGravity.TOP;
			case RIGHT:
				return FieldView.FieldGravity.RIGHT;
			case BOTTOM:
				return FieldView.FieldGravity.BOTTOM;
			case TOP_LEFT:
				return FieldView.FieldGravity.TOP_LEFT;
			case TOP_RIGHT:
				return FieldView.FieldGravity.TOP_RIGHT;
			case BOTTOM_LEFT:
				return FieldView.FieldGravity.BOTTOM_LEFT;
			case BOTTOM_RIGHT:
				return FieldView.FieldGravity.BOTTOM_RIGHT;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Only DEFAULT and BINARY are handled; any other constant throws.
	 */
	public static final FieldView.TileFace toTileFace(TileFace tileFace) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tileFace, "<this>");
		switch (tileFace) {
			case DEFAULT:
				return FieldView.TileFace.DEFAULT;
			case BINARY:
				return FieldView.TileFace.BINARY;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Bit 0 of flags becomes the first DragType argument and bit 1 the second. For example, flags
	 * 3 gives (true, true) and flags 2 gives (false, true). DEFAULT ignores flags entirely.
	 */
	public static final FieldView.TouchHandlerType toTouchHandler(TouchHandlerType gameControls, int flags) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameControls, "<this>");
		switch (gameControls) {
			case DEFAULT:
				return FieldView.TouchHandlerType.DefaultType.INSTANCE;
			case ADVANCED:
				return new FieldView.TouchHandlerType.DragType((1 & flags) > 0, (flags & 2) > 0);
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * A null radius resets the view to its own default. Otherwise the dp value is converted to a
	 * fractional pixel size.
	 */
	public static final void applyCornerRadius(FieldView fieldView, GameSettings settingsManager) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldView, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
		Integer cornerRadius = settingsManager.getCornerRadius();
		if (cornerRadius != null) {
			int cornerRadiusDp = cornerRadius;
			Resources resources = fieldView.getResources();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
			fieldView.setCornerRadius(DimensionsKt.dpToPx((float) cornerRadiusDp, resources));
			return;
		}
		fieldView.resetCornerRadius();
	}

	/**
	 * The same padding is applied to all four sides. A null margin falls back to the
	 * defaultFieldPadding dimension resource instead of zero.
	 */
	public static final void applyPadding(FieldView fieldView, GameSettings settingsManager) {
		int padding;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldView, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
		Integer fieldMargin = settingsManager.getFieldMargin();
		if (fieldMargin != null) {
			int fieldMarginDp = fieldMargin;
			Resources resources = fieldView.getResources();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
			padding = DimensionsKt.dpToPxInt(fieldMarginDp, resources);
		} else {
			padding = fieldView.getResources().getDimensionPixelOffset(DimenIds.defaultFieldPadding);
		}
		fieldView.setPadding(padding, padding, padding, padding);
	}

	/**
	 * With no stored tile padding, the view is switched to automatic tile padding. Otherwise the
	 * dp value is rounded to whole pixels and set directly.
	 */
	public static final void applyTilePadding(FieldView fieldView, GameSettings settingsManager) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldView, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
		Integer tilePadding = settingsManager.getTilePadding();
		if (tilePadding != null) {
			int tilePaddingDp = tilePadding;
			Resources resources = fieldView.getResources();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
			fieldView.setTilePadding(DimensionsKt.dpToPxInt(tilePaddingDp, resources));
			return;
		}
		fieldView.setTileAutoPadding(true);
	}

	public static final void applySettings(FieldView fieldView, GameSettings settingsManager) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldView, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
		applyCornerRadius(fieldView, settingsManager);
		fieldView.setFieldScale(settingsManager.getFieldScale());
		fieldView.setFieldGravity(toGravity(settingsManager.getFieldGravity()));
		applyTilePadding(fieldView, settingsManager);
		applyPadding(fieldView, settingsManager);
		// Combine-moves on selects COMBINE counting; off selects SINGLE_TILE.
		fieldView.setMoveCountingMode(settingsManager.isCombineMoves() ? FieldView.MoveCountingMode.COMBINE : FieldView.MoveCountingMode.SINGLE_TILE);
		fieldView.setTouchHandlerType(toTouchHandler(settingsManager.getGameControls(), settingsManager.getAdvancedControlsFlags()));
		fieldView.setTileFace(toTileFace(settingsManager.getTileFace()));
		fieldView.setTileTextSizeFactor(settingsManager.getTileTextSizeFactor().getFactor());
		fieldView.setDrawFieldBackground(settingsManager.isFieldBackground());
		// A missing pointer colour falls back to the defaultHoverPointerColor resource, and the
		// size is converted from dp to pixels.
		if (settingsManager.isHoverPointer()) {
			Integer colorInt = settingsManager.getHoverPointerColor();
			if (colorInt == null) {
				colorInt = Integer.valueOf(androidx.core.content.ContextCompat.getColor(fieldView.getContext(), ColorIds.defaultHoverPointerColor));
			}
			int pointerColor = colorInt;
			float size = settingsManager.getHoverPointerSize();
			Resources resources = fieldView.getResources();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
			float sizePx = DimensionsKt.dpToPx(size, resources);
			long lifespan = settingsManager.getHoverPointerLifespan();
			// A positive lifespan gives a fading path of the full pixel size. Zero or less gives a
			// dot whose size is half the converted value, for example 8 dp at density 2 is 16 px,
			// so the dot gets 8.
			if (lifespan > 0) {
				fieldView.setHoverPointer(new PathTrail(pointerColor, sizePx, lifespan));
			} else {
				fieldView.setHoverPointer(new DotTrail(pointerColor, sizePx / 2.0f));
			}
		} else {
			// When the hover pointer is off, a no-op trail is installed rather than null.
			fieldView.setHoverPointer(new NoTrail());
		}
	}
}
