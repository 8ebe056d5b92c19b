/*
 * Shows the stored solves of the game that the shared ResultsViewModel selects. Each ReloadRequest
 * from its events updates the toolbar labels and re-reads the solves, which are kept and re-sorted
 * locally when the column changes. Menus change type, mode, size or column. Tapping a solve opens
 * the actions dialog on the child fragment manager, whose result comes back to onFragmentResult
 * under REQUEST_KEY.
 */
package solves

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SubtitleAdapter
import app.adapter.TitleAdapter
import app.ids.res.LayoutIds
import app.landavo.SolveActionsDialogFragment
import app.list.SolveColumn
import app.list.SolveItem
import app.list.TitleItem
import app.menu.GameTypeMenu
import app.model.EmptyItem
import app.model.GameMode
import app.model.RecordDetails
import app.session.deleteSolve
import app.session.getSolvesFor
import app.time.TimeFormatters
import app.time.ValueFormatter
import app.ui.binding.CardTextBinding
import app.ui.binding.RecyclerToolbarThreeButtonBinding
import com.peltabex.fifteen2.R
import delegates.DelegateAdapter
import delegates.ItemDelegate
import di.AppComponentHolder
import events.ReloadRequest
import java.util.EnumSet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import results.ResultsViewModel

/**
 * The results screen's solves tab: the stored solves of the selected game, sorted by a column;
 * tapping one offers every solve action, and Delete removes the solve.
 */
class SolvesFragment : Fragment(LayoutIds.fragmentStatistics), FragmentResultListener {

    private val appComponent by AppComponentHolder.get()
    /**
     * Scoped to the activity, so the other results tabs share this view model and its selection.
     */
    private val resultsViewModel: ResultsViewModel by activityViewModels(factoryProducer = { appComponent.viewModelFactory })

    private lateinit var binding: RecyclerToolbarThreeButtonBinding
    private lateinit var adapter: DelegateAdapter<Any>
    private var column = SolveColumn.DATE
    /**
     * The last loaded solves, so a column change re-sorts them without a new query.
     */
    private var solves: List<RecordDetails> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, before any dialog can be shown, so results from dialogs on the
        // child manager reach onFragmentResult.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, this, this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding = RecyclerToolbarThreeButtonBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.selectorType.setOnClickListener { GameTypeMenu(requireContext(), it).show(resultsViewModel::setGameTypeAndMode) }
        binding.button2.setOnClickListener { showColumnMenu() }
        binding.selectorSize.setOnClickListener { showSizeMenu() }
        adapter = DelegateAdapter.Builder<Any>(requireContext())
            .add(TitleAdapter())
            .add(SolveDelegate(::showActions))
            .add(SubtitleAdapter())
            .create()
        binding.recyclerView.adapter = adapter
        // Each request reruns load, which suspends on the database query in this scope.
        resultsViewModel.getEvents().onEach { load(it) }.launchIn(lifecycleScope)
    }

    private suspend fun load(request: ReloadRequest) {
        val type = getString(request.gameType.title)
        // HARD mode wraps the type title in a format string; other modes show it as is.
        binding.selectorType.text = if (request.gameMode == GameMode.HARD) getString(R.string.game_type_title_hard, type) else type
        binding.selectorSize.text = getString(R.string.game_size_format, request.gameSize.width, request.gameSize.height)
        solves = appComponent.database.solveDao.getSolvesFor(request.gameType, request.gameMode, request.gameSize)
        showSolves()
    }

    private fun showSolves() {
        // COLUMN_LABELS is indexed by ordinal, so its order must match SolveColumn's.
        binding.button2.setText(COLUMN_LABELS[column.ordinal])
        // With no solves the list holds just the empty message, without a count title.
        if (solves.isEmpty()) {
            adapter.setItems(listOf(EmptyItem(getString(R.string.solves_empty))))
            return
        }
        val formatter = TimeFormatters.formatterFor(appComponent.settings.timeFormat)
        // Date sorts newest first, time and moves smallest first; the sorts are stable, so ties
        // keep the query's order.
        val sorted = when (column) {
            SolveColumn.DATE -> solves.sortedByDescending { it.date }
            SolveColumn.TIME -> solves.sortedBy { it.time }
            SolveColumn.MOVES -> solves.sortedBy { it.moves }
        }
        // The count is of all loaded solves, and the same number picks the plural form.
        val title = TitleItem(resources.getQuantityString(R.plurals.solves_count, solves.size, solves.size))
        adapter.setItems(listOf(title) + sorted.map {
            SolveItem(it, TimeFormatters.format(formatter, it.time), getString(R.string.solves_moves, it.moves.toString()),
                ValueFormatter.formatRateInt(it.moves, it.time), true)
        })
    }

    private fun showColumnMenu() {
        val menu = PopupMenu(requireContext(), binding.button2)
        for (item in SolveColumn.values()) {
            // Item id and order are the column's ordinal, so the click maps back through
            // SolveColumn.values().
            menu.menu.add(0, item.ordinal, item.ordinal, COLUMN_LABELS[item.ordinal])
        }
        menu.setOnMenuItemClickListener { item ->
            column = SolveColumn.values()[item.itemId]
            showSolves()
            true
        }
        menu.show()
    }

    private fun showSizeMenu() {
        // Menu ids are indices into this list, which the click handler also reads.
        val sizes = resultsViewModel.getGameSizes()
        val menu = PopupMenu(requireContext(), binding.selectorSize)
        for ((i, size) in sizes.withIndex()) {
            menu.menu.add(0, i, i, getString(R.string.game_size_format, size.width, size.height))
        }
        menu.setOnMenuItemClickListener { item ->
            resultsViewModel.setGameSize(sizes[item.itemId])
            true
        }
        menu.show()
    }

    private fun showActions(solve: RecordDetails) {
        // Every action is offered; the dialog runs on the child manager and answers under
        // REQUEST_KEY.
        val item = SolveActionsDialogFragment.Solve.Companion.create(requireContext(), appComponent.settings, solve)
        (SolveActionsDialogFragment.Companion).create(REQUEST_KEY, item, EnumSet.allOf(SolveActionsDialogFragment.Action::class.java))
            .show(childFragmentManager, null)
    }

    /** Deletes the solve on Delete; the other actions are the statistics tab's to carry out. */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val action = result.getParcelable<SolveActionsDialogFragment.ResultAction>("result")
        if (action is SolveActionsDialogFragment.ResultAction.DeleteResult) {
            lifecycleScope.launch {
                appComponent.database.solveDao.deleteSolve(action.id)
                // After the delete completes, the shared view model is asked to reload.
                resultsViewModel.launchReload(false)
            }
        } else {
            (parentFragmentManager.findFragmentByTag("statistics") as? FragmentResultListener)?.onFragmentResult(requestKey, result)
        }
    }

    /** A solve row: its date, time and moves; a tap hands the solve to onClick. */
    private class SolveDelegate(private val onClick: (RecordDetails) -> Unit) : ItemDelegate() {
        override fun getLayoutId() = LayoutIds.statisticsItem

        /**
         * A bare holder; the views are bound afresh from itemView in onBind.
         */
        override fun createViewHolder(itemView: View) = object : RecyclerView.ViewHolder(itemView) {}

        override fun isForItem(position: Int, item: Any) = item is SolveItem

        override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any) {
            val solve = item as SolveItem
            val binding = CardTextBinding.bind(holder.itemView)
            binding.valueView.text = solve.formatDate(holder.itemView.context)
            binding.titleView.text = solve.time
            binding.subtitleView.text = solve.moves
            // Set on every bind, so a recycled row acts on the solve it now shows.
            binding.root.setOnClickListener { onClick(solve.solve) }
        }
    }

    private companion object {
        /**
         * Ties the actions dialog's results to this fragment's listener.
         */
        const val REQUEST_KEY = "solves"
        val COLUMN_LABELS = intArrayOf(R.string.solves_sort_date, R.string.solves_sort_time, R.string.solves_sort_moves)
    }
}
