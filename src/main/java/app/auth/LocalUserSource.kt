/*
 * The local-user source of the startup auth: awaitLocalUserCoroutine waits on its FirebaseAuth for
 * the first auth-state answer.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth

class SessionsConfig(val dependency: FirebaseAuth)
