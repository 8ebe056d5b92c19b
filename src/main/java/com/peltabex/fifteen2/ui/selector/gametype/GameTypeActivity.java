/*
 * Lets the user pick a game type from cards that each preview that type's solved 4x4 board, stores
 * the choice in the shared settings and hands it back through GameTypeContract. createAdapter
 * builds one item per GameType around a Game made once up front. The adapter's shared setup
 * applies the current tile face to every card. A click saves the type, sets the result and closes
 * the screen.
 */
package com.peltabex.fifteen2.ui.selector.gametype;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.peltabex.fifteen2.ui.base.game.FieldViewSettingsKt;

import java.util.ArrayList;
import java.util.List;

import app.model.BoardSize;
import app.model.GameType;
import app.puzzle.PuzzleFactory;
import app.settings.GameSettings;
import di.AppComponent;
import di.AppComponentHolder;
import engine.Game;
import kotlin.Unit;
import selector.SelectorActivity;
import selector.SelectorAdapter;
import selector.ValueItem;
import tiles.TileColorProviderFactory;

/**
 * Selector screen for the game type. Each card shows the solved board of its type, so the order
 * the tiles are put in can be seen.
 */
public final class GameTypeActivity extends SelectorActivity {

    public static final class GameTypeContract extends ActivityResultContract<Unit, GameType> {

        @Override
        public Intent createIntent(Context context, Unit input) {
            return new Intent(context, GameTypeActivity.class);
        }

        @Override
        public GameType parseResult(int resultCode, Intent intent) {
            // A back press or any other close without a click gives a result other than RESULT_OK,
            // so the caller gets null. Null also comes back when the extra is missing or is not a
            // GameType.
            if (resultCode == RESULT_OK && intent != null) {
                Object extra = intent.getSerializableExtra("selected_game_type");
                return extra instanceof GameType ? (GameType) extra : null;
            }
            return null;
        }
    }

    /**
     * This is read while the activity object is built, so AppComponentHolder must already hold the
     * component. The settings field reads this one, so the two must stay in this order, because
     * Java runs field initializers top to bottom.
     */
    private final AppComponent component = (AppComponent) AppComponentHolder.get().getValue();
    private final GameSettings settings = component.getSettings();

    @Override
    public SelectorAdapter createAdapter() {
        PuzzleFactory puzzleFactory = component.getPuzzleFactory();
        TileColorProviderFactory colors = new TileColorProviderFactory(this, settings);
        List<ValueItem<GameType>> items = new ArrayList<>();
        for (GameType gameType : GameType.values()) {
            // Left as arranged: the goal of the type.
            Game solved = puzzleFactory.createWithArrangement(gameType, new BoardSize(4, 4), false, (width, tiles, goal) -> { });
            // The solved game is built once per type, above. The binder only reattaches it, with a
            // fresh colour provider, whenever the card is bound.
            items.add(new ValueItem<>(gameType, getString(gameType.getTitle()), field -> {
                field.setTileColorProvider(colors.create());
                field.setGame(solved, false);
            }));
        }
        SelectorAdapter adapter = new SelectorAdapter(field -> {
            field.setTileFace(FieldViewSettingsKt.toTileFace(settings.getTileFace()));
            return Unit.INSTANCE;
        }, item -> {
            GameType gameType = ((ValueItem<GameType>) item).getValue();
            settings.setGameType(gameType);
            setResult(RESULT_OK, new Intent().putExtra("selected_game_type", gameType));
            finish();
            return Unit.INSTANCE;
        });
        adapter.setItems(items);
        return adapter;
    }
}
