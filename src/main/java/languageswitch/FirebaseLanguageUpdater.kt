package languageswitch

import app.language2.LanguageChangeEffect
import app.language2.RegionMetadataProvider
import com.google.firebase.auth.FirebaseAuth

class FirebaseLanguageUpdater(
    private val firebaseAuth: FirebaseAuth
) : LanguageChangeEffect {

    override val name = "setFirebaseAuthLanguage"

    override suspend fun run(metadata: RegionMetadataProvider) {
        // Firebase Auth uses this code for the user-facing messages it sends, such as verification
        // emails.
        firebaseAuth.setLanguageCode(metadata.code)
    }
}
