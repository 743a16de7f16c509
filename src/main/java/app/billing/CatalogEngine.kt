/*
 * Callers of await get a stored catalog at once when it fits; otherwise their key is registered
 * and a single loading coroutine is started or woken. loadLoop claims each attempt, calls the
 * loader, and then, under guard, writes state, clears loadInProgress and decides whether to stop
 * or sleep through the backoff. The state flow carries each newly stored catalog to waiting
 * subscribers, and the conflated reload channel lets activate cut a backoff short. Identity with
 * currentTask decides ownership: a loop whose job is no longer current discards its result and
 * exits.
 */
package app.billing

import app.products.PurchaseOffer
import timber.log.Timber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads and holds one catalog.
 *
 * The load function decides whether the resulting set is usable at all; a stored set satisfies
 * a subscriber when it was loaded for the current language and [matches] accepts it for the
 * subscriber's key. While some subscriber is not satisfied, or the last attempt failed, the
 * engine keeps loading with a backoff taken from [delays].
 */
class CatalogEngine<S : Any>(
    private val scope: CoroutineScope,
    private val loader: suspend (String) -> CatalogAttempt<PurchaseOffer>,
    val matches: (PurchaseOffer?, CatalogKey) -> Boolean,
    private val languageProvider: () -> String,
    /**
     * The retry schedule, in milliseconds, indexed by the number of attempts since the last
     * reload signal and clamped to its last entry.
     */
    val delays: List<Long> = RETRY_SCHEDULE_MILLIS,
) {
    /** A catalog together with the language it was loaded for. */
    data class Loaded<S>(val set: PurchaseOffer?, val language: String)

    /**
     * Emits each stored catalog to every waiting await; it starts as null, which await and
     * anyUnsatisfied treat as nothing loaded.
     */
    private val state = MutableStateFlow<Loaded<S>?>(null)

    /**
     * Whether the last attempt ended in failure. Written only under [guard], read on the
     * same monitor by [anyUnsatisfied]. Starts false so nothing claims a failure before one happened.
     */
    private var loadFailed = false

    /** Whether an attempt is running; a new subscriber then needs no reload signal. */
    private var loadInProgress = false

    /** The loading coroutine, or null when the engine is idle. */
    private var currentTask: Job? = null

    /**
     * Keys of subscribers whose `await` has not finished, with how many wait on each. Its emptiness
     * is the deactivation signal.
     */
    private val activeSubscribers = LinkedHashMap<CatalogKey, Int>()

    /**
     * Monitor for loadFailed, loadInProgress, currentTask and activeSubscribers; the state writes
     * in loadLoop also happen under it.
     */
    private val guard = Any()

    /**
     * Conflated, so repeated signals collapse into one pending Unit and trySend never suspends.
     */
    private val reload = Channel<Unit>(Channel.CONFLATED)

    /**
     * Fetches while this coroutine is the current task, retrying with a backoff as long as some
     * subscriber is unsatisfied, the last attempt failed or a reload was asked for.
     */
    private suspend fun loadLoop() {
        val me = checkNotNull(currentCoroutineContext()[Job]) { "loadLoop always runs in a job" }
        var claimed = claim(me)
        var attempt = 0
        while (claimed) {
            val language = languageProvider()
            // Cancellation is rethrown so that deactivate's cancel stops the loop; any other
            // exception becomes a failed result with no set.
            val result = try {
                loader(language)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Product catalog load failed")
                CatalogAttempt<PurchaseOffer>(null, true)
            }

            val retry = synchronized(guard) {
                // A loop replaced by a newer task, or cancelled by deactivate, finds currentTask
                // changed and drops its result.
                if (currentTask === me) {
                    // A failed attempt keeps the catalog already loaded for this language.
                    val keepCurrent = result.failed && state.value?.language == language
                    if (!keepCurrent) {
                        // A failed result for a language other than the stored one still replaces
                        // the catalog if it carries a set, and a null set never clears state.
                        result.set?.let { state.value = Loaded(it, language) }
                    }
                    loadInProgress = false
                    loadFailed = result.failed
                    // Stop once nothing is missing and no reload was asked for meanwhile.
                    val idle = !anyUnsatisfied() && reload.tryReceive().isFailure
                    if (idle) {
                        currentTask = null
                    }
                    !idle
                } else {
                    false
                }
            }
            if (!retry) return

            // With the default schedule, the waits are 3000, 6000, 12000 and 24000 ms, then 60000
            // ms for the fifth and every later retry.
            val delayMillis = delays[attempt.coerceAtMost(delays.lastIndex)]
            attempt++
            // A reload signal cuts the wait short and restarts the backoff.
            if (withTimeoutOrNull(delayMillis) { reload.receive() } != null) {
                attempt = 0
            }
            claimed = claim(me)
        }
    }

    /**
     * Marks an attempt as running if [me] is still the current task. The attempt about to start
     * covers every reload signal sent before it.
     */
    private fun claim(me: Job): Boolean = synchronized(guard) {
        val current = currentTask === me
        if (current) {
            loadInProgress = true
            reload.tryReceive()
        }
        current
    }

    /**
     * Resolves with the catalog for [key], or null if nothing satisfying arrives within
     * [timeoutMillis].
     */
    suspend fun await(key: CatalogKey, timeoutMillis: Long): PurchaseOffer? {
        // Fast path: a fitting catalog is returned without registering the key or touching the
        // loader.
        state.value?.takeIf { satisfies(it, key) }?.let { return it.set }
        activate(key)
        try {
            // On timeout the result is null; the finally block still runs deactivate, including
            // when the caller is cancelled.
            return withTimeoutOrNull(timeoutMillis) {
                state
                    .mapNotNull { loaded -> loaded?.takeIf { satisfies(it, key) }?.set }
                    .first()
            }
        } finally {
            deactivate(key)
        }
    }

    /** Whether [loaded] was built for the current language and fits [key]. */
    /** The catalog as it loads, for [key]; collecting keeps the loader running for that key. */
    fun observeProducts(key: CatalogKey): Flow<CatalogState<S>> =
        ObservedCatalogFlow(state.onStart { activate(key) }.onCompletion { deactivate(key) }, this, key)

    private fun satisfies(loaded: Loaded<S>, key: CatalogKey): Boolean =
        loaded.language == languageProvider() && matches(loaded.set, key)

    /**
     * Records the caller's key as active and starts the loading task, or wakes the running one
     * when no attempt is in progress.
     */
    private fun activate(key: CatalogKey) {
        synchronized(guard) {
            activeSubscribers[key] = (activeSubscribers[key] ?: 0) + 1
            val task = currentTask
            // A completed or cancelled job is replaced by a fresh loop. A running loop that sits
            // between attempts is woken by the signal, while one mid-attempt rechecks the
            // subscribers when it finishes.
            if (task != null && task.isActive) {
                if (!loadInProgress) {
                    reload.trySend(Unit)
                }
            } else {
                currentTask = scope.launch { loadLoop() }
            }
        }
    }

    /**
     * Drops one hold on [key] and cancels the task once no active subscriber remains.
     */
    private fun deactivate(key: CatalogKey) {
        synchronized(guard) {
            // A key with no entry yields remaining 0 and is simply removed, so the count never
            // goes negative.
            val remaining = (activeSubscribers[key] ?: 1) - 1
            if (remaining > 0) {
                activeSubscribers[key] = remaining
            } else {
                activeSubscribers.remove(key)
            }
            if (activeSubscribers.isEmpty()) {
                // Clearing currentTask makes any late loop iteration fail the identity check even
                // if cancellation has not reached it yet.
                currentTask?.cancel()
                currentTask = null
                loadInProgress = false
            }
        }
    }

    /** True when some active subscriber has no catalog for its key, or the last attempt failed. */
    private fun anyUnsatisfied(): Boolean {
        // With no subscriber there is nothing to satisfy, even after a failure, so the loop stops.
        if (activeSubscribers.isEmpty()) return false
        if (loadFailed) return true
        val current = state.value ?: return true
        return activeSubscribers.keys.any { !satisfies(current, it) }
    }

    companion object {
        val RETRY_SCHEDULE_MILLIS: List<Long> = listOf(3_000, 6_000, 12_000, 24_000, 60_000)
    }
}
