/*
 * Turns a GIF drawable's raw bytes into a byte resource, and gathers static helpers that other
 * code calls through the companion. The helpers fall into five groups: array edits that insert or
 * remove pairs of slots, Job lookups and cancellation on a coroutine context, scroll-driven
 * animations that report a consumed float, and a blocking Rx subscription loop that runs on the
 * calling thread. The last group copies type parameter descriptors in two passes: all fresh
 * descriptors are created and mapped first, and only then are their upper bounds substituted, so
 * bounds may refer to any parameter in the list.
 */
package app.interop

import bytes.BytesResource
import checker.TypeChecks
import com.google.android.gms.internal.measurement.zzon
import com.google.android.gms.internal.measurement.zzot
import coroutines.DisposableHandle
import coroutines.Job
import coroutines.JobImpl
import coroutines.JobNode
import coroutines.JobSupport
import descriptors.DeclarationDescriptor
import descriptors.TypeParameterDescriptor
import engine.Resource
import foundation.MutatePriority
import animation.AnimationSpec
import gestures.ScrollableState
import gestures.e2_2
import gestures.g2_2
import gif.GifDrawable
import impl.AbstractTypeParameterDescriptor
import impl.TypeParameterDescriptorImpl
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.nio.Buffer
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import load.Options
import observers.BlockingObserver
import observers.LambdaObserver
import rxfunctions.Functions
import rxfunctions.ObjectHelper
import rxutil.Notifications
import supply.ValueSupplier
import tasks.RunnableTask
import transcode.ResourceTranscoder
import types.DelegatingTypeSubstitution
import types.MapTypeSubstitution
import types.TypeProjectionImpl
import types.TypeSubstitution
import types.TypeSubstitutor
import types.Variance
import typeutil.hasRecursiveBounds
import util.ByteBufferUtil
import wrappers.Wrapped
import wrappers.Wrapper

class Bridge(@JvmField val kind: Int) :
    ResourceTranscoder, RunnableTask, ValueSupplier {

    override fun transcode(resource: Resource, options: Options): Resource {
        // The decoder's raw data is wrapped as a read-only view, so reads below never move the
        // decoder's own position or limit.
        val buffer = (resource.get() as GifDrawable).state.frameLoader.gifDecoder.rawData.asReadOnlyBuffer()
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            ByteBufferUtil.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // Reuse the backing array only when it covers the whole buffer; otherwise copy the bytes out.
        val bs: ByteArray = if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.size) {
            buffer.array()
        } else {
            // The copy reads from index 0 up to the limit, whatever the buffer's current position
            // is, so the result always holds the full data.
            val buffer1 = buffer.asReadOnlyBuffer()
            val bytes = ByteArray(buffer1.limit())
            (buffer1 as Buffer).position(0)
            buffer1.get(bytes)
            bytes
        }
        return BytesResource(bs)
    }

    override fun run() {}

    /**
     * Returns the zzon result when kind is 11, and the zzot value converted to Int for any other
     * kind.
     */
    override fun zza(): Any =
        if (kind == 11) zzon.zza() else zzot.zzc().toInt()

    companion object {
        const val MODE_NONE = 0
        const val MODE_DEFAULT = 0

        @JvmField
        var instance: Bridge? = null

        // Reports a null argument (or a null result for index 4) of substituteTypeParameters.
        @JvmStatic
        fun throwNotNullError(i: Int) {
            // Always throws. Indices other than 4 build a three-argument message and an
            // IllegalArgumentException, so i = 2 names 'newContainingDeclaration' of
            // DescriptorSubstitutor.substituteTypeParameters. Index 4 builds a two-argument
            // message and an IllegalStateException.
            val fmt = if (i != 4) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (i != 4) 3 else 2)
            args[0] = when (i) {
                1, 6 -> "originalSubstitution"
                2, 7 -> "newContainingDeclaration"
                3, 8 -> "result"
                4 -> "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
                else -> "typeParameters"
            }
            args[1] = if (i != 4) "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            else "substituteTypeParameters"
            if (i != 4) args[2] = "substituteTypeParameters"
            val str = String.format(fmt, *args)
            throw if (i != 4) IllegalArgumentException(str) else IllegalStateException(str)
        }

        @JvmStatic
        fun newEmptyState(): JobImpl = JobImpl(null)

        @JvmStatic
        fun insertPair(objs: Array<Any?>, i: Int, first: Any?, second: Any?): Array<Any?> {
            // Opens two slots at i and shifts the tail right, so [a, b, c] with i = 1 becomes [a,
            // first, second, b, c]. i must lie in 0..objs.size.
            val arr = arrayOfNulls<Any>(objs.size + 2)
            objs.copyInto(arr, endIndex = i)
            objs.copyInto(arr, i + 2, i, objs.size)
            arr[i] = first
            arr[i + 1] = second
            return arr
        }

        @JvmStatic
        fun removePair(i: Int, objs: Array<Any?>): Array<Any?> {
            // Drops slots i and i + 1 and closes the gap, so [a, x, y, b] with i = 1 becomes [a,
            // b]. i + 2 must not exceed objs.size.
            val arr = arrayOfNulls<Any>(objs.size - 2)
            objs.copyInto(arr, endIndex = i)
            objs.copyInto(arr, i, i + 2, objs.size)
            return arr
        }

        @JvmStatic
        fun removeOne(i: Int, objs: Array<Any?>): Array<Any?> {
            // Same as removePair but drops only slot i, so [a, x, b] with i = 1 becomes [a, b].
            val arr = arrayOfNulls<Any>(objs.size - 1)
            objs.copyInto(arr, endIndex = i)
            objs.copyInto(arr, i, i + 1, objs.size)
            return arr
        }

        @JvmStatic
        suspend fun animateFloat(state: ScrollableState, value: Float, animationSpec: AnimationSpec): Float {
            // The scroll block receives this ref and writes into it. Because scroll suspends until
            // the block is done, the value read afterwards is the final one.
            val consumed = Ref.FloatRef()
            state.scroll(MutatePriority.Default, e2_2(value, animationSpec, consumed, null))
            return consumed.element
        }

        @JvmStatic
        fun cancelJob(context: CoroutineContext, cause: CancellationException) {
            // A context with no Job is left untouched.
            context[Job.Key]?.cancel(cause)
        }

        @JvmStatic
        suspend fun cancelAndJoin(job: Job) {
            // Cancelling first means join waits only for the job to finish cancelling, not for it
            // to complete normally.
            job.cancel(null)
            job.join()
        }

        @JvmStatic
        fun cancelChildren(context: CoroutineContext) {
            // Only the direct children get a null cause; the context's own Job stays active.
            context[Job.Key]?.children?.let { children ->
                for (child in children) child.cancel(null)
            }
        }

        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            context[Job.Key]?.let {
                // When no Job is present, nothing is thrown.
                if (!it.isActive) throw it.getCancellationException()
            }
        }

        @JvmStatic
        fun requireJob(context: CoroutineContext): Job =
            context[Job.Key]
                ?: error("Current context doesn't contain Job in it: $context")

        @JvmStatic
        fun shiftAndMask(i: Int, shift: Int) =
            (i shr shift) and 31

        @JvmStatic
        fun registerCompletion(job: Job, handler: JobNode): DisposableHandle =
            if (job is JobSupport) job.invokeOnCompletionInternal(true, handler)
            else job.invokeOnCompletion(handler.onCancelling, true, handler::invoke)

        // A context without a Job counts as active.
        @JvmStatic
        fun isJobActive(context: CoroutineContext) = context[Job.Key]?.isActive ?: true

        @JvmStatic
        suspend fun animateFloatWithFrames(state: ScrollableState, value: Float): Float {
            val consumed = Ref.FloatRef()
            state.scroll(MutatePriority.Default, g2_2(consumed, value, null))
            return consumed.element
        }

        @JvmStatic
        fun <T> subscribeBlocking(observable: Observable<T>, observer: Observer<in T>) {
            // Values are handed over through this queue. The observer is given the
            // BlockingObserver as its subscription handle, so disposing it stops delivery.
            val q = LinkedBlockingQueue<Any?>()
            val super_ = BlockingObserver<T>(q)
            observer.onSubscribe(super_)
            observable.subscribe(super_)
            while (true) {
                if (super_.isStopped()) break
                // A non-blocking poll runs first. The loop blocks on take only when the queue is
                // empty.
                var v: Any? = q.poll()
                if (v == null) {
                    try {
                        v = q.take()
                    } catch (e: InterruptedException) {
                        // On interrupt, the upstream is disposed before the error reaches the
                        // observer, and the loop ends.
                        super_.dispose()
                        observer.onError(e)
                        break
                    }
                }
                // The loop ends when the observer is stopped, when the TERMINATED sentinel
                // arrives, or when Notifications.accept returns true for the delivered value.
                if ((super_.isStopped()) || (v === BlockingObserver.TERMINATED) || Notifications.accept(observer, v)) {
                    break
                }
            }
        }

        @JvmStatic
        fun <T> subscribeWithCallbacks(
            observable: Observable<T>,
            onNext: Consumer<in T>,
            onError: Consumer<in Throwable>,
            onComplete: Action,
        ) {
            // All three callbacks are checked before anything subscribes, so a null fails without
            // touching the observable.
            ObjectHelper.requireNonNull(onNext, "onNext is null")
            ObjectHelper.requireNonNull(onError, "onError is null")
            ObjectHelper.requireNonNull(onComplete, "onComplete is null")
            subscribeBlocking(observable, LambdaObserver<T>(onNext, onError, onComplete, Functions.EMPTY_CONSUMER))
        }

        @JvmStatic
        fun substituteOrFail(
            typeParameters: List<*>,
            originalSubstitution: TypeSubstitution,
            newContainingDeclaration: DeclarationDescriptor,
            result: ArrayList<Any?>,
        ): TypeSubstitutor {
            // Passes no changed flag. A null substitutor from a bound that could not be
            // substituted becomes an AssertionError.
            return substituteWithBounds(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
                ?: throw AssertionError("Substitution failed")
        }

        @JvmStatic
        fun substituteWithBounds(
            typeParameters: List<*>,
            originalSubstitution: TypeSubstitution,
            newContainingDeclaration: DeclarationDescriptor,
            result: ArrayList<Any?>,
            changed: BooleanArray?,
        ): TypeSubstitutor? {
            // m1 maps each original type constructor to the new descriptor's default type, and m2
            // maps each original descriptor to its copy. Both maps must be complete before any
            // bound is substituted.
            val m1 = HashMap<Any?, TypeProjectionImpl>()
            val m2 = HashMap<Any?, AbstractTypeParameterDescriptor>()
            var i = 0
            for (obj in typeParameters) {
                val descriptor = obj as TypeParameterDescriptor
                // Indices follow list order, so for [T, U] the copy of T gets index 0 and the copy
                // of U gets index 1.
                val newDescriptor = TypeParameterDescriptorImpl.createForFurtherModification(
                    newContainingDeclaration, descriptor.getAnnotations(), descriptor.isReified(),
                    descriptor.getVariance(), descriptor.getName(), i++, descriptor.getSource(),
                )
                m1[descriptor.getTypeConstructor()] = TypeProjectionImpl(newDescriptor.getDefaultType())
                m2[descriptor] = newDescriptor
                // New descriptors are appended to the caller's list even if a later bound fails
                // and null is returned.
                result.add(newDescriptor)
            }
            val providers = MapTypeSubstitution(m1)
            val k1 = TypeSubstitutor.createChainedSubstitutor(originalSubstitution, providers)
            val nullInvariant = TypeSubstitutor.createChainedSubstitutor(DelegatingTypeSubstitution(originalSubstitution), providers)
            for (obj in typeParameters) {
                val descriptor = obj as TypeParameterDescriptor
                val absolute = m2[obj] as TypeParameterDescriptorImpl
                for (bound in descriptor.getUpperBounds()) {
                    val h = bound.getConstructor().getDeclarationDescriptor()
                    // Bounds on type parameters with recursive bounds go through the plain chained substitutor.
                    val substitutor = if (h is TypeParameterDescriptor && hasRecursiveBounds(h)) k1 else nullInvariant
                    // A bound that cannot be substituted aborts the whole call with null, which
                    // can leave copies without bounds and not yet marked initialized.
                    val substitutedBound = substitutor.substitute(bound, Variance.OUT_VARIANCE) ?: return null
                    // changed[0] is only ever set to true, never reset, and the check compares
                    // identity, not equality.
                    if (substitutedBound !== bound) changed?.set(0, true)
                    if (absolute.initialized) throw IllegalStateException(
                        "Type parameter descriptor is already initialized: " + absolute.nameForAssertions()
                    )
                    // Bounds that TypeChecks.isIgnoredBound accepts are dropped from the copy.
                    if (!TypeChecks.isIgnoredBound(substitutedBound)) absolute.upperBoundList.add(substitutedBound)
                }
                if (absolute.initialized) throw IllegalStateException(
                    "Type parameter descriptor is already initialized: " + absolute.nameForAssertions()
                )
                // Each copy is marked initialized once all its bounds are added. A descriptor that
                // appears twice in typeParameters therefore fails the check above on its second
                // pass.
                absolute.initialized = true
            }
            // The substitutor returned is the chain built directly on originalSubstitution, not
            // the delegating one.
            return k1
        }

        @JvmStatic
        fun toSubstitutedDescriptor(source: Wrapped) =
            Wrapper(source)
    }
}
