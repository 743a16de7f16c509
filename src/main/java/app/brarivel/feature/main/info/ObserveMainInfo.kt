/*
 * Hands callers the data source's mainData flow of XMLApp values unchanged, through an invoke
 * operator.
 */
package app.brarivel.feature.main.info

import app.brarivel.data.model.XMLApp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveMainInfo @Inject constructor(
    private val mainInfoDataSource: MainInfoDataSource,
) {
    operator fun invoke(): Flow<XMLApp> = mainInfoDataSource.mainData
}
