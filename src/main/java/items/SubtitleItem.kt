package items

/** A row that shows one line of text. */
interface SubtitleItem {
    /**
     * A CharSequence, so styled text keeps its spans.
     */
    val subtitle: CharSequence
}
