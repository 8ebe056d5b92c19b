/*
 * Lists each AnimationSpeed value as a selectable item with a preview and, when one is tapped,
 * stores that speed in the game settings, returns it to the caller and closes. The settings are
 * read from the app component at construction and shared through getSettings with the click
 * handler and the preview setup. SpeedResultContract launches this screen with no input and turns
 * its result back into the chosen speed, or null.
 */
package com.peltabex.fifteen2.ui.selector.animations;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.peltabex.fifteen2.ui.base.game.FieldView;

import di.AppComponent;
import di.AppComponentHolder;
import app.model.AnimationSpeed;
import items.SelectorItem;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import preview.PreviewState;
import selector.SelectorActivity;
import selector.SelectorAdapter;
import app.settings.GameSettings;
import tiles.AnimationSpeedLabels;
import tiles.TileColorProviderFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AnimationSpeedActivity extends SelectorActivity {

    public static final Companion Companion = new Companion(null);

    private static final class ItemClickHandler extends Lambda implements Function1 {

        final AnimationSpeedActivity activity;

        ItemClickHandler(AnimationSpeedActivity animationSpeedActivity) {
            super(1);
            this.activity = animationSpeedActivity;
        }

        public final void invoke(SelectorItem item) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            // The settings are written before setResult and finish, so the choice is stored even
            // when the caller ignores the result.
            AnimationSpeedActivity.getSettings(this.activity).setAnimationSpeed(item.getValue());
            // -1 is Activity.RESULT_OK, the only code parseResult accepts, and the extra key must
            // match the one it reads.
            this.activity.setResult(-1, new Intent().putExtra("selected_animation_speed", item.getValue()));
            this.activity.finish();
        }

        @Override
        public Object invoke(Object item) {
            invoke((SelectorItem) item);
            return Unit.INSTANCE;
        }
    }

    private static final class FieldSetup extends Lambda implements Function1 {

        final AnimationSpeedActivity activity;

        FieldSetup(AnimationSpeedActivity animationSpeedActivity) {
            super(1);
            this.activity = animationSpeedActivity;
        }

        public final void invoke(FieldView fieldView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldView, "$this$$receiver");
            // Each call builds a new tile color provider from this activity and its current
            // settings.
            fieldView.setTileColorProvider(new TileColorProviderFactory(this.activity, AnimationSpeedActivity.getSettings(this.activity)).create());
        }

        @Override
        public Object invoke(Object fieldView) {
            invoke((FieldView) fieldView);
            return Unit.INSTANCE;
        }
    }

    public AnimationSpeedActivity() {
        // getAppComponent reads the lazy at once here, because the settings are taken during
        // construction.
        this.appComponent = AppComponentHolder.get();
        this.settings = getAppComponent().getSettings();
    }

    /**
     * Builds one item per enum constant, in declaration order, each with its label and a new
     * PreviewState; with three constants the list holds three items.
     */
    private final List createSpeedItems() {
        AnimationSpeedLabels labels = new AnimationSpeedLabels(this.settings);
        AnimationSpeed[] values = AnimationSpeed.values();
        ArrayList items = new ArrayList(values.length);
        for (AnimationSpeed animationSpeed : values) {
            items.add(new SelectorItem(animationSpeed, labels.labelFor(animationSpeed), new PreviewState()));
        }
        return items;
    }

    @Override
    public SelectorAdapter createAdapter() {
        SelectorAdapter adapter = new SelectorAdapter(new FieldSetup(this), new ItemClickHandler(this));
        adapter.setItems(createSpeedItems());
        return adapter;
    }

    private final AppComponent getAppComponent() {
        return (AppComponent) this.appComponent.getValue();
    }

    /**
     * Static accessor through which the nested handlers reach the private settings field.
     */
    public static final GameSettings getSettings(AnimationSpeedActivity animationSpeedActivity) {
        return animationSpeedActivity.settings;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final Lazy appComponent;
    private final GameSettings settings;

    public static final class SpeedResultContract extends ActivityResultContract {
        public Intent createIntent(Context context, Unit unit) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, AnimationSpeedActivity.class);
        }

        // Returns the selected speed, or null when nothing was selected
        @Override
        public AnimationSpeed parseResult(int resultCode, Intent intent) {
            Object speed = null;
            // A cancelled result, a null intent, or an extra that is not an AnimationSpeed all
            // produce null.
            if (resultCode == -1 && intent != null) {
                Serializable extra = intent.getSerializableExtra("selected_animation_speed");
                if (extra instanceof AnimationSpeed) {
                    speed = extra;
                }
                return (AnimationSpeed) speed;
            }
            return null;
        }

        @Override
        public Intent createIntent(Context context, Object input) {
            return createIntent(context, (Unit) input);
        }
    }
}
