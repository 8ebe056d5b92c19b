package app.model

import items.SubtitleItem

/** The row shown in place of an empty list. */
class EmptyItem(override val subtitle: CharSequence) : SubtitleItem

/** The row shown when the list could not be loaded. */
class ErrorItem(override val subtitle: CharSequence) : SubtitleItem
