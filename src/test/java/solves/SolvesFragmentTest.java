/*
 * Tests the solves tab against solves written through the DAOs of the app component's database.
 * open() fixes the selected game in the shared settings, attaches SolvesFragment to a bare
 * activity, and starts a reload in the results view model. The tests then wait until the list or
 * the view model catches up. They check filtering, order, the size choices, and deleting from the
 * solve actions dialog.
 */
package solves;

import static app.statistics2.StatisticsViewModelTest.await;
import static app.statistics2.StatisticsViewModelTest.store;
import static app.statistics2.StatisticsViewModelTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SolveItem;
import app.list.TitleItem;
import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;
import app.model.RecordDetails;
import app.session.SessionDao;
import app.session.SolveDao;
import app.time.TimeFormatters;
import app.ui.binding.CardTextBinding;
import com.peltabex.fifteen2.R;
import delegates.DelegateAdapter;
import di.AppComponent;
import di.AppComponentHolder;
import app.statistics2.StatisticsViewModelTest;
import results.ResultsViewModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The solves tab over solves stored through the DAOs, with the results screen's view model. */
@RunWith(RobolectricTestRunner.class)
public class SolvesFragmentTest {
    /**
     * The component supplies the database, settings and view model factory, so the DAOs, the
     * fragment and the view model all work on the same data.
     */
    private final AppComponent component = (AppComponent) AppComponentHolder.get().getValue();
    private final SolveDao solves = component.getDatabase().getSolveDao();
    private final SessionDao sessions = component.getDatabase().getSessionDao();
    private final BoardSize size = new BoardSize(4, 4);
    private SolvesFragment fragment;
    private ResultsViewModel viewModel;

    private void open() {
        // The game type, mode and size are set before the fragment is created, so the first load
        // is filtered to classic normal 4×4.
        component.getSettings().setGameType(GameType.CLASSIC);
        component.getSettings().setGameMode(GameMode.NORMAL);
        component.getSettings().setGameSize(size);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new SolvesFragment();
        // commitNow attaches the fragment at once, so requireView works as soon as open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        viewModel = new ViewModelProvider(activity, component.getViewModelFactory()).get(ResultsViewModel.class);
        // The reload runs in the background, so callers poll with until before reading the list.
        viewModel.launchReload(false);
    }

    private List<?> items() {
        // The list is read from the adapter, so it shows what the fragment was actually given.
        return ((DelegateAdapter) recycler().getAdapter()).getItems();
    }

    private RecyclerView recycler() {
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private String text(int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSolvesOfTheSelectedGameNewestFirst() throws InterruptedException {
        RecordDetails older = store(solves, sessions, size, 1000, 40, 12_000, false);
        // The expected order below goes by the first number after the size, highest first: 3000,
        // then 2000, then 1000.
        RecordDetails newer = store(solves, sessions, size, 3000, 35, 9_000, true);
        RecordDetails middle = store(solves, sessions, size, 2000, 50, 15_000, false);
        // This 3×3 solve is left out of the 4×4 list, but it adds a second size to the sizes
        // offered.
        store(solves, sessions, new BoardSize(3, 3), 4000, 20, 5_000, true);
        // This hard 5×5 solve is inserted directly so its id is known. It only appears once the
        // mode changes to hard.
        RecordDetails hard = new RecordDetails(0, GameType.CLASSIC, GameMode.HARD, new BoardSize(5, 5), 90, 60_000, older.getScramble(), 5000, null);
        long hardId = StatisticsViewModelTest.<Long>await((s, c) -> solves.insertSolve(hard, c));
        open();
        // Four items means a title row plus the three classic normal 4×4 solves.
        until(() -> items().size() == 4);
        assertEquals("3 solves", ((TitleItem) items().get(0)).getTitle());
        assertEquals(Arrays.asList(newer, middle, older), Arrays.asList(((SolveItem) items().get(1)).getSolve(),
                ((SolveItem) items().get(2)).getSolve(), ((SolveItem) items().get(3)).getSolve()));
        assertEquals("Classic", text(R.id.listButton1));
        assertEquals("4×4", text(R.id.listButton3));
        recycler().measure(0, 0);
        // Without a measure and layout the RecyclerView creates no child views, and getChildAt
        // would return null.
        recycler().layout(0, 0, 480, 2000);
        // Child 1 is the first card after the title, the newest solve, whose 9_000 time is
        // formatted with the current time format.
        String time = TimeFormatters.format(TimeFormatters.formatterFor(component.getSettings().getTimeFormat()), 9_000);
        assertEquals(time, CardTextBinding.bind(recycler().getChildAt(1)).titleView.getText().toString());

        // The sizes offered are those that have solves; changing the game keeps the size only if it has solves.
        until(() -> viewModel.getGameSizes().size() == 2);
        assertEquals(Arrays.asList(new BoardSize(3, 3), size), viewModel.getGameSizes());
        // No hard solve is 4×4, so the selection moves to 5×5, the only size hard solves have, and
        // the list holds one solve.
        viewModel.setGameTypeAndMode(GameType.CLASSIC, GameMode.HARD);
        until(() -> items().size() == 2 && text(R.id.listButton3).equals("5×5"));
        assertEquals(hardId, ((SolveItem) items().get(1)).getSolve().getId());
        assertEquals("Classic (hard)", text(R.id.listButton1));
    }

    @Test
    public void deleteInTheSolveActionsDialogDeletesTheSolve() throws InterruptedException {
        RecordDetails kept = store(solves, sessions, size, 1000, 40, 12_000, true);
        RecordDetails deleted = store(solves, sessions, size, 2000, 35, 9_000, true);
        open();
        // Three items means a title plus the two stored solves.
        until(() -> items().size() == 3);
        recycler().measure(0, 0);
        recycler().layout(0, 0, 480, 2000);
        // Child 1 is the newest card, the 35-move solve, which is the one deleted.
        recycler().getChildAt(1).performClick();
        // The dialog is added asynchronously, so the test waits until the child fragment manager
        // has a fragment.
        until(() -> !fragment.getChildFragmentManager().getFragments().isEmpty());
        Dialog dialog = ((DialogFragment) fragment.getChildFragmentManager().getFragments().get(0)).requireDialog();
        View delete = dialog.findViewById(R.id.gameButton1);
        assertEquals("35", ((TextView) dialog.findViewById(R.id.movesText)).getText().toString());
        assertEquals(View.VISIBLE, delete.getVisibility());
        // The dialog's content scrolls, so the last button keeps its height at the default screen size.
        assertTrue(delete.getHeight() >= delete.getMinimumHeight());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.gameButton3).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.gameButton4).getVisibility());
        delete.performClick();
        // The list drops to the title plus the kept solve. The DAO check below confirms the row
        // was removed from the database, not just hidden.
        until(() -> items().size() == 2);
        assertEquals(kept, ((SolveItem) items().get(1)).getSolve());
        List<RecordDetails> all = await((s, c) -> solves.getAllSolves(c));
        assertEquals(Arrays.asList(kept), all);
    }
}
