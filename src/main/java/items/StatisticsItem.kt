package items

import app.model.RecordDetails
import app.statistics.StatisticsRecords.StatisticsRecord.RecordOutcome

/** One statistics row: what it is (outcome, count), its texts, and the solve behind it if any. */
class StatisticsItem(
    val outcome: RecordOutcome,
    val title: CharSequence,
    val subtitle: CharSequence,
    val hint: CharSequence,
    val count: Int,
    val replay: RecordDetails?,
) {
    val order: Int get() = outcome.ordinal
}
