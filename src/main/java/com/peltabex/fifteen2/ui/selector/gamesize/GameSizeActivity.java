/*
 * Lists square board sizes for the user to pick from, each previewed as a game of the current game
 * type. Choosing an item saves the size to the settings, returns it to the caller through an
 * intent extra, and closes the screen.
 */
package com.peltabex.fifteen2.ui.selector.gamesize;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.peltabex.fifteen2.ui.base.game.FieldViewSettingsKt;

import java.util.ArrayList;
import java.util.List;

import app.ids.res.StringIds;
import app.model.BoardSize;
import app.settings.GameSettings;
import di.AppComponent;
import di.AppComponentHolder;
import kotlin.Unit;
import selector.SelectorActivity;
import selector.SelectorAdapter;
import selector.ValueItem;
import tiles.TileColorProviderFactory;

/**
 * Selector screen for the board size: square boards from the smallest up to the maximum board
 * size setting, each shown as a board of that size.
 */
public final class GameSizeActivity extends SelectorActivity {

    public static final class GameSizeContract extends ActivityResultContract<Unit, BoardSize> {

        @Override
        public Intent createIntent(Context context, Unit input) {
            return new Intent(context, GameSizeActivity.class);
        }

        @Override
        public BoardSize parseResult(int resultCode, Intent intent) {
            // A cancelled screen, or one closed without data, gives null, so callers must treat
            // null as no selection.
            if (resultCode == RESULT_OK && intent != null) {
                return intent.getParcelableExtra("selected_game_size");
            }
            return null;
        }
    }

    /**
     * Both fields are set when the activity is constructed, so the app component must exist before
     * then.
     */
    private final AppComponent component = (AppComponent) AppComponentHolder.get().getValue();
    private final GameSettings settings = component.getSettings();

    @Override
    public SelectorAdapter createAdapter() {
        TileColorProviderFactory colors = new TileColorProviderFactory(this, settings);
        List<ValueItem<BoardSize>> items = new ArrayList<>();
        // Both bounds are inclusive. With a maximum of 5 and a smallest size of 3 there are three
        // items, 3×3 to 5×5. A maximum below the smallest size gives an empty list.
        for (int side = BoardSize.Companion.MIN_SIZE; side <= settings.getMaxGameSize(); side++) {
            BoardSize size = new BoardSize(side, side);
            items.add(new ValueItem<>(size, getString(StringIds.gameSizeFormat, side, side),
                    field -> field.setGame(component.getPuzzleFactory().create(settings.getGameType(), size), false)));
        }
        // The first callback styles every preview field with the current colours and tile face.
        // The second handles a pick and returns the same key that parseResult reads.
        SelectorAdapter adapter = new SelectorAdapter(field -> {
            field.setTileColorProvider(colors.create());
            field.setTileFace(FieldViewSettingsKt.toTileFace(settings.getTileFace()));
            return Unit.INSTANCE;
        }, item -> {
            BoardSize size = ((ValueItem<BoardSize>) item).getValue();
            settings.setGameSize(size);
            setResult(RESULT_OK, new Intent().putExtra("selected_game_size", size));
            finish();
            return Unit.INSTANCE;
        });
        adapter.setItems(items);
        return adapter;
    }
}
