/*
 * Supplies the Play Integrity backed App Check provider for the injected FirebaseApp; the binding
 * is unscoped, so the factory's create runs on each injection.
 */
package app.brarivel.feature.firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import dagger.Module
import dagger.Provides

@Module
class FirebaseAppCheckProviderModule {

    @Provides
    fun appCheckProvider(app: FirebaseApp): AppCheckProvider {
        return PlayIntegrityAppCheckProviderFactory.getInstance().create(app)
    }
}
