package app.brarivel.auth

import android.os.Looper
import androidx.lifecycle.viewModelScope
import account.DeleteAccount
import app.auth.AuthDataSourceHolder
import app.auth.FillUserIds
import app.auth.QonversionUidProvider
import app.auth.SignOutUseCase
import app.auth.UpdateQonversionUserProperties
import app.billing.BillingClientWrapper
import app.billing.testPendingPurchases
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.ContentTestGraph
import app.country.PhoneNumberFormatter
import app.downloads.AnalyticsTracker
import app.downloads.SubscriptionsRepository
import app.subscription.AuthUidTracker
import app.subscription.SubscriptionUpdater
import auth.AuthEventsObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI
import events.ExternalEventsSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.OneSignalIdSync
import push.OneSignalService
import push.PushDependencies
import push.PushStateHolder
import subscription.interactors.SubscriptionTrackingDeps

// The account screen (job 47): a signed-in email user sees name, email and the masked password;
// signing out leaves an anonymous session, deleting removes the account; both close the screen.
@RunWith(RobolectricTestRunner::class)
class AccountScreenViewModelTest {
    private val graph = ContentTestGraph("account_test")

    private fun viewModel(): AccountScreenViewModel {
        val context = graph.context
        val crashlytics = FirebaseCrashlytics.getInstance()
        val mixpanel = MixpanelAPI.getInstance(context, "", false)
        val tracker = AnalyticsTracker(mixpanel, gd.l_2())
        val qonversion = UpdateQonversionUserProperties(graph.auth, crashlytics, mixpanel)
        val uids = QonversionUidProvider(crashlytics, graph.scope)
        val subscriptions = SubscriptionsRepository(
            context, graph.firestore, graph.auth, qonversion, uids, graph.scope, BillingClientWrapper(context, graph.scope),
            testPendingPurchases(context, graph.storage, graph.scope), graph.storage,
        )
        val oneSignal = OneSignalService(
            context, OneSignalIdSync(graph.auth, graph.firestore),
            PushDependencies(tracker, SubscriptionTrackingDeps(graph.storage, tracker), PushStateHolder(), graph.storage), graph.scope,
        )
        val fillUserIds = FillUserIds(
            graph.auth, graph.firestore, graph.storage, tracker, crashlytics, FirebaseAnalytics.getInstance(context), tracker,
            qonversion, uids, subscriptions, oneSignal,
        )
        val signOut = SignOutUseCase(context, graph.auth, fillUserIds, AuthEventsObserver(MutableSharedFlow()), AuthDataSourceHolder(graph.storage))
        val functions = FirebaseFunctions(Gson(), com.google.firebase.functions.FirebaseFunctions.getInstance())
        return AccountScreenViewModel(
            graph.users, tracker, signOut, graph.storage, DeleteAccount(graph.auth, signOut), ExternalEventsSource(graph.storage),
            functions, SubscriptionUpdater(subscriptions, graph.storage, functions, graph.auth, AuthUidTracker(graph.auth), graph.scope),
            PhoneNumberFormatter(PhoneNumberUtil.getInstance()), graph.auth,
        )
    }

    private fun signUp(email: String) = runBlocking {
        graph.auth.signOut()
        val user = graph.auth.createUserWithEmailAndPassword(email, "secret12").await().user!!
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Ann").build()).await()
        graph.users.refreshUser()
    }

    @Test
    fun signedInUserSeesTheAccountAndSignsOut() {
        signUp("bea@example.org")
        val vm = viewModel()
        idleUntil { vm.value.email != null }
        assertEquals("Ann", vm.value.name)
        assertEquals("bea@example.org", vm.value.email)
        assertEquals("••••••••••", vm.value.password)
        assertNull(vm.value.phone)

        vm.onLogOutClick()
        assertEquals(AccountAction.ShowSignOutConfirmation, vm.sideEffects.channel.await())
        // What the dialog's confirm button runs.
        vm.viewModelScope.launch { ConfirmLogOutContinuation(vm)(this) }
        assertEquals(AccountAction.Close, vm.sideEffects.channel.await())
        assertTrue(graph.auth.currentUser!!.isAnonymous)
    }

    @Test
    fun deletingRemovesTheAccount() {
        signUp("gone@example.org")
        val vm = viewModel()
        vm.onDeleteAccountClick()
        assertEquals(AccountAction.ShowDeleteAccountConfirmation, vm.sideEffects.channel.await())
        vm.viewModelScope.launch { ConfirmDeleteAccountContinuation(vm)(this) }
        assertEquals(AccountAction.Close, vm.sideEffects.channel.await())
        assertNull(graph.auth.findByEmail("gone@example.org"))
        assertTrue(graph.auth.currentUser!!.isAnonymous)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    }

    // The view model's scope resumes on the main thread, so its looper runs while an event is awaited.
    private fun <T> Channel<T>.await(): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            tryReceive().getOrNull()?.let { return it }
        }
        error("no event within 30 s")
    }
}
