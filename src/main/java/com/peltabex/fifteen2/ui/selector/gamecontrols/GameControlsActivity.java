/*
 * Lets the player choose between the default and advanced touch controls and returns the choice to
 * the caller. GameControlsContract starts the screen, and parseResult reads the
 * "selected_game_controls" extra. createAdapter gives a SelectorAdapter the two items from
 * createItems and uses HideFieldBinder to hide each field preview. Each item also carries a click
 * action that opens the matching tutorial. Selecting an item stores the touch handler type in the
 * shared GameSettings, sets an OK result with the same extra and finishes.
 */
package com.peltabex.fifteen2.ui.selector.gamecontrols;

import advancedtutorial.AdvancedTutorialSet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;

import com.peltabex.fifteen2.ui.tutorial.TutorialActivity;

import controlitems.GameControlsItem;

import defaulttutorial.DefaultTutorialSet;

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

import app.model.TouchHandlerType;

import app.ids.res.StringIds;

import selector.SelectorActivity;
import selector.SelectorAdapter;

import app.settings.GameSettings;

public final class GameControlsActivity extends SelectorActivity {

    public static final class GameControlsContract extends ActivityResultContract<Unit, TouchHandlerType> {

        @Override
        public Intent createIntent(Context context, Unit input) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, GameControlsActivity.class);
        }

        @Override
        public TouchHandlerType parseResult(int resultCode, Intent intent) {
            // Null comes back when the user backs out, or when the extra is missing or of another
            // type.
            if (resultCode == RESULT_OK && intent != null) {
                Object serializableExtra = intent.getSerializableExtra("selected_game_controls");
                return serializableExtra instanceof TouchHandlerType ? (TouchHandlerType) serializableExtra : null;
            }
            return null;
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Declared before settings because the settings initializer calls getComponent, which reads
     * this field; swapping the two lines would make getComponent read a null field.
     */
    private final Lazy componentLazy = AppComponentHolder.get();
    private final GameSettings settings = getComponent().getSettings();

    private final AppComponent getComponent() {
        return (AppComponent) this.componentLazy.getValue();
    }

    /**
     * Lets the local SelectionHandler class reach the private settings field.
     */
    public static final GameSettings getSettings(GameControlsActivity activity) {
        return activity.settings;
    }

    private final List<GameControlsItem> createItems() {
        // The two lambdas only start TutorialActivity with the matching page set; they change no
        // setting themselves.
        return CollectionsKt.listOf(new GameControlsItem[]{new GameControlsItem(TouchHandlerType.DEFAULT, StringIds.game_controls_default, view -> openDefaultTutorial(this, view)), new GameControlsItem(TouchHandlerType.ADVANCED, StringIds.game_controls_advanced, view -> openAdvancedTutorial(this, view))});
    }

    private static final void openDefaultTutorial(GameControlsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(TutorialActivity.Companion.createIntent(activity, DefaultTutorialSet.INSTANCE.getPages()));
    }

    private static final void openAdvancedTutorial(GameControlsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(TutorialActivity.Companion.createIntent(activity, AdvancedTutorialSet.INSTANCE.getPages()));
    }

    @Override
    public SelectorAdapter createAdapter() {
        final class SelectionHandler extends Lambda implements Function1 {
            SelectionHandler() {
                super(1);
            }

            public final void onItemSelected(GameControlsItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                GameControlsActivity.getSettings(GameControlsActivity.this).setGameControls(item.getTouchHandlerType());
                Intent intent = new Intent().putExtra("selected_game_controls", item.getTouchHandlerType());
                // -1 is RESULT_OK, the only code that parseResult accepts.
                GameControlsActivity.this.setResult(-1, intent);
                GameControlsActivity.this.finish();
            }

            @Override
            public Object invoke(Object p1) {
                onItemSelected((GameControlsItem) p1);
                return Unit.INSTANCE;
            }
        }
        // The shared HideFieldBinder instance replaces a tile-face binder, so no field preview is
        // shown for either item.
        SelectorAdapter adapter = new SelectorAdapter(HideFieldBinder.INSTANCE, new SelectionHandler());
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
