/*
 * Offers the normal and hard game modes, each with a description, colors, an animator and an icon,
 * and returns the chosen mode. GameModeContract starts the screen, and parseResult reads the
 * "selected_game_mode" extra. createAdapter feeds the items from createItems to a SelectorAdapter,
 * with TileFaceBinder applying the saved tile face to each preview field. Selecting an item writes
 * the mode to the shared GameSettings, sets an OK result carrying that mode and finishes. Settings
 * come from the lazily resolved AppComponent, so componentLazy must be initialized before
 * settings.
 */
package com.peltabex.fifteen2.ui.selector.gamemode;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.peltabex.fifteen2.ui.base.game.FieldView;
import com.peltabex.fifteen2.ui.base.game.FieldViewSettingsKt;

import di.AppComponent;
import di.AppComponentHolder;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.GameMode;

import modeicons.GameModeIconProvider;

import modeitems.GameModeItem;

import app.ids.res.StringIds;

import selector.SelectorActivity;
import selector.SelectorAdapter;

import app.settings.GameSettings;

import text.TextHelper;

import tiles.TileAnimatorFactory;
import tiles.TileColorProviderFactory;

public final class GameModeActivity extends SelectorActivity {

    public static final class GameModeContract extends ActivityResultContract<Unit, GameMode> {

        @Override
        public Intent createIntent(Context context, Unit input) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, GameModeActivity.class);
        }

        @Override
        public GameMode parseResult(int resultCode, Intent intent) {
            // Any result other than OK with an intent, or a missing or mistyped extra, yields
            // null.
            if (resultCode == RESULT_OK && intent != null) {
                Object serializableExtra = intent.getSerializableExtra("selected_game_mode");
                return serializableExtra instanceof GameMode ? (GameMode) serializableExtra : null;
            }
            return null;
        }
    }

    public static final Companion Companion = new Companion(null);
    private final Lazy componentLazy = AppComponentHolder.get();
    private final GameSettings settings = getComponent().getSettings();

    private final AppComponent getComponent() {
        return (AppComponent) this.componentLazy.getValue();
    }

    public static final GameSettings getSettings(GameModeActivity activity) {
        return activity.settings;
    }

    private final List<GameModeItem> createItems() {
        // Both factories read the same settings instance, so the previews follow the currently
        // saved options.
        TileColorProviderFactory colorProviderFactory = new TileColorProviderFactory(this, this.settings);
        TileAnimatorFactory animatorFactory = new TileAnimatorFactory(this.settings);
        GameMode normalMode = GameMode.NORMAL;
        // The normal description is loaded as a plain String, while the hard one goes through
        // TextHelper.getText.
        String normalDescription = getString(StringIds.game_mode_normal_description);
        // Throws if getString returned null.
        Intrinsics.checkNotNullExpressionValue(normalDescription, "getString(R.string.game_mode_normal_description)");
        // Colors and icons are chosen per mode, and animatorFactory.create() is called once for
        // each item rather than once for both.
        return CollectionsKt.listOf(new GameModeItem[]{new GameModeItem(normalMode, normalDescription, colorProviderFactory.forGameMode(normalMode), animatorFactory.create(), new GameModeIconProvider(normalMode)), new GameModeItem(GameMode.HARD, TextHelper.getText(this, StringIds.game_mode_hard_description), colorProviderFactory.forGameMode(GameMode.HARD), animatorFactory.create(), new GameModeIconProvider(GameMode.HARD))});
    }

    @Override
    public SelectorAdapter createAdapter() {
        final class TileFaceBinder extends Lambda implements Function1 {
            TileFaceBinder() {
                super(1);
            }

            public final void bindField(FieldView receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                // The tile face is read at bind time, so a face changed in settings shows on the
                // next bind.
                receiver.setTileFace(FieldViewSettingsKt.toTileFace(GameModeActivity.getSettings(GameModeActivity.this).getTileFace()));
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

            public final void onItemSelected(GameModeItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // The mode is saved before the result is returned, so it persists even if the
                // caller ignores the result.
                GameModeActivity.getSettings(GameModeActivity.this).setGameMode(item.getGameMode());
                Intent intent = new Intent().putExtra("selected_game_mode", item.getGameMode());
                // -1 is RESULT_OK, matching the check in parseResult.
                GameModeActivity.this.setResult(-1, intent);
                GameModeActivity.this.finish();
            }

            @Override
            public Object invoke(Object p1) {
                onItemSelected((GameModeItem) p1);
                return Unit.INSTANCE;
            }
        }
        SelectorAdapter adapter = new SelectorAdapter(new TileFaceBinder(), new SelectionHandler());
        adapter.setItems(createItems());
        return adapter;
    }


    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
