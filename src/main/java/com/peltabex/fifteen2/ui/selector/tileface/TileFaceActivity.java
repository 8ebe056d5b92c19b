/*
 * Lets the user pick how tiles show their numbers, from cards that each show one shared preview
 * game in that face. The choice is stored in GameSettings and returned through TileFaceContract.
 * The adapter's shared setup gives every card a colour provider built from the current settings.
 * Each item's binder sets its own face before attaching the preview game, and a click saves the
 * face, sets RESULT_OK with it and closes the screen.
 */
package com.peltabex.fifteen2.ui.selector.tileface;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.peltabex.fifteen2.ui.base.game.FieldViewSettingsKt;

import java.util.ArrayList;
import java.util.List;

import app.model.TileFace;
import app.settings.GameSettings;
import di.AppComponent;
import di.AppComponentHolder;
import kotlin.Unit;
import preview.PreviewState;
import selector.SelectorActivity;
import selector.SelectorAdapter;
import selector.ValueItem;
import tiles.TileColorProviderFactory;

/**
 * Selector screen for how tiles show their numbers; each card shows one board with that face.
 */
public final class TileFaceActivity extends SelectorActivity {

    public static final class TileFaceContract extends ActivityResultContract<Unit, TileFace> {

        @Override
        public Intent createIntent(Context context, Unit input) {
            return new Intent(context, TileFaceActivity.class);
        }

        @Override
        public TileFace parseResult(int resultCode, Intent intent) {
            if (resultCode == RESULT_OK && intent != null) {
                Object extra = intent.getSerializableExtra("selected_tile_face");
                // Null when the screen closed without a pick, or when the extra is absent or of
                // another type.
                return extra instanceof TileFace ? (TileFace) extra : null;
            }
            return null;
        }
    }

    private final GameSettings settings = ((AppComponent) AppComponentHolder.get().getValue()).getSettings();

    @Override
    public SelectorAdapter createAdapter() {
        TileColorProviderFactory colors = new TileColorProviderFactory(this, settings);
        // One PreviewState serves all cards, so every card shows the game it returns and only the
        // tile face differs between them.
        PreviewState preview = new PreviewState();
        List<ValueItem<TileFace>> items = new ArrayList<>();
        for (TileFace tileFace : TileFace.values()) {
            items.add(new ValueItem<>(tileFace, getString(tileFace.getTitle()), field -> {
                field.setTileFace(FieldViewSettingsKt.toTileFace(tileFace));
                field.setGame(preview.getGame(), false);
            }));
        }
        SelectorAdapter adapter = new SelectorAdapter(field -> {
            field.setTileColorProvider(colors.create());
            return Unit.INSTANCE;
        }, item -> {
            TileFace tileFace = ((ValueItem<TileFace>) item).getValue();
            settings.setTileFace(tileFace);
            setResult(RESULT_OK, new Intent().putExtra("selected_tile_face", tileFace));
            finish();
            return Unit.INSTANCE;
        });
        adapter.setItems(items);
        return adapter;
    }
}
