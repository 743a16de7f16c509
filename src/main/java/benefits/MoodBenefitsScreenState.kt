/*
 * Holds the carousel pages; the default is an empty list, meaning zero pages.
 */
package benefits

import app.mood.MoodBenefitsPage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MoodBenefitsScreenState(
    val pages: ImmutableList<MoodBenefitsPage> = persistentListOf(),
)
