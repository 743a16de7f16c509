package auth.login.coroutines

import account.screen.SocialSignInLauncher
import auth.FirebaseAuthProvider

suspend fun runLoginScreenFirebaseAuthEffect(launcher: SocialSignInLauncher, authProvider: FirebaseAuthProvider) {
    // Passes the FirebaseAuth instance held by authProvider; nothing else runs here.
    launcher.reauthenticateIfRecent(authProvider.firebaseAuth)
}
