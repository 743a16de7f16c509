package app.subscription

import app.injection.appComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentBranchTest {

    @Test
    fun withoutAPlayCatalogTheOnboardingTakesThePlayBranch() = runBlocking {
        val branch = appComponent.premiumRepositoryProvider.get()

        // Play Billing has no store here, so no product set loads within the branch's wait.
        assertFalse(CachedPaymentBranch(branch).isQuasaVia())
        assertEquals(false, branch.cachedQuasaVia)
    }
}
