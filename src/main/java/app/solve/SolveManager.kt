package app.solve

import android.content.Context
import android.net.Uri
import app.model.RecordDetails
import java.io.FileNotFoundException

/** Writes stored solves out of the app. */
class SolveManager(private val context: Context) {
    /**
     * count is the number of solve rows written, not counting the header.
     */
    class Export(val count: Int)

    /** Writes the solves to the document as CSV: a header row, then one row per solve in the given order. */
    fun exportCsv(uri: Uri, records: List<RecordDetails>): Export {
        /**
         * A null stream from the resolver becomes FileNotFoundException, so nothing is written.
         */
        val out = context.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException(uri.toString())
        /**
         * use closes the writer and stream even if a write throws, but rows already written stay.
         */
        out.bufferedWriter().use { writer ->
            writer.write("date,type,mode,width,height,moves,time,scramble\n")
            for (r in records) {
                writer.write("${r.date},${r.type.key},${r.mode.key},${r.size.width},${r.size.height},${r.moves},${r.time},${r.scramble.joinToString(" ")}\n")
            }
        }
        /**
         * Reached only when every row was written.
         */
        return Export(records.size)
    }
}
