package tutorial

import androidx.fragment.app.Fragment
import app.tutorial.ControlsTutorialStep
import app.tutorial.FirstRowTutorialStep
import app.tutorial.FogOfWarTutorialStep
import app.tutorial.GameTypesTutorialStep
import app.tutorial.HoverTutorialStep
import app.tutorial.PracticeTutorialStep
import app.tutorial2.BasicClicksTutorial
import app.tutorial2.BasicHoverTutorial
import app.tutorial2.BasicSwipesTutorial

/** A tutorial page, named by the fragment that shows it; pages travel in intents (enums are Serializable). */
enum class TutorialPage(private val cls: Class<out Fragment>) {
    /**
     * Enums serialize by name, so renaming an entry changes what a page sent or stored earlier
     * decodes to.
     */
    CONTROLS(ControlsTutorialStep::class.java),
    HOVER(HoverTutorialStep::class.java),
    GAME_TYPES(GameTypesTutorialStep::class.java),
    FIRST_ROW(FirstRowTutorialStep::class.java),
    FOG_OF_WAR(FogOfWarTutorialStep::class.java),
    PRACTICE(PracticeTutorialStep::class.java),
    BASIC_CLICKS(BasicClicksTutorial::class.java),
    BASIC_SWIPES(BasicSwipesTutorial::class.java),
    BASIC_HOVER(BasicHoverTutorial::class.java);

    fun fragmentClass(): Class<out Fragment> = cls
}

/** An ordered set of tutorial pages, as TutorialActivity shows them. */
open class TutorialPageSet(vararg pages: TutorialPage) {
    /**
     * Copied from the vararg array, so the list keeps the caller's order, duplicates included.
     */
    val pages: List<TutorialPage> = pages.toList()
}
