package content

import tutorial.TutorialPage
import tutorial.TutorialPageSet

/** The general tutorial: moving tiles, game types, solving the first row, practice. */
object TutorialPages : TutorialPageSet(
    TutorialPage.CONTROLS,
    TutorialPage.HOVER,
    TutorialPage.GAME_TYPES,
    TutorialPage.FIRST_ROW,
    TutorialPage.FOG_OF_WAR,
    TutorialPage.PRACTICE,
) {
    /**
     * The set's pages in the order given above, CONTROLS first and PRACTICE last.
     */
    fun defaultPages(): List<TutorialPage> = pages
}
