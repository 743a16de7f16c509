/*
 * A shared flow of Unit values, so each emission is only a signal.
 */
package app.brarivel.feature.auth.data

import kotlinx.coroutines.flow.MutableSharedFlow

typealias MutableUserUpdates = MutableSharedFlow<Unit>
