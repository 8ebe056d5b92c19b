package advancedtutorial

import tutorial.TutorialPage
import tutorial.TutorialPageSet

/** The advanced controls: hover over the tiles. */
object AdvancedTutorialSet : TutorialPageSet(TutorialPage.BASIC_HOVER)
