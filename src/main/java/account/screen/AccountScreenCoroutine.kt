/*
 * Gets the auth instance from authHelper and passes it to reauthenticateIfRecent.
 */
package account.screen

private suspend fun AccountScreenCoroutine(
    screenState: SocialSignInLauncher,
    authHelper: FirebaseAuthProvider,
) {
    val firebaseAuth = authHelper.auth()
    screenState.reauthenticateIfRecent(
        auth = firebaseAuth,
    )
}
