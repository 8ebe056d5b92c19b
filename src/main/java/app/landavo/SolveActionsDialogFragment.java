/*
 * Shows a dialog that summarizes one finished puzzle solve: TPS, time and move count, a title with
 * its date and time, and a picture of the starting board. It also offers optional action buttons.
 * Callers build the fragment through Companion.create, which stores a request key, a parcelable
 * Solve and a set of allowed Actions in the fragment arguments. onCreateDialog reads them back
 * under the same keys. Clicking a visible button posts a ResultAction (delete, play again, view
 * replay or edit) to the parent fragment manager under the request key and dismisses the dialog,
 * while a long click only shows a hint toast. A Solve is normally built by SolveFactory from a
 * RecordDetails, which formats numbers and dates to strings up front so the dialog only displays
 * text.
 */
package app.landavo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.peltabex.fifteen2.ui.base.game.FieldView;
import com.peltabex.fifteen2.ui.base.game.FieldViewSettingsKt;
import com.peltabex.fifteen2.ui.editor.Scramble;

import app.model.BoardSize;
import app.model.GameType;

import app.ui.binding.GameBinding;

import di.AppComponent;
import di.AppComponentHolder;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import engine.Game;

import app.puzzle.PuzzleFactory;

import app.model.RecordDetails;

import app.ids.res.StringIds;

import app.settings.GameSettings;

import tiles.TileColorProviderFactory;

import tiles.TileColorProvider;

import app.time.LazyKt;
import app.time.TimeFormatter;
import app.time.TimeFormatters;
import app.time.ValueFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Puzzle solved information dialog
 */
public final class SolveActionsDialogFragment extends DialogFragment {
    /**
     * Single shared instance through which callers reach create and createDefault.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The actions a caller may allow; each maps to one button in onCreateDialog and to the
     * ResultAction subtype its click sends. Even when allowed, PLAY_AGAIN, EDIT and VIEW_REPLAY
     * stay hidden for a solve with no scramble tiles, and VIEW_REPLAY also needs recorded moves.
     */
    public enum Action {
        PLAY_AGAIN,
        EDIT,
        VIEW_REPLAY,
        DELETE,
    }

    /**
     * getComponent reads this lazy's value, and the puzzleFactory field initializer below forces
     * that read while the fragment is still being constructed.
     */
    private final Lazy componentLazy = AppComponentHolder.get();
    /**
     * Assigned in the constructor because its block calls requireContext, which works only once
     * the fragment is attached. Its value is first read in onCreateDialog, and only when there is
     * a board to draw.
     */
    private final Lazy tileColorProviderLazy;

    public SolveActionsDialogFragment() {
        // Builds the provider once, on first read, from the current context and the settings held
        // by the app component.
        tileColorProviderLazy = LazyKt.lazy(() -> {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            GameSettings settings = getComponent().getSettings();
            return new TileColorProviderFactory(context, settings).create();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments, so the fragment is expected to
        // come from Companion.create.
        Bundle arguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");

        // The Solve is rebuilt through Solve.CREATOR; a missing entry yields null, which the next
        // check turns into an exception.
        Solve solve = (Solve) arguments.getParcelable("solve");
        Intrinsics.checkNotNull(solve);

        GameBinding binding = GameBinding.inflate(getLayoutInflater());

        // These strings were already formatted by SolveFactory, so nothing here converts numbers
        // or units.
        binding.scoreText.setText(solve.getTps());
        binding.timeText.setText(solve.getTime());
        binding.movesText.setText(solve.getMoves());

        // With no scramble tiles there is nothing to draw, so the preview is removed from the
        // layout and neither a Game nor a color provider is created.
        if (solve.getScramble().isEmpty()) {
            binding.field.setVisibility(View.GONE);
        } else {
            binding.field.setTileColorProvider(getTileColorProvider());
            // Builds a Game from the solve's type, board size and scramble tiles; here it serves
            // only as a static picture of the starting position.
            Game game = PuzzleFactory.create$default(puzzleFactory, solve.getType(), solve.getSize(), solve.getScramble(), 0, 8, null);
            binding.field.setGame(game);
            // The tile face follows the user's current setting, converted to the view's own type.
            binding.field.setTileFace(FieldViewSettingsKt.toTileFace(getComponent().getSettings().getTileFace()));
            binding.field.setVisibility(View.VISIBLE);
        }

        // The cast falls back to null when the stored value is not an EnumSet, and checkNotNull
        // then throws, so a missing or wrong actions entry fails here and not at a later button.
        Serializable actionsSerializable = arguments.getSerializable("actions");
        EnumSet<Action> actions = (EnumSet<Action>) (actionsSerializable instanceof EnumSet ? actionsSerializable : null);
        Intrinsics.checkNotNull(actions);

        // Every result goes out under this key; the parent has to listen for the same key on the
        // parent fragment manager to receive it.
        String requestKey = arguments.getString("request_key");
        Intrinsics.checkNotNull(requestKey);

        // Delete is the only action not tied to the scramble, so a solve with no tiles can still
        // be deleted when the caller allows it.
        if (actions.contains(Action.DELETE)) {
            binding.delete.setVisibility(View.VISIBLE);
            // The long click explains the icon and returns true, which consumes the event so no
            // click follows it.
            binding.delete.setOnLongClickListener(view -> {
                Toast.makeText(view.getContext(), StringIds.DELETE_HINT, Toast.LENGTH_LONG).show();
                return true;
            });
            // Every button click follows the same order: wrap the result under "result", post it
            // under requestKey, then dismiss. This result carries only the solve id, and the
            // deletion itself is left to the receiver.
            binding.delete.setOnClickListener(view -> {
                Bundle args = BundleKt.bundleOf(TuplesKt.to("result", new ResultAction.DeleteResult(solve.getId())));
                getParentFragmentManager().setFragmentResult(requestKey, args);
                dismiss();
            });
        }

        // Computed once and shared by the three scramble-dependent buttons below.
        boolean hasScramble = !solve.getScramble().isEmpty();

        if (hasScramble && actions.contains(Action.PLAY_AGAIN)) {
            binding.playAgain.setVisibility(View.VISIBLE);
            binding.playAgain.setOnLongClickListener(view -> {
                Toast.makeText(view.getContext(), StringIds.PLAY_AGAIN_HINT, Toast.LENGTH_LONG).show();
                return true;
            });
            binding.playAgain.setOnClickListener(view -> {
                Bundle args = BundleKt.bundleOf(TuplesKt.to("result", new ResultAction.PlayAgainResult(solve.getId())));
                getParentFragmentManager().setFragmentResult(requestKey, args);
                dismiss();
            });
        }

        // SolveFactory already yields hasMoves false for an empty scramble, but the Solve
        // constructor accepts any flag, so both conditions are checked here.
        if (hasScramble && solve.getHasMoves() && actions.contains(Action.VIEW_REPLAY)) {
            binding.viewMoves.setVisibility(View.VISIBLE);
            binding.viewMoves.setOnLongClickListener(view -> {
                Toast.makeText(view.getContext(), StringIds.VIEW_REPLAY_HINT, Toast.LENGTH_LONG).show();
                return true;
            });
            binding.viewMoves.setOnClickListener(view -> {
                Bundle args = BundleKt.bundleOf(TuplesKt.to("result", new ResultAction.ViewReplayResult(solve.getId())));
                getParentFragmentManager().setFragmentResult(requestKey, args);
                dismiss();
            });
        }

        if (hasScramble && actions.contains(Action.EDIT)) {
            binding.edit.setVisibility(View.VISIBLE);
            binding.edit.setOnLongClickListener(view -> {
                Toast.makeText(view.getContext(), StringIds.EDIT_HINT, Toast.LENGTH_LONG).show();
                return true;
            });
            binding.edit.setOnClickListener(view -> {
                // Unlike the other actions, this result carries the position itself (type, board
                // width and tile list) and not the solve id.
                Scramble scramble = new Scramble(solve.getType(), solve.getSize().getWidth(), solve.getScramble());
                Bundle args = BundleKt.bundleOf(TuplesKt.to("result", new ResultAction.EditResult(scramble)));
                getParentFragmentManager().setFragmentResult(requestKey, args);
                dismiss();
            });
        }

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The title is the SOLVE_TITLE string formatted with the long date first and the time
        // second.
        return new MaterialAlertDialogBuilder(context)
                .setTitle(getString(
                        StringIds.SOLVE_TITLE,
                        solve.getLongDate(),
                        solve.getDateTime()
                ))
                .setView(binding.getRoot())
                .create();
    }

    /**
     * Casts the lazily resolved component; the first call triggers the lookup.
     */
    private AppComponent getComponent() {
        return (AppComponent) componentLazy.getValue();
    }

    /**
     * Instance initializers run in textual order before the constructor body, so componentLazy
     * already exists here, and this line resolves the component as soon as the fragment is
     * created.
     */
    private final PuzzleFactory puzzleFactory = getComponent().getPuzzleFactory();

    private TileColorProvider getTileColorProvider() {
        return (TileColorProvider) tileColorProviderLazy.getValue();
    }

    /**
     * Display-ready snapshot of one solve: the id, type and size feed the actions, preformatted
     * strings feed the text views, raw scramble tiles feed the preview and Edit, and a flag
     * decides whether a replay can be offered.
     */
    public static final class Solve implements Parcelable {
        private final long                              id;
        private final GameType                          type;
        private final BoardSize                         size;
        private final String                            moves;
        private final String                            time;
        private final String                            tps;
        private final String                            longDate;
        private final String                            dateTime;
        /**
         * Raw list of tile values; writeToParcel casts each element to Number, so a list holding
         * anything else throws ClassCastException once the Solve is written to a Parcel.
         */
        private final List                              scramble;
        private final boolean                           hasMoves;

        public Solve(long id, GameType type, BoardSize size, String moves, String time, String tps,
                     String longDate, String dateTime, List scramble, boolean hasMoves) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(size, "size");
            Intrinsics.checkNotNullParameter(moves, "moves");
            Intrinsics.checkNotNullParameter(time, "time");
            Intrinsics.checkNotNullParameter(tps, "tps");
            Intrinsics.checkNotNullParameter(longDate, "longDate");
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
            Intrinsics.checkNotNullParameter(scramble, "scramble");
            this.id = id;
            this.type = type;
            this.size = size;
            this.moves = moves;
            this.time = time;
            this.tps = tps;
            this.longDate = longDate;
            this.dateTime = dateTime;
            this.scramble = scramble;
            this.hasMoves = hasMoves;
        }

        public final long getId() { return id; }
        public final GameType getType() { return type; }
        public final BoardSize getSize() { return size; }
        public final String getMoves() { return moves; }
        public final String getTime() { return time; }
        public final String getTps() { return tps; }
        public final String getLongDate() { return longDate; }
        public final String getDateTime() { return dateTime; }
        public final List getScramble() { return scramble; }
        public final boolean getHasMoves() { return hasMoves; }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here is the wire format: createFromParcel reads in exactly this order,
         * so a new field has to go into both methods at the same position.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");

            out.writeLong(id);
            // The enum travels by name, and GameType.valueOf on the reading side throws for a name
            // that is not one of its constants.
            out.writeString(type.name());
            size.writeToParcel(out, flags);
            out.writeString(moves);
            out.writeString(time);
            out.writeString(tps);
            out.writeString(longDate);
            out.writeString(dateTime);
            // A length prefix is followed by one int per tile; for example, tiles [3, 1, 2] are
            // written as 3, 3, 1, 2.
            out.writeInt(scramble.size());
            for (Object tile : scramble) {
                out.writeInt(((Number) tile).intValue());
            }
            // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
            out.writeInt(hasMoves ? 1 : 0);
        }

        public static final class SolveCreator implements Creator<Solve> {
            @Override
            public final Solve createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                long id = parcel.readLong();
                GameType type = GameType.valueOf(parcel.readString());
                BoardSize boardSize = BoardSize.CREATOR.createFromParcel(parcel);
                String moves = parcel.readString();
                String time = parcel.readString();
                String tps = parcel.readString();
                String longDate = parcel.readString();
                String dateTime = parcel.readString();

                // Reads the length prefix and then exactly that many ints, boxing each one into
                // the list so the Solve gets a List of Integer back.
                int count = parcel.readInt();
                ArrayList scramble = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    scramble.add(parcel.readInt());
                }
                boolean hasMoves = parcel.readInt() != 0;

                return new Solve(id, type, boardSize, moves, time, tps, longDate, dateTime, scramble, hasMoves);
            }

            @Override
            public final Solve[] newArray(int size) {
                return new Solve[size];
            }
        }

        public static final class SolveFactory {

            /**
             * Converts a stored record into a Solve using the user's time-format setting and the
             * context's date and time formats. Moves become a plain decimal string, TPS comes from
             * formatRateInt over moves and time, and both date strings come from the same record
             * date. hasMoves is true only with a non-empty scramble and a non-null, non-empty move
             * history; for example, a record with tiles but a null history gets false, which hides
             * View replay.
             */
            public final Solve create(Context context, GameSettings settingsManager, RecordDetails solve) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
                Intrinsics.checkNotNullParameter(solve, "solve");

                TimeFormatter timeFormat = TimeFormatters.formatterFor(settingsManager.getTimeFormat());
                return new Solve(
                        solve.getId(),
                        solve.getType(),
                        solve.getSize(),
                        String.valueOf(solve.getMoves()),
                        TimeFormatters.format(timeFormat, solve.getTime()),
                        ValueFormatter.formatRateInt(solve.getMoves(), solve.getTime()),
                        DateFormat.getLongDateFormat(context).format(solve.getDate()),
                        DateFormat.getTimeFormat(context).format(solve.getDate()),
                        solve.getScramble(),
                        !solve.getScramble().isEmpty() &&
                                !(solve.getMoveHistory() == null || solve.getMoveHistory().isEmpty())
                );
            }

            private SolveFactory() {
            }

            public /* synthetic */ SolveFactory(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Exposes the factory as Solve.Companion, a different type from the fragment's own
         * Companion class.
         */
        public static final SolveFactory Companion = new SolveFactory(null);
        public static final Creator<Solve> CREATOR = new SolveCreator();
    }

    /**
     * Base of the values posted under "result"; the receiver tells them apart by subtype, and each
     * subtype has its own CREATOR so the result bundle can rebuild it.
     */
    public static abstract class ResultAction implements Parcelable {

        private ResultAction() {
        }

        /**
         * Each subtype reaches the private constructor through this one by passing null as the
         * marker.
         */
        public /* synthetic */ ResultAction(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The parcel form is just the solve id, as one long.
         */
        public static final class DeleteResult extends ResultAction {
            private final long id;

            public DeleteResult(long id) {
                super(null);
                this.id = id;
            }

            public final long getId() {
                return id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeLong(id);
            }

            public static final class DeleteResultCreator implements Creator<DeleteResult> {
                @Override
                public final DeleteResult createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new DeleteResult(parcel.readLong());
                }

                @Override
                public final DeleteResult[] newArray(int size) {
                    return new DeleteResult[size];
                }
            }

            public static final Creator<DeleteResult> CREATOR = new DeleteResultCreator();
        }

        /**
         * Same single-long parcel form as DeleteResult; only the subtype tells the receiver to
         * open the replay.
         */
        public static final class ViewReplayResult extends ResultAction {
            private final long id;

            public ViewReplayResult(long id) {
                super(null);
                this.id = id;
            }

            public final long getId() {
                return id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeLong(id);
            }

            public static final class ViewReplayResultCreator implements Creator<ViewReplayResult> {
                @Override
                public final ViewReplayResult createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new ViewReplayResult(parcel.readLong());
                }

                @Override
                public final ViewReplayResult[] newArray(int size) {
                    return new ViewReplayResult[size];
                }
            }

            public static final Creator<ViewReplayResult> CREATOR = new ViewReplayResultCreator();
        }

        /**
         * Same single-long parcel form as the other id results; the subtype alone marks it as a
         * request to replay the position.
         */
        public static final class PlayAgainResult extends ResultAction {
            private final long id;

            public PlayAgainResult(long id) {
                super(null);
                this.id = id;
            }

            public final long getId() {
                return id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeLong(id);
            }

            public static final class PlayAgainResultCreator implements Creator<PlayAgainResult> {
                @Override
                public final PlayAgainResult createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new PlayAgainResult(parcel.readLong());
                }

                @Override
                public final PlayAgainResult[] newArray(int size) {
                    return new PlayAgainResult[size];
                }
            }

            public static final Creator<PlayAgainResult> CREATOR = new PlayAgainResultCreator();
        }

        /**
         * The parcel form is whatever Scramble writes, read back by Scramble.CREATOR, so this
         * class stays in step only through Scramble's own format.
         */
        public static final class EditResult extends ResultAction {
            private final Scramble scramble;

            public EditResult(Scramble scramble) {
                super(null);
                Intrinsics.checkNotNullParameter(scramble, "scramble");
                this.scramble = scramble;
            }

            public final Scramble getScramble() {
                return scramble;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                scramble.writeToParcel(out, flags);
            }

            public static final class EditResultCreator implements Creator<EditResult> {
                @Override
                public final EditResult createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new EditResult(Scramble.CREATOR.createFromParcel(parcel));
                }

                @Override
                public final EditResult[] newArray(int size) {
                    return new EditResult[size];
                }
            }

            public static final Creator<EditResult> CREATOR = new EditResultCreator();
        }
    }

    public static final class Companion {

        /**
         * Entry point that fills in omitted arguments. The bits in mask mark which parameters the
         * caller left out.
         */
        public static SolveActionsDialogFragment createDefault(Companion companion, String key, Solve item, EnumSet enumSet, int mask, Object object) {
            // bit 4 set means the actions argument was omitted: allow every action
            if ((mask & 4) != 0) {
                enumSet = EnumSet.allOf(Action.class);
                Intrinsics.checkNotNullExpressionValue(enumSet, "allOf(Action::class.java)");
            }
            // Bits other than 4 are not checked, so key and item pass through as given, and create
            // rejects either one if it is null.
            return companion.create(key, item, enumSet);
        }

        /**
         * Stores the three values under the exact keys onCreateDialog reads; renaming a key on one
         * side only makes the dialog throw when it is built. The EnumSet goes in as a
         * Serializable, which is why the reader casts it back.
         */
        public final SolveActionsDialogFragment create(String requestKey, Solve solve, EnumSet actions) {
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(solve, "solve");
            Intrinsics.checkNotNullParameter(actions, "actions");
            SolveActionsDialogFragment fragment = new SolveActionsDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("request_key", requestKey);
            arguments.putParcelable("solve", solve);
            arguments.putSerializable("actions", actions);
            fragment.setArguments(arguments);

            return fragment;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
