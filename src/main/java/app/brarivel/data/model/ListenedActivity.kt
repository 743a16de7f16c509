/*
 * One listening event, with nullable string ids and optional legacy numeric ids. It also holds the
 * seconds listened and a date that defaults to Instant.now() at construction.
 */
package app.brarivel.data.model

import java.time.Instant

data class ListenedActivity(
    val meditationLongId: String?,
    val setLongId: String?,
    val completed: Boolean,
    val listenedSeconds: Long = 0,

    val meditationLegacyId: Long? = null,
    val setLegacyId: Long? = null,

    val date: Instant = Instant.now(),
    val fromDaily: Boolean = false,
)
