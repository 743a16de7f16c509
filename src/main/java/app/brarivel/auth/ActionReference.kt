/*
 * One callback class serves two view models: kind 0 asks the account screen to confirm sign-out,
 * and any other kind closes the mood sheet.
 */
package app.brarivel.auth

import app.profile.ProfileEvent
import xe.MoodSheetViewModel

/**
 * invoke casts receiver according to kind, so the two must match; the secondary constructors set
 * both together.
 */
class ActionReference(@JvmField val kind: Int, @JvmField val receiver: Any) : Function0<Unit> {
    constructor(receiver: AccountScreenViewModel) : this(0, receiver)
    constructor(receiver: MoodSheetViewModel) : this(1, receiver)

    override fun invoke() {
        when(kind) {
            0 -> {
                val receiver = receiver as AccountScreenViewModel
                receiver.postSideEffect(AccountAction.ShowSignOutConfirmation)
            }
            else -> {
                val receiver = receiver as MoodSheetViewModel
                receiver.postSideEffect(ProfileEvent.CloseEvent.instance)
            }
        }
    }
}
