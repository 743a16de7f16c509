/*
 * Supplies App Check tokens for one app. Construction sets up storage in preferences named after
 * the app's persistence key and creates a `TokenRefresher`. It also starts an initialization job
 * on the blocking executor, and that job's completion source becomes `initializationTask`. Token
 * requests from `b()` are chained after that task on the lightweight executor, so none runs before
 * initialization ends. Adding a listener updates the refresher's listener count, and the listener
 * gets the cached token at once when `hasFreshToken` passes.
 */
package app.appcheck

import android.content.Context
import app.brarivel.ui.App
import appcheck.AppCheckProvider
import appcheck.AppCheckToken
import appcheck.AppCheckTokenResult
import appcheck.InternalAppCheckTokenProvider
import auth.InternalAuthProvider
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import concurrent.Background
import concurrent.Blocking
import concurrent.Lightweight
import concurrent.Scheduled
import firebase.FirebaseApp
import holders.ContextHolder
import inject.Provider
import interop.AppCheckTokenListener
import persistence.ObjectStorage
import time.DefaultClock
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

class AppCheckTokenProvider(
    firebaseApp: FirebaseApp,
    providerFactory: Provider<InternalAuthProvider>,
    @Background backgroundExecutor: Executor,
    @Lightweight lightweightExecutor: Executor,
    @Blocking blockingExecutor: Executor,
    @Scheduled scheduledExecutor: ScheduledExecutorService
) : InternalAppCheckTokenProvider() {
    val listeners = ArrayList<AppCheckTokenListener>()

    val internalListeners = ArrayList<Any>()
    var cachedToken: AppCheckToken? = null
    var appCheckProvider: AppCheckProvider? = null
    var tokenTask: Task<AppCheckToken>? = null

    val storageHolder: StorageHolder
    val tokenRefresher: TokenRefresher
    val clock: DefaultClock

    val backgroundExecutor: Executor
    val lightweightExecutor: Executor
    val blockingExecutor: Executor

    val providerFactory: Provider<InternalAuthProvider>
    val initializationTask: Task<Void>
    val firebaseApp: FirebaseApp

    init {
        Preconditions.checkNotNull(firebaseApp)
        Preconditions.checkNotNull(providerFactory)
        this.firebaseApp = firebaseApp
        this.providerFactory = providerFactory
        firebaseApp.a()
        val localPersistenceKey: String = firebaseApp.f()
        val storageHolder = StorageHolder()
        val applicationContext: Context = firebaseApp.a
        Preconditions.checkNotNull(applicationContext)
        // A non-empty key is required before it goes into the preferences name: key "abc" gives
        // "com.google.firebase.appcheck.store.abc".
        Preconditions.checkNotEmpty(localPersistenceKey)
        val preferencesName = "com.google.firebase.appcheck.store.$localPersistenceKey"
        storageHolder.storage = ObjectStorage(PreferencesStorage(applicationContext, preferencesName))
        this.storageHolder = storageHolder
        firebaseApp.a()

        tokenRefresher =
            TokenRefresher(applicationContext, this, lightweightExecutor, scheduledExecutor)

        this.backgroundExecutor = backgroundExecutor
        this.lightweightExecutor = lightweightExecutor
        this.blockingExecutor = blockingExecutor

        val taskCompletionSource: TaskCompletionSource<Void> = TaskCompletionSource<Void>()

        // The job receives this provider and the completion source, and `b()` waits on the
        // source's task, so token requests follow the job however long it takes.
        blockingExecutor.execute(InitializationTask(0, this, taskCompletionSource))
        initializationTask = taskCompletionSource.task
        clock = DefaultClock()
    }

    override fun a(listener: AppCheckTokenListener) {
        Preconditions.checkNotNull(listener)
        listeners.add(listener)
        val tokenRefresher = this.tokenRefresher
        // Counts both listener lists: two internal entries plus the newly added listener give 3,
        // which is stored on the refresher whichever branch runs.
        val listenerCount = internalListeners.size + listeners.size
        if (tokenRefresher.listenerCount == 0 && listenerCount > 0) {
            tokenRefresher.listenerCount = listenerCount
        } else if (tokenRefresher.listenerCount > 0 && listenerCount == 0) {
            tokenRefresher.refreshScheduler.cancel()
        }
        tokenRefresher.listenerCount = listenerCount

        // A new listener gets the cached token here only if it is fresh; otherwise nothing is
        // delivered by this call.
        if (hasFreshToken()) {
            listener.a(TokenResults.fromToken(cachedToken))
        }
    }

    override fun b(forceRefresh: Boolean): Task<AppCheckTokenResult> {
        val continuation = GetTokenContinuation(this, forceRefresh)
        // `GetTokenContinuation` runs on the lightweight executor after `initializationTask` and
        // carries `forceRefresh` with it.
        return initializationTask.continueWithTask(lightweightExecutor, continuation)
    }

    override fun c(holder: ContextHolder) {
        // Requires `holder.application` to be `App`; any other application type fails the cast
        // with a `ClassCastException`.
        appCheckProvider =
            (holder.application as App).appCheckProvider.get()
    }

    fun hasFreshToken(): Boolean {
        val token = cachedToken
        // A token counts as fresh only when `token.a()` exceeds the current time by more than
        // 300000 ms. If `a()` is now plus 4 minutes, the gap of 240000 is not above 300000, so the
        // result is false.
        return token != null && token.a() - System.currentTimeMillis() > AUTH_TOKEN_EXPIRATION_BUFFER_MILLIS
    }

    companion object {
        // If we are close to expiration, we will not hand out the token.
        private const val AUTH_TOKEN_EXPIRATION_BUFFER_MILLIS: Long = 5 * 60 * 1000L
    }
}
