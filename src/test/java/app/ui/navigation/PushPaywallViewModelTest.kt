/*
 * Checks how the push paywall view model picks the paywall type from the stored secret-discount
 * found date.
 */
package app.ui.navigation

import app.injection.appComponent
import app.injection.appViewModel
import app.util.ext.putInstant
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import push.PaywallType

@RunWith(RobolectricTestRunner::class)
class PushPaywallViewModelTest {
    private val prefs = appComponent.storageDataSourceProvider.get().prefs
    private val viewModel = appViewModel<PushPaywallViewModel>()

    /**
     * Writes the found date secondsAgo seconds before now, then resolves the requested type
     * against it.
     */
    private fun resolveAfterFound(secondsAgo: Long, requested: PaywallType): PaywallType = runBlocking {
        prefs.edit().putInstant("secret_discount_found_date", Instant.now().minusSeconds(secondsAgo)).commit()
        viewModel.resolvePaywallType(requested)
    }

    @Test
    fun secretDiscountPushFallsBackToRegularPaywallOnceTheWindowIsOver() {
        // Found 30 s ago keeps the secret discount; found 500 s ago falls back to regular; a
        // regular request stays regular either way.
        assertEquals(PaywallType.SECRET_DISCOUNT, resolveAfterFound(30, PaywallType.SECRET_DISCOUNT))
        assertEquals(PaywallType.REGULAR, resolveAfterFound(500, PaywallType.SECRET_DISCOUNT))
        assertEquals(PaywallType.REGULAR, resolveAfterFound(30, PaywallType.REGULAR))
    }
}
