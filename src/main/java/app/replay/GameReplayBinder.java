package app.replay;

import animation.TileAnimator;

import app.ui.binding.CardBinding;

import binder.ViewBinder;

import replay.GameReplay;

import app.model.AnimationSpeed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one replay card: the label of the speed passed as value goes to the text, and the replay
 * view gets the animator and the replay to show.
 */
public final class GameReplayBinder implements ViewBinder {

    private final AnimationSpeed replay;
    private final TileAnimator tileAnimator;
    private final GameReplay gameReplay;

    public GameReplayBinder(AnimationSpeed value, TileAnimator tileAnimator, GameReplay gameReplay) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(tileAnimator, "tileAnimator");
        Intrinsics.checkNotNullParameter(gameReplay, "gameReplay");
        this.replay = value;
        this.tileAnimator = tileAnimator;
        this.gameReplay = gameReplay;
    }

    public final AnimationSpeed getReplay() {
        return replay;
    }

    @Override
    public void bind(CardBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.titleText.setText(replay.getLabel());
        // The animator is set before the replay, so the view already holds it when it receives the
        // replay.
        binding.fieldView.setTileAnimator(tileAnimator);
        binding.fieldView.setGameReplay(gameReplay);
    }
}
