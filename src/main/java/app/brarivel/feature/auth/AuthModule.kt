/*
 * Adds the Amplitude, Firebase and Facebook modules to the graph and provides one shared flow of
 * Unit signals for user updates.
 */
package app.brarivel.feature.auth

import app.brarivel.feature.amplitude.AmplitudeModule
import app.brarivel.feature.auth.data.MutableUserUpdates
import app.brarivel.feature.facebook.FacebookModule
import app.brarivel.feature.firebase.FirebaseModule

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow

@Module(
    includes = [
        AmplitudeModule::class,
        FirebaseModule::class,
        FacebookModule::class
    ]
)
class AuthModule {

    /**
     * Singleton, so emitters and collectors share one instance; with the default zero replay and
     * no buffer, signals emitted while nobody collects are lost.
     */
    @Provides
    @Singleton
    fun userUpdates(): MutableUserUpdates = MutableSharedFlow()
}
