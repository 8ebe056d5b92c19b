package entity

/**
 * A row of the session table: links the solve solveId into the current session. An id of 0 lets
 * the database assign one.
 */
data class SessionEntity(val id: Long, val solveId: Long)
