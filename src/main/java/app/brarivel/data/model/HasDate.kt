/*
 * Contract for models that expose a timestamp as a java.time Instant.
 */
package app.brarivel.data.model


import java.time.Instant

interface HasDate {
    val date: Instant
}
