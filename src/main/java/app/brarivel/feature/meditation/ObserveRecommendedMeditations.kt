/*
 * Builds a live list of recommended meditation sets from the stored goal, experience and locale
 * and the sets from the content source. combine reruns the selection whenever any of the four
 * flows emits, but only after each has emitted at least once. The selection picks a fixed id list
 * by language, goal and experience, then resolves each id to a set in list order, on the Default
 * dispatcher.
 */
package app.brarivel.feature.meditation

import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.MeditationExperience
import app.brarivel.data.model.MeditationGoal
import app.brarivel.data.model.XMLSet
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class ObserveRecommendedMeditations @Inject constructor(
    private val storageDataSource: StorageDataSource,
    private val strapiDataSource: StrapiDataSource,
) {
    operator fun invoke(): Flow<List<XMLSet>> {
        return combine(
            storageDataSource.observeGoal(),
            storageDataSource.observeExperience(),
            storageDataSource.observeLocale(),
            strapiDataSource.getMeditationSets(),
        ) { goal, experience, locale, sets ->
            withContext(Dispatchers.Default) {
                // A null stored locale falls back to the device's default language.
                val language = locale?.language ?: Locale.getDefault().language
                // Only Russian gets goal-based lists; every other language, English included, gets
                // the same two ids. For example, ru with STRESS and A_LOT gives 108, 1, 13.
                val meditationIds = when (language) {
                    "ru" -> when (goal) {
                        MeditationGoal.SELF_ESTEEM -> {
                            // Any experience other than A_LOT, null included, takes the second
                            // list, which differs only in its first id.
                            if (experience == MeditationExperience.A_LOT) {
                                listOf(108L, 15L, 11L)
                            } else {
                                listOf(6L, 15L, 11L)
                            }
                        }

                        MeditationGoal.HAPPINESS -> {
                            if (experience == MeditationExperience.A_LOT) {
                                listOf(108L, 27L, 11L)
                            } else {
                                listOf(5L, 27L, 11L)
                            }
                        }

                        MeditationGoal.STRESS -> {
                            if (experience == MeditationExperience.A_LOT) {
                                listOf(108L, 1L, 13L)
                            } else {
                                listOf(12L, 1L, 13L)
                            }
                        }

                        MeditationGoal.FOCUS -> {
                            if (experience == MeditationExperience.A_LOT) {
                                listOf(108L, 28L, 10L)
                            } else {
                                listOf(7L, 28L, 10L)
                            }
                        }

                        MeditationGoal.SLEEP -> listOf(4L, 24L, 12L)
                        else -> listOf(4L, 5L, 6L)
                    }

                    else -> listOf(100L, 101L)
                }
                // Ids with no matching set are dropped, so the result can be shorter than the id
                // list or empty; if several sets match, the first one wins.
                meditationIds.mapNotNull { i ->
                    sets.find { set ->
                        // Other languages match sets by the id of their English localization
                        if (language != "en" && language != "ru") {
                            set.localizations.any { it.locale == "en" && it.id == i }
                        } else {
                            // English and Russian compare the set's own id directly.
                            set.id == i
                        }
                    }
                }
            }
        }
    }
}
