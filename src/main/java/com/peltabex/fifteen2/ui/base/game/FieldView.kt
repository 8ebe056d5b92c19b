/*
 * Keeps one Tile per number, in tileMap for lookup and in drawOrder for painting, and moves each
 * tile by cell index as the attached Game reports changes. setGame must come first: drawing, touch
 * input, layout and the measured board shape all wait for a game. Touch events go through
 * pointerDown, pointerMove and pointerUp, which Clicker also drives with scripted coordinates, and
 * they end in moveTile, which calls the game. The game's listener then runs sync, which gives each
 * tile its new cell and hands the moved tiles to the TileAnimator. layoutTiles turns the view
 * size, padding, scale and gravity into fieldRect, cellSize and tile insets, and the layout
 * setters run it through relayout.
 */
package com.peltabex.fifteen2.ui.base.game

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Interpolator
import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat
import androidx.core.animation.doOnEnd
import androidx.core.graphics.withTranslation
import animation.TileAnimator
import app.canvas.CanvasCompat
import app.model.ColorType
import app.settings.GameSettings
import app.trail.NoTrail
import app.trail.Trail
import com.peltabex.fifteen2.R
import engine.Game
import replay.GameReplay
import tiles.TileAnimatorFactory
import tiles.TileColorProvider
import tiles.TileColorProviderFactory
import vibration.MoveVibration
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sign

/** Kotlin callers' form of [FieldViewSettingsKt.applySettings]. */
fun FieldView.applySettings(settings: GameSettings) = FieldViewSettingsKt.applySettings(this, settings)

/**
 * Shows a game as rounded tiles on a field and plays it: taps, swipes, drags and hover gestures
 * move tiles through the engine, and every change of the game slides the tiles to their cells.
 */
class FieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    // Says where the field sits when scale or aspect ratio leaves spare room. layoutTiles reads
    // the horizontal and vertical parts separately, so TOP_RIGHT is 1 across and 0 down.
    enum class FieldGravity { CENTER, LEFT, TOP, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    // BINARY draws each number in base 2, so 5 shows as 101.
    enum class TileFace { DEFAULT, BINARY }

    /** COMBINE: moving a line of tiles is one move; SINGLE_TILE: one move per tile of the line. */
    enum class MoveCountingMode { COMBINE, SINGLE_TILE }

    // Read at each touch event, so a new type takes effect from the next event.
    sealed class TouchHandlerType {
        /** A tap on a tile in line with the gap, or a swipe of it toward the gap, moves it. */
        object DefaultType : TouchHandlerType()

        /**
         * Tiles follow the finger and move when dragged past half a cell. [hover]: a gesture
         * started on the gap moves every tile the finger passes over; [tap]: taps move tiles too.
         */
        class DragType(val hover: Boolean, val tap: Boolean) : TouchHandlerType()
    }

    // This view's own GameSettings, used only to build the default colour provider and tile
    // animator below.
    private val settings = GameSettings(context)
    // Tiles by number, from 1 to width*height-1. The gap has no tile, so a lookup of 0 gives null.
    private val tileMap = SparseArrayCompat<Tile>()
    // The same tiles sorted by zOrder. The most recently moved tile is painted last, on top, and
    // is the first hit found in pointerDown.
    private val drawOrder = ArrayList<Tile>()
    // Only grows: each tile that changes cell takes the next value.
    private var zCounter = 0

    lateinit var game: Game
        private set

    // A new provider repaints at once.
    var tileColorProvider: TileColorProvider = TileColorProviderFactory(context, settings).forColorType(ColorType.DEFAULT)
        set(value) {
            field = value
            invalidate()
        }
    var tileAnimator: TileAnimator = TileAnimatorFactory(settings).create()

    // Only stored here. Nothing in this class plays it, and other code reads it through
    // getMoveVibration.
    private var moveVibration = MoveVibration.of(context, 0)
    private val gameListener = FieldGameListener(this)
    // Handed to the replay whenever the replay is attached to this field.
    private val tileClickListener = FieldTileClickListener(this)
    // Every change of the shown game runs sync animated, as the same game.
    private val changeListener = object : Game.Listener {
        override fun onGameChanged(game: Game) = sync(true, false)
    }
    private var gameReplay: GameReplay? = null
    private var trail: Trail = NoTrail()

    // A negative value means the default: layoutTiles then uses a tenth of the tile size.
    private var cornerRadius = -1f
    private var tilePadding = 0
    // While true, the padding is 4% of the cell and tilePadding is ignored.
    private var tileAutoPadding = true
    private var fieldScale = 1f
    private var fieldGravity = FieldGravity.CENTER
    private var moveCountingMode = MoveCountingMode.COMBINE
    private var touchHandlerType: TouchHandlerType = TouchHandlerType.DefaultType
    private var tileFace = TileFace.DEFAULT
    private var tileTextSizeFactor = 1f
    private var drawFieldBackground = true
    private var drawFace = true
    private var ignoreSolvedState = false
    private var paused = false
    // The opacity of the tile layer, 0 to 255, animated by setPaused. At 0 onDraw skips the tiles
    // entirely.
    private var fieldAlpha = 255
    private var alphaAnimator: ValueAnimator? = null

    private val fieldRect = RectF()
    // Set by layoutTiles. It stays 0 until there is a game and a width, and cellAt maps no point
    // while it is 0.
    private var cellSize = 0f
    private var tileInset = 0f
    private var fieldRadius = 0f
    private val tilePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.field_background)
    }
    private var textSize = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var pointerX = 0f
    private var pointerY = 0f
    // The tile pressed at ACTION_DOWN. It is null for a hover gesture or for a press on the gap.
    private var touched: Tile? = null
    private var hovering = false
    // The tiles being dragged, from the gap's neighbour out to the pressed tile. A non-empty list
    // means a drag is under way.
    private val line = ArrayList<Tile>()
    // The unit step from the pressed tile toward the gap, set by lineToGap. One of dirX and dirY
    // is always 0.
    private var dirX = 0
    private var dirY = 0
    private var dragOffset = 0f

    /** Plays scripted taps and gestures, as the tutorials show them. */
    val clicker = Clicker()

    fun setCornerRadius(radius: Float) = relayout { cornerRadius = radius }

    /** Back to the default radius, a tenth of the tile size. */
    fun resetCornerRadius() = relayout { cornerRadius = -1f }

    // An explicit padding turns auto padding off. setTileAutoPadding(true) brings auto padding
    // back but keeps this value for later.
    fun setTilePadding(padding: Int) = relayout {
        tilePadding = padding
        tileAutoPadding = false
    }

    fun setTileAutoPadding(auto: Boolean) = relayout { tileAutoPadding = auto }

    fun setFieldScale(scale: Float) = relayout { fieldScale = scale }

    fun setFieldGravity(gravity: FieldGravity) = relayout { fieldGravity = gravity }

    fun setMoveCountingMode(mode: MoveCountingMode) {
        moveCountingMode = mode
    }

    fun setTouchHandlerType(type: TouchHandlerType) {
        touchHandlerType = type
    }

    fun setTileFace(face: TileFace) {
        tileFace = face
        invalidate()
    }

    fun setTileTextSizeFactor(factor: Float) = relayout { tileTextSizeFactor = factor }

    fun setDrawFieldBackground(draw: Boolean) {
        drawFieldBackground = draw
        invalidate()
    }

    /** The pointer trail drawn over the field while a finger (or the clicker) moves on it. */
    fun setHoverPointer(trail: Trail) {
        // The old trail's listener is cleared first, so the old trail no longer repaints this
        // view.
        this.trail.setListener(null)
        this.trail = trail
        trail.setListener(FieldInvalidateListener(this))
        invalidate()
    }

    fun setMoveVibration(vibration: MoveVibration) {
        moveVibration = vibration
    }

    /** Whether tiles show their faces; only a field that ignores the solved state (HARD mode) hides them. */
    fun setDrawFace(draw: Boolean) {
        drawFace = draw
        invalidate()
    }

    /** true: a solved game stays playable and the faces follow [setDrawFace]. */
    fun setIgnoreSolvedState(ignore: Boolean) {
        ignoreSolvedState = ignore
        invalidate()
    }

    /** A paused field fades its tiles out and takes no input. */
    fun setPaused(paused: Boolean) {
        // Repeat calls return here, so a running fade is not restarted.
        if (this.paused == paused) return
        this.paused = paused
        alphaAnimator?.cancel()
        // The fade starts from the current alpha, so a reversal mid-fade continues smoothly: from
        // 128 it goes back up to 255 over the full 150 ms.
        alphaAnimator = ValueAnimator.ofInt(fieldAlpha, if (paused) 0 else 255).apply {
            duration = FADE_DURATION
            addUpdateListener {
                fieldAlpha = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    /** Plays [replay] on this field while it is attached to a window. */
    fun setGameReplay(replay: GameReplay?) {
        gameReplay?.onFieldDetached(this)
        gameReplay = replay
        // When the view is not on a window yet, onAttachedToWindow attaches the replay later.
        if (isAttachedToWindow) replay?.onFieldAttached(this, tileClickListener)
    }

    /**
     * Shows [game]. Tiles slide from where they are to their new cells: for the same game when
     * [animate], for another game when [animateNewGame] (with the animator's new-game timing).
     */
    @JvmOverloads
    fun setGame(game: Game, animate: Boolean = true, animateNewGame: Boolean = animate) {
        val old = if (::game.isInitialized) this.game else null
        // Listeners move from the old game to the new one, so only the shown game drives this
        // view.
        old?.removeListener(gameListener)
        old?.removeListener(changeListener)
        this.game = game
        game.addListener(gameListener)
        game.addListener(changeListener)
        // A first game or a new board size rebuilds the tiles (15 for a 4×4 board) and places them
        // without animation.
        if (old == null || old.width != game.width || old.height != game.height) {
            tileMap.clear()
            drawOrder.clear()
            for (number in 1 until game.width * game.height) {
                val tile = Tile(number, NumberFace(number))
                tileMap.put(number, tile)
                drawOrder.add(tile)
            }
            sync(false, false)
            layoutTiles()
            // The measured height depends on the board's shape, so the view must be measured
            // again.
            requestLayout()
        } else {
            // With the same size the tiles are kept: the same game animates as animate says, and
            // another game as animateNewGame says, with the new-game flag set.
            sync(if (old === game) animate else animateNewGame, old !== game)
        }
    }

    /** Taps the tile numbered [number]: it moves if it is in line with the gap. */
    fun onTileIndexTapped(number: Int) {
        // Numbers without a tile, such as 0, are ignored.
        tileMap[number]?.let { moveTile(it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        var height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        if (mode != MeasureSpec.EXACTLY && ::game.isInitialized) {
            // Unbounded or wrap_content height: as tall as the board's shape asks for.
            height = (width - paddingLeft - paddingRight) * game.height / game.width + paddingTop + paddingBottom
            if (mode == MeasureSpec.AT_MOST) height = min(height, MeasureSpec.getSize(heightMeasureSpec))
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Only a size change lays the tiles out again; padding changes go through setPadding.
        if (changed) layoutTiles()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        layoutTiles()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        gameReplay?.onFieldAttached(this, tileClickListener)
    }

    override fun onDetachedFromWindow() {
        gameReplay?.onFieldDetached(this)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (!::game.isInitialized) return
        // The background ignores fieldAlpha, so a paused field still shows an empty board.
        if (drawFieldBackground) canvas.drawRoundRect(fieldRect, fieldRadius, fieldRadius, backgroundPaint)
        if (fieldAlpha > 0) {
            // Below full opacity the tiles are drawn into an offscreen layer with that alpha, so
            // overlapping tiles fade as one. A value of -1 marks that there is no layer to
            // restore.
            val saved = if (fieldAlpha < 255) {
                CanvasCompat.saveLayerAlphaCompat(canvas, fieldRect.left, fieldRect.top, fieldRect.right, fieldRect.bottom, fieldAlpha)
            } else -1
            // Faces are hidden only when the field both ignores the solved state and has drawFace
            // off.
            val faces = drawFace || !ignoreSolvedState
            for (tile in drawOrder) {
                val color = tileColorProvider.getTileColor(game, tile.number)
                tilePaint.color = color
                canvas.drawPath(tile.path, tilePaint)
                if (faces) {
                    // The provider is given the tile colour, so it can pick a text colour that
                    // contrasts with it.
                    tile.face.setColor(tileColorProvider.getTextColor(game, tile.number, color))
                    // Shifts the face from the tile's cell bounds to its current x and y, so the
                    // number follows a sliding tile.
                    canvas.withTranslation(tile.x - tile.bounds.left, tile.y - tile.bounds.top) { tile.face.draw(this) }
                }
            }
            if (saved >= 0) canvas.restoreToCount(saved)
        }
        // The trail is drawn last, over the tiles, and is not faded.
        trail.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false at ACTION_DOWN means no later events of that gesture arrive. A solved
        // game takes no input unless ignoreSolvedState is set.
        if (!::game.isInitialized || !isEnabled || paused || (game.isSolved && !ignoreSolvedState)) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A hover gesture starts only with DragType with hover on and a press exactly on
                // the gap cell.
                val hover = (touchHandlerType as? TouchHandlerType.DragType)?.hover == true &&
                    cellAt(event.x, event.y) == game.gapCell
                pointerDown(event.x, event.y, hover)
            }
            MotionEvent.ACTION_MOVE -> pointerMove(event.x, event.y)
            MotionEvent.ACTION_UP -> pointerUp(event.x, event.y, false)
            // A cancel goes through the same path as a release, flagged so that it moves nothing.
            MotionEvent.ACTION_CANCEL -> pointerUp(event.x, event.y, true)
        }
        return true
    }

    private fun pointerDown(x: Float, y: Float, hover: Boolean) {
        trail.press(x, y)
        downX = x
        downY = y
        pointerX = x
        pointerY = y
        hovering = hover
        // The topmost tile under the point. Without one there is no tap, swipe or drag.
        touched = if (hover) null else drawOrder.lastOrNull { it.containsPoint(x, y) }
        line.clear()
    }

    private fun pointerMove(x: Float, y: Float) {
        trail.move(x, y)
        pointerX = x
        pointerY = y
        if (hovering) {
            // The exact cell (no slop), so a tile that just slid under the finger stays put.
            val cell = cellAt(x, y)
            // Each move event taps the tile in the cell under the finger; tiles not in line with
            // the gap do not move.
            if (cell >= 0) onTileIndexTapped(game.tiles[cell])
            return
        }
        val tile = touched ?: return
        // DefaultType never drags; it decides only at pointerUp.
        if (touchHandlerType !is TouchHandlerType.DragType) return
        if (line.isEmpty()) {
            // The line is fixed once the finger passes the slop on a movable tile. Before that,
            // nothing moves.
            if (hypot(x - downX, y - downY) < touchSlop || !game.canMove(tile.number)) return
            lineToGap(tile.number).mapNotNullTo(line) { tileMap[it] }
        }
        // Finger travel projected onto the gap direction and clamped to one cell. With dirX 1 and
        // a 100 px cell, 70 px to the right gives 70, and moving back past the start gives 0.
        dragOffset = ((x - downX) * dirX + (y - downY) * dirY).coerceIn(0f, cellSize)
        // Each tile in the line shifts by the same offset from its cell.
        for (t in line) t.moveTo(t.bounds.left + dirX * dragOffset, t.bounds.top + dirY * dragOffset)
        invalidate()
    }

    private fun pointerUp(x: Float, y: Float, cancelled: Boolean) {
        trail.stop()
        val tile = touched
        touched = null
        if (hovering || tile == null) {
            hovering = false
            return
        }
        if (line.isNotEmpty()) {
            // When the drag is cancelled, released short of half a cell, or refused by moveTile,
            // the line animates back to its cells. A successful move leaves the tiles to sync,
            // through the change listener.
            if (cancelled || dragOffset < cellSize / 2 || !moveTile(tile)) tileAnimator.animate(ArrayList(line), false, InvalidateAction(this))
            line.clear()
            return
        }
        if (cancelled) return
        val dx = x - downX
        val dy = y - downY
        val type = touchHandlerType
        // Within the slop the press is a tap. It moves the tile under DefaultType, and under
        // DragType only when tap is set.
        if (hypot(dx, dy) < touchSlop) {
            if (type !is TouchHandlerType.DragType || type.tap) moveTile(tile)
        } else if (type is TouchHandlerType.DefaultType && game.canMove(tile.number)) {
            // Called only to set dirX and dirY. With the gap to the right (dirX 1), dx 40 and dy
            // 10 give 40 > 10, a move; dx 10 and dy 40 give 10 < 40, no move.
            lineToGap(tile.number)
            // A swipe counts when it goes toward the gap more than across.
            if (dx * dirX + dy * dirY > abs(dx * dirY) + abs(dy * dirX)) moveTile(tile)
        }
    }

    /**
     * The numbers from the one next to the gap to [number] (in line with the gap); sets the
     * direction from the tile toward the gap.
     */
    private fun lineToGap(number: Int): List<Int> {
        val tiles = game.tiles
        val w = game.width
        val cell = tiles.indexOf(number)
        val gap = game.gapCell
        // On a 4-wide board, a tile in cell 5 with the gap in cell 7 gives dirX 1 and dirY 0, so
        // step is -1. The 2 cells give tiles[6] and then tiles[5]. Callers check game.canMove
        // first.
        dirX = (gap % w - cell % w).sign
        dirY = (gap / w - cell / w).sign
        val step = -(dirX + dirY * w)
        return (1..abs(cell - gap) / abs(step)).map { tiles[gap + step * it] }
    }

    private fun moveTile(tile: Tile): Boolean {
        if (!game.canMove(tile.number)) return false
        if (moveCountingMode == MoveCountingMode.SINGLE_TILE) {
            // SINGLE_TILE moves the gap's neighbour first, then each next tile out to the pressed
            // one, so each tile counts as a move. COMBINE makes one call for the pressed tile.
            for (number in lineToGap(tile.number)) game.move(number)
        } else {
            game.move(tile.number)
        }
        return true
    }

    /** Gives every tile the cell the game holds it in, sliding the ones that moved. */
    private fun sync(animate: Boolean, newGame: Boolean) {
        val tiles = game.tiles
        val moved = ArrayList<Tile>()
        for (cell in tiles.indices) {
            // The gap's cell has no tile and is skipped.
            val tile = tileMap[tiles[cell]] ?: continue
            if (tile.index != cell) {
                tile.index = cell
                // A moved tile gets a new top z-order, so it is drawn above tiles that did not
                // move.
                tile.zOrder = ++zCounter
                placeTile(tile)
                moved.add(tile)
            }
        }
        // The sort is stable, so tiles that did not move keep their relative order.
        drawOrder.sortBy { it.zOrder }
        if (animate) {
            tileAnimator.animate(moved, newGame, InvalidateAction(this))
        } else {
            // Without animation the tile paths jump straight to their new bounds.
            for (tile in moved) tile.updatePath()
            invalidate()
        }
    }

    private fun placeTile(tile: Tile) {
        val w = game.width
        // Cell 6 on a 4-wide board is column 2, row 1.
        val left = fieldRect.left + tile.index % w * cellSize + tileInset
        val top = fieldRect.top + tile.index / w * cellSize + tileInset
        // The bounds shrink by the inset on every side and are truncated to whole pixels.
        tile.setBounds(left.toInt(), top.toInt(), (left + cellSize - 2 * tileInset).toInt(), (top + cellSize - 2 * tileInset).toInt())
    }

    private fun cellAt(x: Float, y: Float): Int {
        if (!fieldRect.contains(x, y) || cellSize <= 0) return -1
        // min keeps a float landing one past the last column or row inside the board.
        val col = min(((x - fieldRect.left) / cellSize).toInt(), game.width - 1)
        val row = min(((y - fieldRect.top) / cellSize).toInt(), game.height - 1)
        return row * game.width + col
    }

    private inline fun relayout(change: () -> Unit) {
        change()
        layoutTiles()
    }

    private fun layoutTiles() {
        if (::game.isInitialized && width > 0) {
            val cols = game.width
            val rows = game.height
            val areaWidth = (width - paddingLeft - paddingRight).toFloat()
            val areaHeight = (height - paddingTop - paddingBottom).toFloat()
            // An 800×1000 area with a 4×4 board and scale 1 gives min(200, 250) = 200 px cells.
            cellSize = min(areaWidth / cols, areaHeight / rows) * fieldScale
            val horizontal = when (fieldGravity) {
                FieldGravity.LEFT, FieldGravity.TOP_LEFT, FieldGravity.BOTTOM_LEFT -> 0f
                FieldGravity.RIGHT, FieldGravity.TOP_RIGHT, FieldGravity.BOTTOM_RIGHT -> 1f
                else -> 0.5f
            }
            val vertical = when (fieldGravity) {
                FieldGravity.TOP, FieldGravity.TOP_LEFT, FieldGravity.TOP_RIGHT -> 0f
                FieldGravity.BOTTOM, FieldGravity.BOTTOM_LEFT, FieldGravity.BOTTOM_RIGHT -> 1f
                else -> 0.5f
            }
            // The spare room is scaled by 0, 0.5 or 1. In the example, 1000 - 800 = 200 px are
            // spare vertically, so CENTER puts the field 100 px down.
            val left = paddingLeft + (areaWidth - cellSize * cols) * horizontal
            val top = paddingTop + (areaHeight - cellSize * rows) * vertical
            fieldRect.set(left, top, left + cellSize * cols, top + cellSize * rows)
            // Auto padding on a 200 px cell is 8 px: an inset of 4 px on each side and a 192 px
            // tile, whose default radius is then 19.2.
            val padding = if (tileAutoPadding) cellSize * AUTO_PADDING else tilePadding.toFloat()
            tileInset = padding / 2
            val tileSize = cellSize - padding
            val radius = if (cornerRadius >= 0) cornerRadius else tileSize * DEFAULT_RADIUS
            // The background corners are the tile radius plus the inset, so they run parallel to
            // the corners of the corner tiles.
            fieldRadius = radius + tileInset
            textSize = tileSize * TEXT_SIZE * tileTextSizeFactor
            val radii = Tile.CornerRadii(radius)
            for (tile in drawOrder) {
                tile.setCornerRadii(radii)
                tile.setTouchSlop(tileInset.toInt() + 1)
                placeTile(tile)
                tile.updatePath()
            }
        }
        // Repaints even without a game or a width; onDraw returns early when there is no game.
        invalidate()
    }

    /** Draws a tile's number, in decimal or binary, centred and shrunk to fit the tile. */
    private inner class NumberFace(private val number: Int) : Tile.TileRenderer {
        private val bounds = Rect()
        private var color = 0
        private var alpha = 255
        private var scale = 1f

        override fun draw(canvas: Canvas) {
            val text = if (tileFace == TileFace.BINARY) Integer.toBinaryString(number) else number.toString()
            textPaint.color = color
            // Scales the alpha that the colour just set by the face's alpha: a colour alpha of 255
            // and a face alpha of 128 give 128.
            textPaint.alpha = textPaint.alpha * alpha / 255
            textPaint.textSize = textSize * scale
            val textWidth = textPaint.measureText(text)
            val room = bounds.width() * TEXT_ROOM
            // Text 120 px wide on a 100 px tile has 80 px of room, so the size is scaled by
            // 80/120.
            if (textWidth > room) textPaint.textSize = textPaint.textSize * room / textWidth
            // Centres the text vertically, halfway between its ascent and descent.
            val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
        }

        override fun setColor(value: Int) {
            color = value
        }

        override fun setScale(value: Float) {
            scale = value
        }

        override fun setAlpha(alpha: Int) {
            this.alpha = alpha
        }

        override fun setTileBounds(bounds: Rect) {
            this.bounds.set(bounds)
        }
    }

    /**
     * Scripted input for the tutorials. Tiles are named by number, 0 naming the gap; a swap is a
     * swipe (or drag) from one tile toward another, a gesture is a hover that moves every tile
     * the pointer passes over.
     */
    inner class Clicker {
        private var pointer: ValueAnimator? = null

        fun click(number: Int) = onTileIndexTapped(number)

        fun swapTiles(from: Int, to: Int, duration: Int, interpolator: Interpolator) {
            // end() runs the previous stroke's end action at once, so the old stroke finishes
            // before the new one starts.
            pointer?.end()
            val start = centerOf(from)
            pointerDown(start[0], start[1], false)
            // The stroke ends with an ordinary pointerUp where the pointer stopped, so it is
            // judged as a swipe or a drag.
            movePointer(to, duration, interpolator) { pointerUp(pointerX, pointerY, false) }
        }

        fun startGesture(number: Int) {
            pointer?.end()
            val start = centerOf(number)
            pointerDown(start[0], start[1], true)
        }

        fun finishGesture(number: Int, duration: Int, interpolator: Interpolator) {
            pointer?.end()
            // The pointer moves without lifting; release() ends the gesture.
            movePointer(number, duration, interpolator) {}
        }

        fun release() {
            pointer?.end()
            pointerUp(pointerX, pointerY, false)
        }

        private fun centerOf(number: Int): FloatArray {
            val cell = game.cellOf(number)
            return floatArrayOf(
                fieldRect.left + (cell % game.width + 0.5f) * cellSize,
                fieldRect.top + (cell / game.width + 0.5f) * cellSize
            )
        }

        /**
         * Interpolates from where the pointer is now and feeds each frame to pointerMove, so the
         * handlers see the same events as from a finger.
         */
        private fun movePointer(number: Int, duration: Int, interpolator: Interpolator, end: () -> Unit) {
            val fromX = pointerX
            val fromY = pointerY
            val to = centerOf(number)
            pointer = ValueAnimator.ofFloat(0f, 1f).apply {
                this.duration = duration.toLong()
                this.interpolator = interpolator
                addUpdateListener {
                    val f = it.animatedValue as Float
                    pointerMove(fromX + (to[0] - fromX) * f, fromY + (to[1] - fromY) * f)
                }
                doOnEnd { end() }
                start()
            }
        }
    }

    companion object {
        /**
         * Fractions of the cell (padding) or of the tile (radius, text size, and the text room
         * that fitting leaves).
         */
        private const val AUTO_PADDING = 0.04f
        private const val DEFAULT_RADIUS = 0.1f
        private const val TEXT_SIZE = 0.45f
        private const val TEXT_ROOM = 0.8f
        private const val FADE_DURATION = 150L

        /**
         * These expose private state and moveTile as static methods, for Java callers.
         */
        @JvmStatic
        fun getTileMap(view: FieldView): SparseArrayCompat<Tile> = view.tileMap

        @JvmStatic
        fun moveTileIfNeeded(view: FieldView, tile: Tile) = view.moveTile(tile)

        @JvmStatic
        fun getMoveVibration(view: FieldView): MoveVibration = view.moveVibration
    }
}
