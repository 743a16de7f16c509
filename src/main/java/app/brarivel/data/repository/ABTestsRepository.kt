/*
 * Picks, saves and reports a value for each A/B test. fetchNeededABTestData loads remote config
 * through mainDataSource. It merges the config tests that have a known key with a "purchase" test
 * built from the subscription sets. A stored value is kept unless it is missing, no longer offered
 * or from an older version. The result goes to Amplitude as user properties and, on first launch
 * only, into a FirstLaunch event.
 */
package app.brarivel.data.repository

import android.util.Log
import app.brarivel.data.datasource.MainDataSource
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.XMLABTest
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ABTestsRepository @Inject constructor(
    private val mainDataSource: MainDataSource,
    private val storageDataSource: StorageDataSource,
    private val metricsRepository: MetricsRepository,
) {

    suspend fun fetchNeededABTestData() {
        // The flag is cleared at once, so only one call ever sees true; the local copy still
        // drives the FirstLaunch event at the end.
        val isFirstLaunch = storageDataSource.isFirstLaunch
        if (isFirstLaunch) {
            storageDataSource.isFirstLaunch = false
        }

        mainDataSource.fetchSubscriptionsDataIfNeeded()
        val subscriptions = mainDataSource.getData().subscriptionSets
        val configABTests = mainDataSource.getData().abtests

        // The purchase test offers the subscription set ids as its values and uses the
        // subscriptions version, so publishing sets under a higher version draws a new value for
        // users who stored an older one.
        val xmlABTests = configABTests
            .filter { DEFAULT_AB_VALUES.containsKey(it.key) }
            .plus(XMLABTest("purchase", subscriptions.version.toString(), subscriptions.sets.map { it.id }))

        val result = mutableMapOf<String, String>()
        for (xmlABTest in xmlABTests) {
            var value = storageDataSource.getAbTest(xmlABTest.key)
            // A test saved without a version counts as version 1.
            val actualVersion = storageDataSource.getAbTestVersion(xmlABTest.key) ?: 1

            // Reassign a random value when nothing valid is stored or the test version is newer
            if (value == null || !xmlABTest.values.contains(value) || xmlABTest.version.toIntOrNull() ?: 0 > actualVersion) {
                // A non-numeric config version counts as 0 and never forces a new draw; stored
                // version 1 with config version "2" draws again because 2 > 1. An empty values
                // list gives null, which is left out of the result.
                value = xmlABTest.values.randomOrNull()
                storageDataSource.saveAbTest(xmlABTest.key, value, xmlABTest.version.toIntOrNull() ?: 0)
            }

            value?.let {
                result["ab_${xmlABTest.key}"] = it
            }
        }

        DEFAULT_AB_VALUES.forEach { (key, defaultValue) ->
            if (!result.containsKey("ab_$key")) {
                // Known tests that got no entry above take the stored value, else their default,
                // which is saved with version 1 so later runs read it back.
                val currentValue = storageDataSource.getAbTest(key)
                result[key] = currentValue ?: defaultValue
                if (currentValue == null) {
                    storageDataSource.saveAbTest(key, defaultValue, 1)
                }
            }
        }

        val amplitudeIdentify = Identify()
        result.forEach {
            amplitudeIdentify.set(it.key, it.value)
        }
        Amplitude.getInstance().identify(amplitudeIdentify)

        Log.d("ab", result.toString())

        if (isFirstLaunch) {
            metricsRepository.trackEvent(AmplitudeEvent.FirstLaunch(result))
        }
    }

    fun getAbValue(name: String): String? {
        return storageDataSource.getAbTest(name)
    }

    fun getAbValueAsBoolean(name: String): Boolean {
        // A missing value is false; only the exact string "available" is true.
        return getAbValue(name) == AVAILABLE
    }

    companion object {
        const val PURCHASE_CLOSE_AVAILABLE = "purchase_close_available"
        private const val NOT_AVAILABLE = "notAvailable"
        private const val AVAILABLE = "available"
        const val MIKOYAN_MISCLICK_AVAILABLE = "mikoyan_misclick_available"
        const val PAYWALL_V2_AVAILABLE = "paywall_v2_available"
        const val PURCHASE = "purchase"
        val DEFAULT_AB_VALUES = mapOf(
            PURCHASE_CLOSE_AVAILABLE to AVAILABLE,
            MIKOYAN_MISCLICK_AVAILABLE to NOT_AVAILABLE,
            PAYWALL_V2_AVAILABLE to NOT_AVAILABLE,
        )
    }
}
