package items

import app.model.RecordDetails
import app.statistics.StatisticsRecords.StatisticsRecord.RecordType

/** One statistics row: what it is (type, count), its texts, and the solve behind it if any. */
class StatisticsItem(
    val type: RecordType,
    val title: CharSequence,
    val subtitle: CharSequence,
    val hint: CharSequence,
    val count: Int,
    val replay: RecordDetails?,
) {
    /**
     * The position of type among RecordType's constants; reordering those constants changes it.
     */
    val order: Int get() = type.ordinal
}
