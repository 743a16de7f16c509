/*
 * The shared auth events source: one emission after each sign-in or sign-out, so that the
 * per-user data (favourites and the like, collecting userUpdates) is read again.
 */
package auth

import kotlinx.coroutines.flow.MutableSharedFlow

class AuthEventsObserver(val dataEmitter: MutableSharedFlow<Unit>)
