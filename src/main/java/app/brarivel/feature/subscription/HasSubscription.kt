/*
 * Takes the first combined value from ObserveHasSubscription, giving a one-shot true or false
 * answer.
 */
package app.brarivel.feature.subscription

import kotlinx.coroutines.flow.first
import javax.inject.Inject

class HasSubscription @Inject constructor(
    private val observeHasSubscription: ObserveHasSubscription,
) {

    suspend operator fun invoke() = observeHasSubscription().first()
}
