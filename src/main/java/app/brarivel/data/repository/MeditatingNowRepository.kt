/*
 * Produces a "meditating now" figure from the audience size by taking two nested random draws from
 * an RNG seeded with the current second, so calls made within the same second match.
 */
package app.brarivel.data.repository

import app.brarivel.data.util.RNG
import app.brarivel.feature.main.info.GetMainInfo
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MeditatingNowRepository @Inject constructor(
    private val getMainInfo: GetMainInfo,
) {

    suspend fun getUsers(): Long {
        val mainInfo = getMainInfo()
        val seed = Calendar.getInstance().timeInMillis / 1000
        val rng = RNG(seed)
        // For example, audience 30000 gives range 1000 and spread 100, then about 1000/7 = 142 and
        // a final draw near 125–159.
        val range = mainInfo.audience / 30
        val rangeFrom = range / 10
        val audience = rng.getRandomNumber(range - rangeFrom, range + rangeFrom) / 7
        val audienceRange = audience / 8
        val value = rng.getRandomNumber(audience - audienceRange, audience + audienceRange)
        return value
    }
}
