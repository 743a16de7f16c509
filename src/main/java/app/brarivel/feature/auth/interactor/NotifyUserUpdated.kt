/*
 * Emits Unit on the shared user-updates flow so collectors react; emit may suspend while the
 * buffer is full.
 */
package app.brarivel.feature.auth.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class NotifyUserUpdated @Inject constructor(private val userUpdates: MutableSharedFlow<Unit>) {
    suspend operator fun invoke() = userUpdates.emit(Unit)
}
