/*
 * Language change effect that sets the Firebase Auth language code to the transaction's language.
 */
package languageswitch

import app.language2.LanguageChangeEffect
import com.google.firebase.auth.FirebaseAuth

class FirebaseLanguageUpdater(
    private val firebaseAuth: FirebaseAuth
) : LanguageChangeEffect {

    override val name = "setFirebaseAuthLanguage"

    override suspend fun execute(transaction: LanguageTransaction) {
        firebaseAuth.setLanguageCode(transaction.language)
    }
}
