@file:JvmName("DurationMillis")

package app.settings

import kotlin.time.Duration

/** Java cannot name Duration's mangled members (`getInWholeMilliseconds-impl`); this is that member under a plain name. */
@JvmName("inWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
