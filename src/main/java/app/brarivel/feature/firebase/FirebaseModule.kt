/*
 * Dagger wiring that exposes Firebase SDK entry points taken from the default FirebaseApp and
 * includes the App Check, Functions and performance modules. No provider is scoped, so each
 * injection reruns its method, while the SDK lookups return per-app instances.
 */
package app.brarivel.feature.firebase

import app.brarivel.feature.firebase.functions.FirebaseFunctionsModule
import app.brarivel.feature.firebase.performance.FirebasePerormanceModule
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.storage.FirebaseStorage
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        FirebaseAppCheckProviderModule::class,
        FirebaseFunctionsModule::class,
        FirebasePerormanceModule::class
    ]
)
class FirebaseModule {

    /**
     * Throws IllegalStateException if the default app has not been initialized yet.
     */
    @Provides
    fun app(): FirebaseApp = FirebaseApp.getInstance()

    @Provides
    fun appCheck(app: FirebaseApp): FirebaseAppCheck = app.get(FirebaseAppCheck::class.java)

    /**
     * Ignores the injected app and always uses the default app's Analytics.
     */
    @Provides
    fun analytics(): FirebaseAnalytics = Firebase.analytics

    @Provides
    fun firestore(app: FirebaseApp): FirebaseFirestore = FirebaseFirestore.getInstance(app).apply {
        // Turns off the local disk cache. Firestore settings can only be changed before the
        // instance is first used, and each injection reassigns the same settings.
        firestoreSettings = firestoreSettings { isPersistenceEnabled = false }
    }

    @Provides
    fun crashlytics(app: FirebaseApp): FirebaseCrashlytics = app.get(FirebaseCrashlytics::class.java)

    @Provides
    fun remoteConfig(app: FirebaseApp): FirebaseRemoteConfig = Firebase.remoteConfig(app)

    @Provides
    fun storage(app: FirebaseApp): FirebaseStorage = FirebaseStorage.getInstance(app)

    @Provides
    fun auth(app: FirebaseApp): FirebaseAuth = FirebaseAuth.getInstance(app)
}
