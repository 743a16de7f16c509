/*
 * Picks a single recommended starting set from the remote set list, using the stored locale,
 * experience and goal. The four sources are combined, so the choice is recomputed whenever any of
 * them emits, but only after each has emitted at least once. The result is null when no set
 * matches.
 */
package app.brarivel.feature.meditation.start

import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.MeditationExperience
import app.brarivel.data.model.MeditationGoal
import app.brarivel.data.model.XMLSet
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ObserveReadyToStart @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
    private val storageDataSource: StorageDataSource,
) {

    operator fun invoke(): Flow<XMLSet?> {
        return combine(
            strapiDataSource.getMeditationSets(),
            storageDataSource.observeLocale().map { it?.language },
            storageDataSource.observeExperience(),
            storageDataSource.observeGoal(),
        ) { sets, locale, experience, goal ->
            when (locale) {
                "en" -> {
                    sets.find { it.id == 100L }
                }
                "ru" -> {
                    // Branches are checked top to bottom: SLEEP wins regardless of experience,
                    // while the other goals need A_LOT. For example, HAPPINESS with any other
                    // experience falls to the else branch.
                    when {
                        goal == MeditationGoal.SLEEP -> {
                            sets.find { it.id == 4L }
                        }
                        goal == MeditationGoal.HAPPINESS && experience == MeditationExperience.A_LOT -> {
                            sets.find { it.id == 5L }
                        }
                        goal == MeditationGoal.SELF_ESTEEM && experience == MeditationExperience.A_LOT -> {
                            sets.find { it.id == 6L }
                        }
                        goal == MeditationGoal.STRESS && experience == MeditationExperience.A_LOT -> {
                            sets.find { it.id == 12L }
                        }
                        goal == MeditationGoal.FOCUS && experience == MeditationExperience.A_LOT -> {
                            sets.find { it.id == 7L }
                        }
                        else -> {
                            // This is the same lookup as the non-Russian fallback below.
                            sets.find { set -> set.localizations.any { it.id == 100L && it.locale == "en" } }
                        }
                    }
                }
                else -> {
                    // Localized counterpart of the English set 100
                    sets.find { set -> set.localizations.any { it.id == 100L && it.locale == "en" } }
                }
            }
        }
    }
}
