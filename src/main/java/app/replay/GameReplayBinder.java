package app.replay;

import animation.TileAnimator;

import app.ui.binding.CardBinding;

import binder.ViewBinder;

import replay.GameReplay;

import app.model.AnimationSpeed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one replay card: the label of the speed goes to the text, and the replay
 * view gets the animator and the replay to show.
 */
public final class GameReplayBinder implements ViewBinder {

    private final AnimationSpeed speed;
    private final TileAnimator tileAnimator;
    private final GameReplay gameReplay;

    public GameReplayBinder(AnimationSpeed speed, TileAnimator tileAnimator, GameReplay gameReplay) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        Intrinsics.checkNotNullParameter(tileAnimator, "tileAnimator");
        Intrinsics.checkNotNullParameter(gameReplay, "gameReplay");
        this.speed = speed;
        this.tileAnimator = tileAnimator;
        this.gameReplay = gameReplay;
    }

    public final AnimationSpeed getSpeed() {
        return speed;
    }

    @Override
    public void bind(CardBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.titleText.setText(speed.getLabel());
        // The animator is set before the replay, so the view already holds it when it receives the
        // replay.
        binding.fieldView.setTileAnimator(tileAnimator);
        binding.fieldView.setGameReplay(gameReplay);
    }
}
