package app.injection

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.brarivel.ui.App
import com.android.vending.billing.InAppBillingService
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.Shadows.shadowOf

/** The running App (the manifest's application) and the component it built for itself, on a device with a Play Store. */
val app: App get() = ApplicationProvider.getApplicationContext<App>().also { playStore }
val appComponent: AppComponent get() = app.generatedComponent() as AppComponent

/**
 * The device's Play Store billing service (the stand-in of stubs/com/android/vending/billing), installed and
 * bound the way the system resolves the billing library's bind intent; one per App. It holds no purchase
 * unless a test adds one.
 */
val playStore: InAppBillingService
    get() {
        val app = ApplicationProvider.getApplicationContext<App>()
        return playStores.getOrPut(app) {
            val intent = Intent(InAppBillingService.BIND_ACTION).setPackage(InAppBillingService.PACKAGE)
            val component = ComponentName(InAppBillingService.PACKAGE, InAppBillingService::class.java.name)
            val resolved = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = component.packageName; name = component.className } }
            shadowOf(app.packageManager).addResolveInfoForIntent(intent, resolved)
            InAppBillingService().also { shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(intent).setComponent(component), component, it) }
        }
    }
private val playStores = WeakHashMap<App, InAppBillingService>()

/** The view-model component the app builds for one screen, over the route's arguments. */
fun appServices(vararg arguments: Pair<String, Any?>) =
    AppServices(appComponent, ServiceFactoryImpl(appComponent), SavedStateHandle(mapOf(*arguments)))

/** A screen's view model as the app builds it: AppServices' provider for its key. */
inline fun <reified T : ViewModel> appViewModel(vararg arguments: Pair<String, Any?>): T =
    appServices(*arguments).getHiltViewModelMap().getValue(T::class.java).get() as T

/**
 * Stops the view models' and the app scope's work, so nothing reads Dispatchers.Main while a test resets it.
 * Cancelled work may finish on the main looper, which this (the main) thread runs while it waits.
 */
suspend fun closeApp(vararg viewModels: ViewModel) {
    val scope = appComponent.ioScopeProvider.get()
    val jobs = viewModels.map { it.viewModelScope.coroutineContext.job } + scope.coroutineContext.job
    ViewModelStore().apply { viewModels.forEachIndexed { i, viewModel -> put("$i", viewModel) } }.clear()
    scope.cancel()
    // A job still inside a call that takes no notice of the cancel (a blocking read) ends on its own later;
    // the test's work is done, so the close stops waiting for it after 10 s rather than failing the test.
    withTimeoutOrNull(10_000) {
        while (jobs.any { !it.isCompleted }) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(10)
        }
    }
}

/**
 * WorkManager keeps one instance per process, built from the first App that asked for it, while
 * Robolectric makes a new App for every test: binds WorkManager to this test's App through App's
 * own configuration (a database of its own, so an earlier instance runs none of this test's
 * work), and injects App again, as its schedulers took their WorkManager in onCreate.
 */
fun bindAppWorkManager() {
    val configuration = app.workManagerConfiguration
    val executor = WorkManagerTaskExecutor(configuration.taskExecutor)
    val database = WorkDatabase.create(app, executor.serialTaskExecutor, configuration.clock, true)
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, executor, database))
    appComponent.initialize(app)
}

fun unbindAppWorkManager() {
    WorkManagerImpl.getInstance()?.close()
    WorkManagerImpl.setDelegate(null)
}

/**
 * Runs the main looper while a test blocks the main thread in runBlocking, as on a device: callbacks the app
 * posts to it (the Auth stand-in's listeners) are not held back by the test's waits. Cancel it when done.
 */
fun CoroutineScope.runMainLooper() = launch { while (true) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }

/** A worker as WorkManager gets it from the app's worker factory, for one run attempt. */
inline fun <reified W : ListenableWorker> appWorker(runAttempt: Int = 0): W {
    val executor = Executors.newSingleThreadExecutor()
    val factory = app.workManagerConfiguration.workerFactory
    val params = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), runAttempt, 0, executor,
        Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
        { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
    )
    return factory.createWorker(app, W::class.java.name, params) as W
}

/**
 * Changes a stored string from [old] to [new] until [followed] gives a value. An observer reads the
 * value first and registers its change listener just after, so a change made in between goes
 * unannounced; an unchanged value is never announced, so each try goes back to [old] first.
 */
suspend fun <T : Any> SharedPreferences.changeUntil(key: String, old: String?, new: String, followed: suspend () -> T): T =
    withTimeout(20_000) {
        var value: T? = null
        while (value == null) {
            edit().putString(key, old).commit()
            edit().putString(key, new).commit()
            value = withTimeoutOrNull(2_000) { followed() }
        }
        value
    }
