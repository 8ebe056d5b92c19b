/*
 * Shows the recorded solves for one game type, mode, board size and statistics type, and lets the
 * user change those filters, export the list, reset the session or act on a single solve. Type,
 * mode and size are set on the activity-scoped ResultsViewModel, whose emitted params are
 * forwarded into the fragment-scoped StatisticsViewModel along with its own statistics type. Its
 * loaded or failed events then redraw the selector labels, the list and the enabled state of the
 * reset item. Tapping a solve opens SolveActionsDialogFragment as a child, and its choice returns
 * through the listener registered in onAttach, becoming an editor launch or an activity start.
 */
package app.statistics2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import delegates.DelegateAdapter
import app.adapter.SubtitleAdapter
import app.adapter.ReplayHistoryAdapter
import di.AppComponentHolder
import app.events.StatisticsEvent
import app.ids.res.LayoutIds
import app.ids.res.MenuIds
import app.ids.res.PluralIds
import app.ids.res.StringIds
import app.ids.res.ViewIds
import app.menu.GameTypeMenu
import app.model.EmptyItem
import app.model.ErrorItem
import app.model.StatisticsType
import app.model.RecordDetails
import results.ResultsViewModel
import app.landavo.SolveActionsDialogFragment
import app.ui.binding.RecyclerToolbarThreeButtonBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.model.BoardSize
import app.model.GameMode
import app.model.GameType
import com.peltabex.fifteen2.ui.editor.EditorResult
import com.peltabex.fifteen2.ui.editor.ScrambleEditorActivity
import com.peltabex.fifteen2.ui.main.MainActivity
import com.peltabex.fifteen2.ui.replay.ReplayActivity
import java.util.EnumSet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StatisticsFragment : Fragment(LayoutIds.fragmentStatistics), FragmentResultListener {

    private val appContainer by AppComponentHolder.get()
    /**
     * Scoped to the activity, so the chosen game type, mode and size are shared with anything else
     * in that activity, while statisticsViewModel below lives only as long as this fragment.
     */
    private val resultsViewModel: ResultsViewModel by activityViewModels(
        factoryProducer = appContainer::viewModelFactory,
    )
    private val statisticsViewModel: StatisticsViewModel by viewModels(
        factoryProducer = appContainer::viewModelFactory,
    )

    /**
     * Launchers are registered as field initializers because registration has to happen before the
     * fragment is created. The picker passes null when the user cancels, which onUriPicked
     * ignores.
     */
    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri ->
        onUriPicked(uri)
    }

    /**
     * The editor may return null (for example when closed without a result), and onEditorResult
     * ignores that case.
     */
    private val editorLauncher = registerForActivityResult(ScrambleEditorActivity.EditorContract()) { result ->
        onEditorResult(result)
    }

    private lateinit var binding: RecyclerToolbarThreeButtonBinding

    private lateinit var adapter: DelegateAdapter<Any>

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding = RecyclerToolbarThreeButtonBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener { clicked ->
            onNavigationClick(clicked)
        }
        binding.toolbar.inflateMenu(MenuIds.statistics)
        binding.toolbar.setOnMenuItemClickListener { item ->
            onMenuItemClick(item)
        }
        binding.selectorType.setOnClickListener { clicked ->
            onGameTypeClick(clicked)
        }
        binding.button2.setOnClickListener { clicked ->
            onStatisticsTypeClick(clicked)
        }
        binding.selectorSize.setOnClickListener { clicked ->
            onGameSizeClick(clicked)
        }
        // Each solve row opens the actions dialog with three actions. It is shown on
        // childFragmentManager under REQUEST_KEY so its result reaches the listener registered
        // there in onAttach.
        adapter = DelegateAdapter.Builder<Any>(requireContext())
            .add(ReplayHistoryAdapter { solve: RecordDetails ->
                val dialogSolve = SolveActionsDialogFragment.Solve.Companion.create(requireContext(), appContainer.settings, solve)
                val actions = EnumSet.of(
                    SolveActionsDialogFragment.Action.VIEW_REPLAY,
                    SolveActionsDialogFragment.Action.PLAY_AGAIN,
                    SolveActionsDialogFragment.Action.EDIT,
                )
                (SolveActionsDialogFragment.Companion).create(REQUEST_KEY, dialogSolve, actions)
                    .show(childFragmentManager, null)
            })
            .add(SubtitleAdapter())
            .create()
        binding.recyclerView.adapter = adapter

        // Runs after binding and adapter are assigned, because every collector writes to both.
        subscribeToViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set on childFragmentManager with this fragment as lifecycle owner,
        // matching where the dialog is shown. Results arrive only while the fragment is at least
        // started.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, this, this)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing or unknown action returns without doing anything. The edit case returns early
        // because it launches the editor instead of assigning intent.
        val action = result.getParcelable<SolveActionsDialogFragment.ResultAction>("result")
        val intent: Intent
        when (action) {
            is SolveActionsDialogFragment.ResultAction.EditResult -> {
                editorLauncher.launch(action.scramble)
                return
            }
            is SolveActionsDialogFragment.ResultAction.PlayAgainResult -> {
                intent = MainActivity.createSolveIntent(requireContext(), action.id)
            }
            is SolveActionsDialogFragment.ResultAction.ViewReplayResult -> {
                intent = ReplayActivity.createIntent(requireContext(), action.id)
            }
            else -> return
        }
        startActivity(intent)
    }

    private fun onNavigationClick(view: View) {
        requireActivity().finish()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.actionExport -> {
                // The view model supplies the suggested file name. The chosen Uri comes back
                // through exportLauncher to onUriPicked.
                exportLauncher.launch(statisticsViewModel.createExportFileName())
                true
            }
            ViewIds.actionReset -> {
                confirmReset()
                true
            }
            else -> false
        }
    }

    private fun onGameTypeClick(view: View) {
        GameTypeMenu(requireContext(), binding.selectorType)
            .show(resultsViewModel::setGameTypeAndMode)
    }

    private fun onStatisticsTypeClick(view: View) {
        showStatisticsTypeMenu()
    }

    private fun onGameSizeClick(view: View) {
        showGameSizeMenu(resultsViewModel.getGameSizes())
    }

    private fun subscribeToViewModel() {
        // Every params emission re-filters the statistics view model, so changing type, mode or
        // size anywhere in the activity reloads this list. Collection is tied to the fragment's
        // lifecycleScope.
        resultsViewModel.getEvents()
            .onEach { params ->
                statisticsViewModel.setGameParams(params.gameType, params.gameMode, params.gameSize)
            }
            .launchIn(lifecycleScope)
        statisticsViewModel.statisticsEvents
            .onEach { event ->
                when (event) {
                    is StatisticsEvent.StatisticsLoaded -> showStatistics(event)
                    is StatisticsEvent.StatisticsFailed -> showError(event)
                }
            }
            .launchIn(lifecycleScope)
        statisticsViewModel.exportResults
            .onEach { result ->
                result.onSuccess { count ->
                    val text = resources.getQuantityString(PluralIds.statisticsExported, count, count)
                    Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
                }
                result.onFailure {
                    Toast.makeText(requireContext(), StringIds.statisticsExportError, Toast.LENGTH_LONG).show()
                }
            }.launchIn(lifecycleScope)
    }

    private fun showStatistics(event: StatisticsEvent.StatisticsLoaded) {
        // The plain type name and size text are returned so the empty message below can name them.
        // The selector itself may show the hard-mode wording instead.
        val (gameTypeName, gameSizeName) = bindGameTitle(
            gameType = event.gameType,
            gameMode = event.gameMode,
            gameSize = event.boardSize,
            statisticsType = event.statisticsType,
        )
        // An empty result shows a single EmptyItem and disables reset. A non-empty one lets the
        // adapter diff the new records, scrolls to the top once they are applied, and enables
        // reset only for the SESSION statistics type.
        if (event.records.isEmpty()) {
            val message = getString(StringIds.statisticsEmpty, gameTypeName, gameSizeName)
            adapter.setItems(listOf(EmptyItem(message)))
            binding.toolbar.menu.findItem(ViewIds.actionReset).isEnabled = false
        } else {
            adapter.submitItems(event.records) {
                scrollToTop()
            }
            binding.toolbar.menu.findItem(ViewIds.actionReset).isEnabled = (event.statisticsType == StatisticsType.SESSION)
        }
    }

    /**
     * The selectors are still updated from the failed event, so they show the filters that failed
     * to load next to the error row.
     */
    private fun showError(event: StatisticsEvent.StatisticsFailed) {
        bindGameTitle(
            gameType = event.gameType,
            gameMode = event.gameMode,
            gameSize = event.boardSize,
            statisticsType = event.statisticsType,
        )
        val message = getString(StringIds.statisticsListError)
        adapter.setItems(listOf(ErrorItem(message)))
        binding.toolbar.menu.findItem(ViewIds.actionReset).isEnabled = false
    }

    /**
     * Sets all three selector labels from the event and returns the unwrapped game type name plus
     * the size text. For HARD mode the selector shows the type name formatted into
     * StringIds.gameModeHard, but the returned first value stays the plain name.
     */
    private fun bindGameTitle(
        gameType: GameType,
        gameMode: GameMode,
        gameSize: BoardSize,
        statisticsType: StatisticsType,
    ): Pair<String, String> {
        val gameTypeStr: String = getString(gameType.title)
        val title = when (gameMode) {
            GameMode.NORMAL -> gameTypeStr
            GameMode.HARD -> getString(StringIds.gameModeHard, gameTypeStr)
        }
        binding.selectorType.text = title
        val gameSizeStr = getString(StringIds.gameSizeFormat, gameSize.width, gameSize.height)
        binding.selectorSize.text = gameSizeStr
        binding.button2.setText(statisticsType.label)
        return Pair(gameTypeStr, gameSizeStr)
    }

    private fun onUriPicked(uri: Uri?) {
        if (uri == null) {
            return
        }
        // Writing happens in the view model. Its outcome arrives later through exportResults and
        // is shown as a toast.
        statisticsViewModel.exportStatistics(uri)
    }

    private fun onEditorResult(result: EditorResult?) {
        if (result == null) {
            return
        }
        // A returned editor result is turned into a scramble intent for MainActivity, so the
        // edited scramble is played there.
        startActivity(MainActivity.createScrambleIntent(requireContext(), result))
    }

    private fun confirmReset() {
        // Both texts reuse the selector labels that bindGameTitle last set, so the dialog names
        // the type, mode and size currently shown.
        val message = getString(StringIds.statisticsResetMessage, binding.selectorType.text, binding.selectorSize.text)
        val positiveLabel = getString(StringIds.statisticsResetPositive, binding.selectorType.text, binding.selectorSize.text)
        // Both the positive and negative buttons call resetSession, with false and true
        // respectively. Dismissing the dialog without pressing either calls nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(StringIds.statisticsResetTitle)
            .setMessage(message)
            .setPositiveButton(positiveLabel) { _, _ -> statisticsViewModel.resetSession(false) }
            .setNegativeButton(StringIds.statisticsResetNegative) { _, _ -> statisticsViewModel.resetSession(true) }
            .show()
    }

    private fun showGameSizeMenu(gameSizes: List<BoardSize>) {
        val menu = PopupMenu(requireContext(), binding.selectorSize, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        // Each item's id and order equal its index in gameSizes, so the click handler maps back
        // with gameSizes[itemId]. For example, the third listed size gets id 2.
        for ((i, gameSize) in gameSizes.withIndex()) {
            val title = getString(StringIds.gameSizeFormat, gameSize.width, gameSize.height)
            menu.menu.add(0, i, i, title)
        }
        menu.setOnMenuItemClickListener { item ->
            val gameSize = gameSizes[item.itemId]
            resultsViewModel.setGameSize(gameSize)
            true
        }
        menu.show()
    }

    private fun showStatisticsTypeMenu() {
        val menu = PopupMenu(requireContext(), binding.button2, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        // Enum ordinals serve as item id and order, which lets the click handler recover the type
        // with values()[itemId]. This only holds while ids are exactly the ordinals.
        for (item in StatisticsType.values()) {
            menu.menu.add(Menu.NONE, item.ordinal, item.ordinal, item.label)
        }
        menu.setOnMenuItemClickListener { item ->
            val positionToType = StatisticsType.values()
            val type = positionToType[item.itemId]
            statisticsViewModel.setStatisticsType(type)
            true
        }
        menu.show()
    }

    private fun scrollToTop() {
        // Called from submitItems' completion callback, after the new records are in place, so the
        // first new row is the one brought into view.
        binding.recyclerView.scrollToPosition(0)
    }

    companion object {
        /**
         * Shared by the dialog's create call and the listener registration, and the two must match
         * for results to be delivered.
         */
        private const val REQUEST_KEY = "statistics"
    }
}
