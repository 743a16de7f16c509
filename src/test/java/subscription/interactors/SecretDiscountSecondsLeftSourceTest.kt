/*
 * Checks the seconds left on the secret discount: null when no found date is stored, the
 * two-minute window less the time since the date was found, and 0 once that has passed. Each case
 * writes the found date straight into the source's shared preferences and takes the first value
 * the source emits.
 */
package subscription.interactors

import app.injection.appComponent
import app.util.ext.putInstant
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecretDiscountSecondsLeftSourceTest {
    private val storage = appComponent.storageDataSourceProvider.get()
    private val prefs = storage.prefs
    private val source = SecretDiscountSecondsLeftSource(storage)

    private fun secondsLeftAfterFound(secondsAgo: Long?): Long? = runBlocking {
        if (secondsAgo == null) prefs.edit().remove("secret_discount_found_date").commit()
        else prefs.edit().putInstant("secret_discount_found_date", Instant.now().minusSeconds(secondsAgo)).commit()
        source.observeSecondsLeft().first()
    }

    @Test
    fun discountLastsTwoMinutesFromItsFoundDate() {
        assertNull(secondsLeftAfterFound(null))
        assertTrue(secondsLeftAfterFound(30)!! in 80L..90L) // about 90 s left, less whatever time a loaded machine takes to read it
        // The date is 500 s back, far past 120 s, and the count stops at 0.
        assertEquals(0L, secondsLeftAfterFound(500))
    }
}
