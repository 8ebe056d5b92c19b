package com.peltabex.fifteen2.ui.editor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import com.peltabex.fifteen2.R;
import com.peltabex.fifteen2.ui.base.game.FieldView;

import app.check.ScrambleChecker;
import app.puzzle.PuzzleFactory;
import app.settings.GameSettings;

import di.AppComponent;
import di.AppComponentHolder;

import engine.Game;

/**
 * Shows a scramble on the field and returns it when Done is clicked. Taps move tiles as in a game,
 * from the shown board, even once it is solved; Import replaces the board with typed text when
 * ScrambleChecker finds it playable.
 */
public final class ScrambleEditorActivity extends AppCompatActivity {
    /**
     * One key carries both the scramble passed in and the one returned.
     */
    private static final String EXTRA_SCRAMBLE = "scramble";
    private static final String REQUEST_IMPORT = "import";

    private FieldView fieldView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scramble_editor);
        AppComponent appComponent = (AppComponent) AppComponentHolder.get().getValue();
        PuzzleFactory puzzleFactory = appComponent.getPuzzleFactory();
        GameSettings settings = appComponent.getSettings();
        ScrambleChecker checker = new ScrambleChecker(puzzleFactory);
        fieldView = findViewById(R.id.editorField);
        // Taps keep moving tiles on a solved board, so a solved arrangement can be scrambled again
        // here.
        fieldView.setIgnoreSolvedState(true);
        // Without a scramble the editor starts from a random board of the chosen type and size.
        Scramble scramble = getIntent().getParcelableExtra(EXTRA_SCRAMBLE);
        fieldView.setGame(scramble != null ? scramble.createGame(puzzleFactory) : puzzleFactory.create(settings.getGameType(), settings.getGameSize()));
        // The import dialog answers under REQUEST_IMPORT. A board ScrambleChecker rejects only
        // shows a toast and leaves the field as it was.
        getSupportFragmentManager().setFragmentResultListener(REQUEST_IMPORT, this, (requestKey, result) -> {
            Scramble imported = result.getParcelable("scramble");
            Game game = checker.check(imported.getType(), imported.getSize(), imported.getTiles());
            if (game == null) {
                Toast.makeText(this, R.string.error_import, Toast.LENGTH_SHORT).show();
            } else {
                fieldView.setGame(game);
            }
        });
        findViewById(R.id.importButton).setOnClickListener(v ->
                ImportScrambleDialog.Factory.newInstance(REQUEST_IMPORT, new Scramble(fieldView.getGame())).show(getSupportFragmentManager(), null));
        findViewById(R.id.doneButton).setOnClickListener(v -> {
            // The result is the board as it stands now, so tapped moves are part of the returned
            // scramble.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCRAMBLE, new Scramble(fieldView.getGame())));
            finish();
        });
    }

    /**
     * Input: the scramble to edit, or null for a new board. Output: the edited scramble, or null
     * when the editor is left without Done.
     */
    public static class ScrambleEditorContract extends ActivityResultContract<Scramble, Scramble> {

        @Override
        public Intent createIntent(Context context, Scramble input) {
            return new Intent(context, ScrambleEditorActivity.class).putExtra(EXTRA_SCRAMBLE, input);
        }

        @Override
        public Scramble parseResult(int resultCode, Intent intent) {
            // Back or any exit other than Done gives a result code other than RESULT_OK, so the
            // caller gets null.
            return resultCode == RESULT_OK && intent != null ? intent.getParcelableExtra(EXTRA_SCRAMBLE) : null;
        }
    }

    /** The same contract under the statistics screen's name; its EditorResult is the Scramble. */
    public static final class EditorContract extends ScrambleEditorContract {
    }
}
