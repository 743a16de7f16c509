/*
 * Pairs a MeditationWithSet with an Instant, which satisfies HasDate.
 */
package app.brarivel.data.model

import java.time.Instant

class ListenedMeditation(override val date: Instant, val meditation: MeditationWithSet) : HasDate
