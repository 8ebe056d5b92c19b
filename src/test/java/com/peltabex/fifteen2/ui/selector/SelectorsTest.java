/*
 * Opens each selector screen and clicks the card at a given position. Each test checks that the
 * screen finishes, that its result, parsed by the screen's own contract, is the expected choice,
 * and that the same choice is now in the shared settings. card finds the RecyclerView as the first
 * child of the content view and keeps it in list, so a test can inspect the adapter after a pick.
 * The game controls screen also shows that a button inside a card opens a tutorial without
 * finishing.
 */
package com.peltabex.fifteen2.ui.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import com.peltabex.fifteen2.R;
import com.peltabex.fifteen2.ui.selector.animations.AnimationSpeedActivity;
import com.peltabex.fifteen2.ui.selector.colortype.ColorTypeActivity;
import com.peltabex.fifteen2.ui.selector.gamecontrols.GameControlsActivity;
import com.peltabex.fifteen2.ui.selector.gamemode.GameModeActivity;
import com.peltabex.fifteen2.ui.selector.gamesize.GameSizeActivity;
import com.peltabex.fifteen2.ui.selector.gametype.GameTypeActivity;
import com.peltabex.fifteen2.ui.selector.tileface.TileFaceActivity;
import com.peltabex.fifteen2.ui.tutorial.TutorialActivity;

import app.model.AnimationSpeed;
import app.model.BoardSize;
import app.model.ColorType;
import app.model.GameMode;
import app.model.GameType;
import app.model.TileFace;
import app.model.TouchHandlerType;
import app.settings.GameSettings;
import di.AppComponent;
import di.AppComponentHolder;

/** Each selector shows a card per choice; a click on a card stores that choice and returns it. */
@RunWith(RobolectricTestRunner.class)
public class SelectorsTest {

    /**
     * The last list that card looked up; read after pick to count the cards.
     */
    private RecyclerView list;

    private GameSettings settings() {
        return ((AppComponent) AppComponentHolder.get().getValue()).getSettings();
    }

    /** The card at [position] of the selector [activity] shows. */
    private View card(Activity activity, int position) {
        // Assumes the list is the content view's first child; any other layout fails the cast.
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        list.scrollToPosition(position);
        // Idling lets the scroll bind the holder. Without it, findViewHolderForAdapterPosition can
        // return null.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the card at [position] of [activity] and parses the result with [contract]. */
    private <O> O pick(Activity activity, int position, ActivityResultContract<?, O> contract) {
        card(activity, position).performClick();
        // The click must end the selector, or there is no result to read.
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        // Parsed the way the calling screen's launcher would parse it.
        return contract.parseResult(shadow.getResultCode(), shadow.getResultIntent());
    }

    private <O> O pick(Class<? extends Activity> type, int position, ActivityResultContract<?, O> contract) {
        return pick(Robolectric.buildActivity(type).setup().get(), position, contract);
    }

    @Test
    public void gameType() {
        assertEquals(GameType.SPIRAL, pick(GameTypeActivity.class, 2, new GameTypeActivity.GameTypeContract()));
        assertEquals(GameType.SPIRAL, settings().getGameType());
    }

    @Test
    public void gameSizeOffersSquaresUpToTheMaximum() {
        // Set before the screen is built, so that the list follows this maximum.
        settings().setMaxGameSize(6);
        assertEquals(new BoardSize(3, 3), pick(GameSizeActivity.class, 1, new GameSizeActivity.GameSizeContract()));
        assertEquals(new BoardSize(3, 3), settings().getGameSize());
        // list still holds the game size list after pick, so its adapter can be counted here.
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void gameMode() {
        assertEquals(GameMode.HARD, pick(GameModeActivity.class, 1, new GameModeActivity.GameModeContract()));
        assertEquals(GameMode.HARD, settings().getGameMode());
    }

    @Test
    public void animationSpeed() {
        assertEquals(AnimationSpeed.SLOW, pick(AnimationSpeedActivity.class, 3, new AnimationSpeedActivity.SpeedResultContract()));
        assertEquals(AnimationSpeed.SLOW, settings().getAnimationSpeed());
    }

    @Test
    public void colorType() {
        assertEquals(ColorType.SOLVED, pick(ColorTypeActivity.class, 5, new ColorTypeActivity.ColorTypeContract()));
        assertEquals(ColorType.SOLVED, settings().getColorType());
    }

    @Test
    public void gameControlsOpenTheirTutorials() {
        Activity activity = Robolectric.buildActivity(GameControlsActivity.class).setup().get();
        // The button inside card 0 starts TutorialActivity and leaves the selector open, so the
        // same activity can then be picked from.
        card(activity, 0).findViewById(R.id.selectorButton).performClick();
        assertEquals(TutorialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(TouchHandlerType.ADVANCED, pick(activity, 1, new GameControlsActivity.GameControlsContract()));
        assertEquals(TouchHandlerType.ADVANCED, settings().getGameControls());
    }

    @Test
    public void tileFace() {
        assertEquals(TileFace.BINARY, pick(TileFaceActivity.class, 1, new TileFaceActivity.TileFaceContract()));
        assertEquals(TileFace.BINARY, settings().getTileFace());
    }
}
