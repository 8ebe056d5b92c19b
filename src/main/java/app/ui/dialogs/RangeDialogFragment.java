/*
 * Edits the maximum game size through a text field that starts with the stored maximum. The
 * positive button parses the text; if it is an integer, it stores it and shrinks the current board
 * to fit. The negative button clears the stored maximum.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.model.BoardSize;

import kotlin.Lazy;

import app.ids.res.StringIds;
import app.settings.GameSettings;
import app.ui.binding.TextInputBinding;
import kotlin.text.StringsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.settings.SettingsViewModel;
import viewmodel.ViewModels;

public final class RangeDialogFragment extends DialogFragment {
    private final Lazy viewModelLazy = ViewModels.settingsViewModel();
    /**
     * The same construction-time read as in the other settings dialogs; viewModelLazy must be
     * initialised first.
     */
    private final GameSettings repository = getViewModel().getSettings();

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    private static final void saveMaxGameSize(TextInputBinding textInputBinding, RangeDialogFragment rangeDialogFragment,
                                                      DialogInterface dialogInterface, int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInputBinding, "$binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rangeDialogFragment, "this$0");
        Editable text = textInputBinding.editText.getText();
        if (text != null) {
            String typed = text.toString();
            if (typed != null) {
                // Empty or non-numeric text, or a number beyond int range, gives null, so the
                // press saves nothing and the dialog simply closes.
                Integer typedSize = StringsKt.toIntOrNull(typed);
                if (typedSize != null) {
                    rangeDialogFragment.repository.setMaxGameSize(typedSize.intValue());
                    // Reads the limit back from settings instead of reusing typedSize, so the
                    // comparison uses the value actually stored.
                    int maxGameSize = rangeDialogFragment.repository.getMaxGameSize();
                    BoardSize gameSize = rangeDialogFragment.repository.getGameSize();
                    if (maxGameSize < gameSize.getWidth() || maxGameSize < gameSize.getHeight()) {
                        // Each side is clamped on its own: a 7 x 4 board with a new maximum of 5
                        // becomes 5 x 4.
                        rangeDialogFragment.repository.setGameSize(new BoardSize(Math.min(maxGameSize, gameSize.getWidth()),
                                Math.min(maxGameSize, gameSize.getHeight())));
                        // The saved game is cleared only when the board was shrunk; a board
                        // already within the limit keeps it.
                        rangeDialogFragment.repository.setSavedGame(null);
                    }
                }
            }
        }
    }

    private static final void resetMaxGameSize(RangeDialogFragment rangeDialogFragment,
                                                      DialogInterface dialogInterface, int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rangeDialogFragment, "this$0");
        // Only the stored maximum is cleared; the board size and the saved game are left
        // unchanged.
        rangeDialogFragment.repository.clearMaxGameSize();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final TextInputBinding binding = TextInputBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        binding.editText.setText(String.valueOf(repository.getMaxGameSize()));
        binding.editText.setHint(getString(StringIds.maxGameSizeHint, 100));
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).setTitle(StringIds.maxGameSizeTitle).setView(binding.getRoot()).setPositiveButton(StringIds.maxGameSizeSave, (dialogInterface, which) -> saveMaxGameSize(binding, this, dialogInterface, which)).setNegativeButton(StringIds.maxGameSizeReset, (dialogInterface, which) -> resetMaxGameSize(RangeDialogFragment.this, dialogInterface, which)).create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026  }\n            .create()");
        return dialog;
    }
}
