/*
 * Offers a list of tile color schemes, each previewed on a 4x4 puzzle, and hands the chosen scheme
 * back to the caller. ColorTypeContract starts the screen and reads its result. createAdapter
 * builds a SelectorAdapter from createItems, which pairs each ColorType with a title, a color
 * provider and a game. Picking an item writes the color type to the shared GameSettings, puts it
 * in the "selected_color_type" extra with an OK result and finishes; parseResult then reads that
 * extra back. The settings and the puzzle factory both come from the lazily resolved AppComponent.
 */
package com.peltabex.fifteen2.ui.selector.colortype;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import coloritems.ColorTypeItem;

import com.peltabex.fifteen2.ui.base.game.FieldView;
import com.peltabex.fifteen2.ui.base.game.FieldViewSettingsKt;

import di.AppComponent;
import di.AppComponentHolder;

import engine.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import app.model.BoardSize;
import app.model.ColorType;
import app.model.GameType;

import app.puzzle.PuzzleFactory;

import app.ids.res.StringIds;

import selector.SelectorActivity;
import selector.SelectorAdapter;

import app.settings.GameSettings;

import tiles.TileColorProviderFactory;

public final class ColorTypeActivity extends SelectorActivity {

    public static final class ColorTypeContract extends ActivityResultContract<Unit, ColorType> {

        @Override
        public Intent createIntent(Context context, Unit input) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, ColorTypeActivity.class);
        }

        @Override
        public ColorType parseResult(int resultCode, Intent intent) {
            // Cancelling, a missing intent, or an extra that is absent or not a ColorType all give
            // null, so callers must treat null as nothing chosen.
            if (resultCode == RESULT_OK && intent != null) {
                // This key must match the one written in SelectionHandler, or every result parses
                // as null.
                Object serializableExtra = intent.getSerializableExtra("selected_color_type");
                return serializableExtra instanceof ColorType ? (ColorType) serializableExtra : null;
            }
            return null;
        }
    }

    public static final Companion Companion = new Companion(null);
    private final PuzzleFactory puzzleFactory;
    /**
     * This field must stay declared before settings and puzzleFactory are filled, because both
     * read getComponent().
     */
    private final Lazy componentLazy = AppComponentHolder.get();
    private final GameSettings settings = getComponent().getSettings();

    // Randomly swaps entries in the second half of the list, then moves the 0 entry to the last position.
    private static final void arrangeSolved(int width, List<Integer> tiles, List<Integer> goal) {
        // Example with 16 tiles: middle is 8, so the loop runs 9 times with offset 0 to 8. It
        // swaps index 15, 14, ..., 7, each with a random index from 8 to 15, because
        // nextInt(middle) yields 0 to 7. With fewer than two tiles, middle is 0 and nextInt(0)
        // throws IllegalArgumentException.
        int middle = tiles.size() / 2;
        int offset = 0;
        if (middle >= 0) {
            do {
                Collections.swap(tiles, (tiles.size() - offset) - 1, (tiles.size() - Random.Default.nextInt(middle)) - 1);
                offset++;
            } while (offset != middle + 1);
        }
        // The list must contain 0; otherwise indexOf returns -1 and the swap throws
        // IndexOutOfBoundsException.
        Collections.swap(tiles, tiles.indexOf(0), tiles.size() - 1);
    }

    private final AppComponent getComponent() {
        return (AppComponent) this.componentLazy.getValue();
    }

    /**
     * Gives the title string resource for each color scheme; a value not listed here throws
     * NoWhenBranchMatchedException.
     */
    private final int getTitleRes(ColorType colorType) {
        switch (colorType) {
            case DEFAULT:
                return StringIds.color_type_default;
            case FRINGE:
                return StringIds.color_type_fringe;
            case FRINGE3:
                return StringIds.color_type_fringe3;
            case ROWS:
                return StringIds.color_type_rows;
            case COLUMNS:
                return StringIds.color_type_columns;
            case SOLVED:
                return StringIds.color_type_solved;
            case TONAL:
                return StringIds.color_type_tonal;
            case RANDOM:
                return StringIds.color_type_random;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Static accessor so the local binder classes in createAdapter can read the private
     * settings.
     */
    public static final GameSettings getSettings(ColorTypeActivity activity) {
        return activity.settings;
    }

    @Override
    public SelectorAdapter createAdapter() {
        // Runs on each preview field and applies the tile face currently stored in settings, so
        // the previews use the same face as the saved setting.
        final class TileFaceBinder extends Lambda implements Function1 {
            TileFaceBinder() {
                super(1);
            }

            public final void bindField(FieldView receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                receiver.setTileFace(FieldViewSettingsKt.toTileFace(ColorTypeActivity.getSettings(ColorTypeActivity.this).getTileFace()));
            }

            @Override
            public Object invoke(Object p1) {
                bindField((FieldView) p1);
                return Unit.INSTANCE;
            }
        }
        final class SelectionHandler extends Lambda implements Function1 {
            SelectionHandler() {
                super(1);
            }

            public final void onItemSelected(ColorTypeItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // The choice is saved here before the result is set, so it persists even if the
                // caller ignores the returned value.
                ColorTypeActivity.getSettings(ColorTypeActivity.this).setColorType(item.getColorType());
                Intent intent = new Intent().putExtra("selected_color_type", item.getColorType());
                // -1 equals RESULT_OK, which parseResult checks before reading the extra.
                ColorTypeActivity.this.setResult(-1, intent);
                ColorTypeActivity.this.finish();
            }

            @Override
            public Object invoke(Object p1) {
                onItemSelected((ColorTypeItem) p1);
                return Unit.INSTANCE;
            }
        }
        SelectorAdapter adapter = new SelectorAdapter(new TileFaceBinder(), new SelectionHandler());
        adapter.setItems(createItems());
        return adapter;
    }

    private final List<ColorTypeItem> createItems() {
        GameType gameType = this.settings.getGameType();
        BoardSize boardSize = new BoardSize(4, 4);
        // One game, built for the current game type, is shared by every item except SOLVED.
        Game defaultGame = this.puzzleFactory.create(gameType, boardSize);
        TileColorProviderFactory tileColorProviderFactory = new TileColorProviderFactory(this, this.settings);
        ColorType[] values = ColorType.values();
        ArrayList items = new ArrayList(values.length);
        for (ColorType colorType : values) {
            Game game = defaultGame;
            if (colorType == ColorType.SOLVED) {
                // SOLVED gets its own game whose tiles are placed by arrangeSolved, so its preview
                // shows the shuffled tail with the 0 entry in the last slot.
                game = this.puzzleFactory.createWithArrangement(gameType, boardSize, false,
                        (width, tiles, goal) -> arrangeSolved(width, tiles, goal));
            }
            // Items follow the order of ColorType.values(), so the list order matches the enum
            // declaration.
            items.add(new ColorTypeItem(colorType, getTitleRes(colorType), tileColorProviderFactory.forColorType(colorType), game));
        }
        return items;
    }


    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Runs after the field initializers, so componentLazy is already set when getComponent is
     * called.
     */
    public ColorTypeActivity() {
        this.puzzleFactory = getComponent().getPuzzleFactory();
    }


}
