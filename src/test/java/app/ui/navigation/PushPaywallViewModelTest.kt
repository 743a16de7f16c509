package app.ui.navigation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content.strapi.StorageDataSource
import app.subscription.PaywallGate
import app.util.ext.putInstant
import com.google.gson.Gson
import discount.SecretDiscountConfig
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import push.PaywallType
import push.PushStateHolder
import subscription.interactors.SecretDiscountSecondsLeftSource

@RunWith(RobolectricTestRunner::class)
class PushPaywallViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("push_paywall_test", Context.MODE_PRIVATE)
    private val storage = StorageDataSource(prefs, context, Gson(), CoroutineScope(Dispatchers.IO))
    private val viewModel = PushPaywallViewModel(
        PushStateHolder(),
        SecretDiscountConfig(SecretDiscountSecondsLeftSource(storage)),
        PaywallGate(),
    )

    private fun resolveAfterFound(secondsAgo: Long, requested: PaywallType): PaywallType = runBlocking {
        prefs.edit().putInstant("secret_discount_found_date", Instant.now().minusSeconds(secondsAgo)).commit()
        viewModel.resolvePaywallType(requested)
    }

    @Test
    fun secretDiscountPushFallsBackToRegularPaywallOnceTheWindowIsOver() {
        assertEquals(PaywallType.SECRET_DISCOUNT, resolveAfterFound(30, PaywallType.SECRET_DISCOUNT))
        assertEquals(PaywallType.REGULAR, resolveAfterFound(500, PaywallType.SECRET_DISCOUNT))
        assertEquals(PaywallType.REGULAR, resolveAfterFound(30, PaywallType.REGULAR))
    }
}
