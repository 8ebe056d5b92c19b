package app.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.model.BoardSize
import app.ui.binding.GameFieldBinding
import com.peltabex.fifteen2.R
import di.AppComponent
import di.AppComponentHolder
import kotlinx.coroutines.launch

/**
 * A tutorial page: a title, a description and a board on which [play] shows its demonstration.
 * The demonstration runs while the page's view exists and is cancelled with it.
 */
abstract class TutorialStep : Fragment(R.layout.game_field) {

    /**
     * The component is looked up through the holder, so the application must have set it before
     * this page is created.
     */
    private val appComponent: AppComponent by AppComponentHolder.get()

    /**
     * Read from the component on every access, not cached.
     */
    protected val puzzleFactory get() = appComponent.puzzleFactory

    /** The board size of the preset tutorial games. */
    protected val boardSize = BoardSize(4, 4)

    abstract val title: CharSequence

    abstract val description: CharSequence

    /**
     * Called before play starts, so the demonstration sees the configured field.
     */
    open fun configureBinding(binding: GameFieldBinding) {}

    /** Plays the demonstration on [binding]'s field. */
    abstract suspend fun play(binding: GameFieldBinding): Boolean

    /**
     * Title, description and configuration are all set before the demonstration is launched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = GameFieldBinding.bind(view)
        binding.titleText.text = title
        binding.infoText.text = description
        configureBinding(binding)
        // play's Boolean result is not used here.
        viewLifecycleOwner.lifecycleScope.launch { play(binding) }
    }
}
