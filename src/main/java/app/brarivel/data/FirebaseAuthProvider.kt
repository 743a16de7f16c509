/*
 * What the login screen takes from its activity's component: the Firebase Auth instance and the
 * dialog helper it shows sign-in errors with. The activity component implements it.
 */
package app.brarivel.data

import com.google.firebase.auth.FirebaseAuth
import messages.DialogHelper

interface FirebaseAuthProvider {
    val firebaseAuth: FirebaseAuth

    fun dialogHelper(): DialogHelper
}
