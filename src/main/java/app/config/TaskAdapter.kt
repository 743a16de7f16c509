/*
 * Adapts one untyped target object to four callback interfaces, and each callback casts target to
 * the type it needs. An instance therefore works only through the interface that matches its
 * target's type; any other call fails with ClassCastException. The results come from the target's
 * caches, its token source, a list source or a static helper.
 */
package app.config

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import deferred.DeferredValue
import deferred.ValueProvider
import functions.CallContextProvider
import functions.TokenListener
import io.reactivex.functions.Function
import listing.ListMerger
import listing.ListTransforms
import listing.MappedListSource
import listing.MappingFunction
import payment.ResultMapper
import ru.quasavia.sdk.ui.PaymentActivity
import tokens.TokenSource

class TaskAdapter(
    @JvmField val target: Any,
) : ListMerger.Combiner, DeferredValue.Handler, Function<Any?, Any?>, SuccessContinuation<Void?, Any?> {

    /**
     * Both cached tasks are read first and handed to ActivationContinuation, so it can inspect
     * each result itself. whenAllComplete waits for both even if one fails, and the continuation
     * runs on the target's executor.
     */
    override fun then(p0: Void?): Task<Any?> {
        val localConfigFuture = (target as RemoteConfigClient).fetchedCache.get()
        val storageFuture = target.activatedCache.get()
        return Tasks.whenAllComplete(*arrayOf(localConfigFuture, storageFuture))
            .continueWithTask((target).executor, ActivationContinuation(target, localConfigFuture, storageFuture))
    }

    /**
     * The token source is stored in the provider's reference before its listener is attached.
     */
    override fun onComplete(p0: ValueProvider) {
        val contextProvider = target as CallContextProvider
        val tokenSource = p0.get() as TokenSource
        contextProvider.tokenSourceRef.set(tokenSource)
        tokenSource.addListener(TokenListener())
    }

    override fun apply(p0: Any?): Any? {
        return PaymentActivity.i(target as ResultMapper, p0)
    }

    /**
     * p1 must be a List; every item is mapped through one MappingFunction built from the source's
     * mapper and p0.
     */
    override fun combine(p0: Any?, p1: Any?): Any? {
        val items = p1 as List<*>
        val source = target as MappedListSource
        return ListTransforms.mapAll(items, MappingFunction(source.mapper, p0))
    }
}
