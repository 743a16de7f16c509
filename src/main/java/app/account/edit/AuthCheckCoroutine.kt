/*
 * Runs the launcher's reauthenticateIfRecent check against the current Firebase auth object.
 */
package app.account.edit

import account.screen.SocialSignInLauncher
import app.auth.firebase.FirebaseAuthProvider

internal suspend fun authCheck(
    reauthenticator: SocialSignInLauncher,
    firebaseAuthProvider: FirebaseAuthProvider,
) {
    reauthenticator.reauthenticateIfRecent(firebaseAuthProvider.currentAuth())
}
