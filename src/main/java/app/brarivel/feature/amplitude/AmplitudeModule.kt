/*
 * Hands the Amplitude client returned by Amplitude.getInstance() to the Dagger graph.
 */
package app.brarivel.feature.amplitude

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient

import dagger.Module
import dagger.Provides

@Module
class AmplitudeModule {

    @Provides
    fun client(): AmplitudeClient = Amplitude.getInstance()
}
