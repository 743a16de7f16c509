/*
 * Sets uid as the Amplitude user id and also stores it as the user property "udid"; null is passed
 * on unchanged.
 */
package app.brarivel.feature.amplitude.interactor

import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify

import javax.inject.Inject

class FillAmplitudeUid @Inject constructor(
    private val amplitude: AmplitudeClient
) {

    operator fun invoke(uid: String?) {
        amplitude.setUserId(uid)
        amplitude.identify(Identify().set("udid", uid))
    }
}
