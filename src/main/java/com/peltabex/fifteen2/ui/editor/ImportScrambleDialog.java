/*
 * Shows a text-input dialog that parses a pasted scramble and returns it as a fragment result.
 * newInstance stores a request key and a scramble in the arguments. On the positive button the
 * text is parsed with that scramble's type and size, and the result is sent under the request key
 * in a bundle keyed "scramble". Any failure is logged and reported with a toast, and no result is
 * sent.
 */
package com.peltabex.fifteen2.ui.editor;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.peltabex.fifteen2.R;

import java.util.Objects;

import app.time.AppLog;

import app.ui.binding.ConstraintInputBinding;

public final class ImportScrambleDialog extends DialogFragment {

    public static final ImportScrambleDialogFactory Factory = new ImportScrambleDialogFactory();

    public ImportScrambleDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final ConstraintInputBinding inputBinding = ConstraintInputBinding.inflate(getLayoutInflater());
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.title_import_scramble)
                .setView(inputBinding.getRoot())
                .setPositiveButton(R.string.button_import, (dialog, which) -> {
                    final String text = String.valueOf(inputBinding.editText.getText());
                    try {
                        final Bundle args = requireArguments();
                        // The stored scramble supplies only the game type and the board size used
                        // for flat input; its tiles are not read.
                        final Scramble stored = args.getParcelable("scramble");
                        Objects.requireNonNull(stored);
                        Scramble parsed = Scramble.Companion.parse(stored.getType(), stored.getSize(), text);
                        String requestKey = args.getString("request_key");
                        Objects.requireNonNull(requestKey);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("scramble", parsed);
                        // The result is delivered under the caller's request key, so only a
                        // listener for that key receives it.
                        FragmentKt.setFragmentResult(this, requestKey, bundle);
                    } catch (Exception e) {
                        AppLog.log(AppLog.getWarnLevel(), "ImportScrambleDialog", "importFromText failed", e);
                        Toast.makeText(requireContext(), R.string.error_import, Toast.LENGTH_SHORT).show();
                    }
                })
                .create();
    }

    public static final class ImportScrambleDialogFactory {

        private ImportScrambleDialogFactory() {
        }

        /**
         * These keys must match the ones read in the positive-button handler.
         */
        public final ImportScrambleDialog newInstance(String requestKey, Scramble scramble) {
            ImportScrambleDialog importScrambleDialog = new ImportScrambleDialog();
            Bundle bundle = new Bundle();
            bundle.putString("request_key", requestKey);
            bundle.putParcelable("scramble", scramble);
            importScrambleDialog.setArguments(bundle);
            return importScrambleDialog;
        }
    }
}
