/*
 * A value holding an affirmation's resource name, language and date.
 */
package sellador

import java.time.LocalDate

data class AffirmationOfTheDay(val resourceName: String, val language: String, val date: LocalDate)
