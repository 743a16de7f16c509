/*
 * The App Check provider factory App installs at start: it hands Firebase the provider App was
 * injected with.
 */
package app.support

import app.brarivel.ui.App
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.AppCheckProviderFactory

class AppCheckSetup(private val app: App) : AppCheckProviderFactory {
    override fun create(firebaseApp: FirebaseApp): AppCheckProvider = app.appCheckProvider.get()
}
