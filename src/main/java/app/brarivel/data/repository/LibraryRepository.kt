/*
 * Serves library content: the narrator list from the Strapi source, and the first onboarding
 * lesson picked from the main app info.
 */
package app.brarivel.data.repository

import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.MeditationGoal
import app.brarivel.data.model.XMLApp
import app.brarivel.data.model.XMLDictor
import app.brarivel.data.model.XMLSet
import app.brarivel.feature.main.info.GetMainInfo
import javax.inject.Inject

internal class LibraryRepository
@Inject constructor(
    private val storageDataSource: StorageDataSource,
    private val strapiDataSource: StrapiDataSource,
    private val getMainInfo: GetMainInfo
) {

  suspend fun getDictors(): List<XMLDictor> = strapiDataSource.getDictors()

  suspend fun getFirstLesson(): XMLSet {
    val meditationGoal = storageDataSource.goal
    val app: XMLApp = getMainInfo.invoke()
    // With the sleep goal, the first sleep set is used if any exist; otherwise the first general
    // set is used, and first() throws if onboardingSets is empty.
    return if (
        meditationGoal == MeditationGoal.SLEEP && app.onboardingSleepSets.isNotEmpty()
    ) {
      app.onboardingSleepSets.first()
    } else {
      app.onboardingSets.first()
    }
  }

}
