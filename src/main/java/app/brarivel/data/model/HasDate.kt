/*
 * Contract for models that expose a timestamp as a java.time Instant.
 */
package app.brarivel.data.model

import c20.d_2

import java.time.Instant

@d_2
interface HasDate {
    val date: Instant
}
