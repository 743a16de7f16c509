/*
 * Turns each emission of meditation sets into a list for a "you may also like" section: a
 * placeholder set goes first, then up to two sets chosen by fixed ids that depend on the device
 * language. Each list is built on the Default dispatcher, so the search over the sets runs off the
 * collector's thread.
 */
package app.brarivel.data.interactor

import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.XMLSet
import app.brarivel.data.model.XMLSetOrder
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveYouMayAlsoLike @Inject constructor(
    private val strapiDataSource: StrapiDataSource,
) {

    operator fun invoke(): Flow<List<XMLSet>> = strapiDataSource.getMeditationSets().map { sets ->
        withContext(Dispatchers.Default) {
            // A new timestamp is taken for every emission, so each list's placeholder carries the
            // time its list was built.
            val now = LocalDateTime.now()
            buildList {
                // Placeholder card shown first in the section
                add(
                    XMLSet(
                        -1000L,
                        now,
                        "",
                        "",
                        "",
                        "",
                        emptyList(),
                        false,
                        false,
                        false,
                        false,
                        null,
                        XMLSetOrder.UNFIXED,
                        "",
                        null,
                        emptyList(),
                        false,
                        null,
                    )
                )
                val language = Locale.getDefault().language
                val isEn = language == "en"
                val isRu = language == "ru"
                // Russian uses ids 2 and 6 and every other language uses 99 and 91. The result
                // keeps this order, and any id with no matching set is dropped by mapNotNull, so
                // the whole list holds one to three items.
                val ids = listOf(if (isRu) 2L else 99L, if (isRu) 6L else 91L)
                // Other languages match the sets by their English localization id
                val filtered = ids.mapNotNull { id ->
                    sets.find {
                        if (isEn || isRu) {
                            it.id == id
                        } else {
                            // The set returned here is the one whose English localization matches,
                            // not the English set, so a German device gets the German set linked
                            // to id 99.
                            it.localizations.any { it.locale == "en" && it.id == id }
                        }
                    }
                }
                addAll(filtered)
            }
        }
    }
}
