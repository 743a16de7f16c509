/*
 * Pairs a session's start and end instants as read-only properties.
 */
package app.brarivel.data.model

import java.time.Instant

class NonInterruptableSession(
    val startDate: Instant,
    val endDate: Instant
)
