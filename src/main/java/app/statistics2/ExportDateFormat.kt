package app.statistics2

import java.text.SimpleDateFormat
import java.util.Locale

/** The date part of export file names, e.g. 20240131_154500. */
fun exportDateFormat() = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
