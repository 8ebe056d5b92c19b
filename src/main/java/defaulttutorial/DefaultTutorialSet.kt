package defaulttutorial

import tutorial.TutorialPage
import tutorial.TutorialPageSet

/** The default controls: tap and swipe. */
object DefaultTutorialSet : TutorialPageSet(TutorialPage.BASIC_CLICKS, TutorialPage.BASIC_SWIPES)
