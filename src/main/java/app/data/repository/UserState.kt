/*
 * A user state: either no user, or loaded with an optional date.
 */
package app.data.repository

import java.util.Date

sealed interface UserState {

    data object NoUser : UserState

    data class Loaded(
        val date: Date?
    ) : UserState

}
