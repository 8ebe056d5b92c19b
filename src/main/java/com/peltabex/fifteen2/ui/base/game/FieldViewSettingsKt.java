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
	 * Bit 0 of flags enables the first drag option and bit 1 the second; for example, flags 3
	 * enables both and flags 2 only the second.
	 */
	public static final FieldView.TouchHandlerType toTouchHandler(TouchHandlerType gameControls, int flags) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameControls, "<this>");
		switch (gameControls) {
			case DEFAULT:
				return FieldView.TouchHandlerType.DefaultType.INSTANCE;
			case ADVANCED:
				// Flags are ignored for DEFAULT controls.
				return new FieldView.TouchHandlerType.DragType((1 & flags) > 0, (flags & 2) > 0);
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * A null radius means no custom setting, so the view falls back to its own default radius
	 * instead of zero.
	 */
	public static final void applyCornerRadius(FieldView $this$applyCornerRadius, GameSettings settingsManager) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$applyCornerRadius, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
		Integer cornerRadius = settingsManager.getCornerRadius();
		if (cornerRadius != null) {
			int cornerRadiusDp = cornerRadius;
			Resources resources = $this$applyCornerRadius.getResources();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
			$this$applyCornerRadius.setCornerRadius(DimensionsKt.dpToPx((float) cornerRadiusDp, resources));
			return;
		}
		$this$applyCornerRadius.resetCornerRadius();
	}

	/**
	 * Same padding on all four sides: the stored margin in dp when set, otherwise the default
	 * dimension resource.
	 */
	public static final void applyPadding(FieldView $this$applyPadding, GameSettings settingsManager) {
		int padding;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$applyPadding, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
		Integer fieldMargin = settingsManager.getFieldMargin();
		if (fieldMargin != null) {
			int fieldMarginDp = fieldMargin;
			Resources resources = $this$applyPadding.getResources();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
			padding = DimensionsKt.dpToPxInt(fieldMarginDp, resources);
		} else {
			padding = $this$applyPadding.getResources().getDimensionPixelOffset(DimenIds.defaultFieldPadding);
		}
		$this$applyPadding.setPadding(padding, padding, padding, padding);
	}

	/**
	 * With no stored value the view computes tile padding itself; an explicit value of 0 still
	 * sets zero padding.
	 */
	public static final void applyTilePadding(FieldView $this$applyTilePadding, GameSettings settingsManager) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$applyTilePadding, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
		Integer tilePadding = settingsManager.getTilePadding();
		if (tilePadding != null) {
			int tilePaddingDp = tilePadding;
			Resources resources = $this$applyTilePadding.getResources();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
			$this$applyTilePadding.setTilePadding(DimensionsKt.dpToPxInt(tilePaddingDp, resources));
			return;
		}
		$this$applyTilePadding.setTileAutoPadding(true);
	}

	/**
	 * Applies every stored setting to the view in one pass; tile padding is set before field
	 * padding.
	 */
	public static final void applySettings(FieldView $this$applySettings, GameSettings settingsManager) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$applySettings, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
		applyCornerRadius($this$applySettings, settingsManager);
		$this$applySettings.setFieldScale(settingsManager.getFieldScale());
		$this$applySettings.setFieldGravity(toGravity(settingsManager.getFieldGravity()));
		applyTilePadding($this$applySettings, settingsManager);
		applyPadding($this$applySettings, settingsManager);
		$this$applySettings.setMoveCountingMode(settingsManager.isCombineMoves() ? FieldView.MoveCountingMode.COMBINE : FieldView.MoveCountingMode.SINGLE_TILE);
		$this$applySettings.setTouchHandlerType(toTouchHandler(settingsManager.getGameControls(), settingsManager.getAdvancedControlsFlags()));
		$this$applySettings.setTileFace(toTileFace(settingsManager.getTileFace()));
		$this$applySettings.setTileTextSizeFactor(settingsManager.getTileTextSizeFactor().getFactor());
		$this$applySettings.setDrawFieldBackground(settingsManager.isFieldBackground());
		if (settingsManager.isHoverPointer()) {
			Integer colorInt = settingsManager.getHoverPointerColor();
			// A null color falls back to the theme's default hover color.
			if (colorInt == null) {
				colorInt = Integer.valueOf(androidx.core.content.ContextCompat.getColor($this$applySettings.getContext(), ColorIds.defaultHoverPointerColor));
			}
			int pointerColor = colorInt;
			float size = settingsManager.getHoverPointerSize();
			Resources resources = $this$applySettings.getResources();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
			float sizePx = DimensionsKt.dpToPx(size, resources);
			long lifespan = settingsManager.getHoverPointerLifespan();
			// A positive lifespan draws a fading path; zero or less draws a dot, whose radius is
			// half the size, so a 20 px size gives a 10 px radius.
			if (lifespan > 0) {
				$this$applySettings.setHoverPointer(new PathTrail(pointerColor, sizePx, lifespan));
			} else {
				$this$applySettings.setHoverPointer(new DotTrail(pointerColor, sizePx / 2.0f));
			}
		} else {
			$this$applySettings.setHoverPointer(new NoTrail());
		}
	}
}
