/*
 * Suspends until the Google sign-in task read from this intent completes, returning the account or
 * throwing the task's failure.
 */
package app.brarivel.feature.google.play.services

import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import kotlinx.coroutines.tasks.await

suspend fun Intent.getGoogleSignInAccount(): GoogleSignInAccount {
    return GoogleSignIn.getSignedInAccountFromIntent(this).await()
}
