/*
 * Computes statistics over a list of records that each carry a move count and a time: the first
 * record as a single, trimmed averages over the first 5, 12, 50 and 100 records, the best and
 * worst entries, and a trimmed mean of the whole list. getStatistics hashes the record ids,
 * returns the cached entry for the caller's key when that hash matches, and otherwise calls
 * computeAll and stores the result. The mutex guards only the map reads and writes. Computation
 * runs outside the lock on Dispatchers.Default, so concurrent calls with the same key may both
 * compute, and the last write wins.
 */
package app.statistics

import app.model.RecordDetails
import app.statistics.StatisticsRecords.StatisticsRecord.RecordType.AO100
import app.statistics.StatisticsRecords.StatisticsRecord.RecordType.AO12
import app.statistics.StatisticsRecords.StatisticsRecord.RecordType.AO5
import app.statistics.StatisticsRecords.StatisticsRecord.RecordType.AO50
import app.statistics.StatisticsRecords.StatisticsRecord.RecordType.BEST
import app.statistics.StatisticsRecords.StatisticsRecord.RecordType.SESSION
import app.statistics.StatisticsRecords.StatisticsRecord.RecordType.SINGLE
import app.statistics.StatisticsRecords.StatisticsRecord.RecordType.WORST
import app.statistics.StatisticsRecords.StatisticsRecord
import app.time.AppLog
import app.time.ValueFormatter
import java.util.Collections
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class StatisticsManager {

    /**
     * Keyed by the caller's cacheToken; each entry keeps the id hash of the list it was computed
     * from, so a different list under the same key replaces the old entry.
     */
    private val cache = HashMap<Any, CacheEntry>(4)

    /**
     * Guards the HashMap, which is not thread-safe, because Dispatchers.Default may run callers on
     * several threads.
     */
    private val mutex = Mutex()

    suspend fun getStatistics(
        cacheToken: Any,
        records: List<RecordDetails>,
    ): StatisticsRecords = withContext(Dispatchers.Default) {
        // Depends only on the record ids and their order, so a list with the same ids in the same
        // order counts as unchanged.
        val token = hashOf(records)
        val cached = mutex.withLock {
            cache[cacheToken]
        }
        // token is a non-null Int, so this is false whenever cached is null, which is why the !!
        // below cannot throw.
        if (cached?.token == token) {
            AppLog.debug("StatisticsManager", "from cache: cacheToken=$cacheToken")
            cached!!.statistics
        } else {
            if (cached != null) {
                AppLog.debug("StatisticsManager", "invalidate: cacheToken=$cacheToken")
            }
            // Runs without holding the mutex, so a long computation does not block lookups for
            // other keys.
            val statistics = computeAll(records)
            mutex.withLock {
                AppLog.debug("StatisticsManager", "[StatisticsManager] write: cacheToken=$cacheToken")
                cache[cacheToken] = CacheEntry(token, statistics)
            }
            statistics
        }
    }

    suspend fun computeAll(records: List<RecordDetails>): StatisticsRecords =
        withContext(Dispatchers.Default) {
            val latest = records
                .firstOrNull()
                ?.run {
                    // Moves become a Float so a single has the same value type as the averages.
                    val moveCount = moves.toFloat()
                    StatisticsRecord(
                        SINGLE,
                        moveCount,
                        time,
                        ValueFormatter.rate(moveCount, time),
                        1,
                        this,
                    )
                }
            val total = records.size
            when {
                total == 0 -> StatisticsRecords.getEmpty()
                // With fewer than 3 records, computeTrimmed(SESSION) would trim ceil(0.05·n)=1
                // from each end and leave nothing, so only the newest single is reported.
                total < 3 -> StatisticsRecords(latest)
                // For 3 or 4 records the session mean trims one from each end, e.g. 4 records
                // average the middle 2.
                total < 5 -> StatisticsRecords(
                    latest,
                    computeTrimmed(SESSION, records, total, EntryComparatorKt.getComparator())
                )
                else -> {
                    // BEST takes the minimum under this comparator, and WORST takes the minimum
                    // under its reverse, i.e. the maximum.
                    val comparator = EntryComparatorKt.getComparator()
                    StatisticsRecords(
                        latest,
                        computeTrimmed(AO5, records, 5, comparator),
                        computeTrimmed(AO12, records, 12, comparator),
                        computeTrimmed(AO50, records, 50, comparator),
                        computeTrimmed(AO100, records, 100, comparator),
                        computeExtreme(BEST, records, comparator),
                        computeExtreme(WORST, records, reversed(comparator)),
                        computeTrimmed(SESSION, records, total, comparator)
                    )
                }
            }
        }

    /**
     * Sorts a copy of the first n records, drops trimmed entries from each end and averages moves
     * and time over the rest; returns null when there are fewer than n records.
     */
    private fun computeTrimmed(
        type: StatisticsRecord.RecordType,
        records: List<RecordDetails>,
        n: Int,
        comparator: Comparator<RecordDetails>
    ): StatisticsRecord? =
        if (records.size >= n) {
            // Trims 5% from each end, rounded up. For example n=12 gives trimmed=1 and averages 10
            // results, and n=100 gives trimmed=5 and averages 90.
            val trimmed = ceil(0.05f * n).toInt()
            // For n=3, trimmed=1 gives count=1; for n=2, count=0 and the result is null.
            val count = n - 2 * trimmed
            if (count <= 0) null // nothing is left after trimming both ends
            else {
                var movesSum = 0
                var timeSum = 0L
                // sortedWith returns a new list, so the caller's order, and therefore which record
                // is first, is kept.
                val sorted = records.subList(0, n).sortedWith(comparator)
                val end = n - trimmed
                for (i in trimmed until end) {
                    val r = sorted[i]
                    timeSum += r.time
                    movesSum += r.moves
                }
                val average = movesSum / count.toFloat()
                // Converting to Long truncates, e.g. timeSum 10001 over count 2 gives 5000.
                val averageTime = (timeSum / count.toFloat()).toLong()
                StatisticsRecord(
                    type,
                    average,
                    averageTime,
                    ValueFormatter.rate(average, averageTime),
                    n, null
                )
            }
        } else {
            null
        }

    private fun computeExtreme(
        type: StatisticsRecord.RecordType,
        records: List<RecordDetails>,
        comparator: Comparator<RecordDetails>
    ): StatisticsRecord? {
        val r: RecordDetails? = records.minWithOrNull(comparator)
        return r?.run {
            val moveCount = moves.toFloat()
            StatisticsRecord(
                type,
                moveCount,
                time,
                ValueFormatter.rate(moveCount, time),
                1,
                this
            )
        }
    }

    /**
     * Collections.reverseOrder inverts the comparator, so minWithOrNull picks the largest element.
     */
    private fun reversed(
        comparator: Comparator<RecordDetails>
    ): Comparator<RecordDetails> = Collections.reverseOrder(comparator)

    /**
     * Polynomial hash seeded with 17 and multiplied by 31; an empty list gives 17, and swapping
     * two ids changes the result.
     */
    private fun hashOf(list: List<RecordDetails>): Int {
        var result = 17
        list.forEach {
            result = 31 * result + it.id.toInt()
        }
        return result
    }

    private class CacheEntry(val token: Int, val statistics: StatisticsRecords) {

        /**
         * Equality and hash use only the token; the stored statistics are ignored.
         */
        override fun equals(other: Any?): Boolean = other is CacheEntry && token == other.token

        override fun hashCode(): Int = token
    }
}
