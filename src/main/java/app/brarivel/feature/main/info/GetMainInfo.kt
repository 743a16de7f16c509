/*
 * Returns one snapshot of the observed main info, suspending until the first value is available.
 */
package app.brarivel.feature.main.info

import app.brarivel.data.model.XMLApp
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetMainInfo @Inject constructor(
    private val observeMainInfo: ObserveMainInfo,
) {

    suspend operator fun invoke(): XMLApp = observeMainInfo().first()
}
