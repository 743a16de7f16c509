/*
 * Collects unrelated static helpers on one class: a ValueSupplier whose get() branches on kind, a
 * Compose back handler, cached device-feature checks, body decoding over a converting flow, unique
 * work enqueueing and worker updating, variance-to-projection mapping and stacked paragraph
 * drawing. The nullable Boolean fields in the companion act as process-wide caches, filled by
 * isWearDevice only while they are still null. HandleBack reads composition locals, so it must be
 * called from inside a composition. updateWorker keeps a fixed order of database calls around its
 * update task.
 */
package app.brarivel.navigation

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.work.impl.WorkDatabase
import backhandler.BackCallback
import backhandler.BackLocals
import backhandler.CallbackEnabler
import backhandler.CallbackRegistration
import body.EmptyBody
import cache.CacheSource
import com.google.android.gms.internal.measurement.zznu
import common.StringConcat
import conversion.ConversionException
import conversion.ConvertingFlow
import conversion.ResultCheck
import core.UnmatchedBranchException
import drawing.DrawStyle
import flowops.firstMatching
import flows.ListFlow
import graphics.CanvasTarget
import graphics.PaintSource
import graphics.ShadowSpec
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import projection.Projection
import reflection.Variance
import seqs.SequenceBuilders
import seqs.SequenceOps
import strings.Builders
import style.LineDecoration
import supply.ValueSupplier
import text.ParagraphGroup
import app.typeinfo.TypeInfo
import workimpl.EnqueueTask
import workimpl.OperationTracker
import workimpl.Schedulers
import workimpl.UniqueEnqueueTask
import workimpl.UpdateTask
import workimpl.WorkController
import workimpl.WorkProcessor
import workimpl.WorkScheduler
import workimpl.WorkTypeName
import workspec.WorkerSpec

/**
 * Implements ValueSupplier with kind as the branch selector for get(); the CacheSource constructor
 * fixes kind to 6 and does not keep the source.
 */
class AppHelpers(
    @JvmField val kind: Int,
) : ValueSupplier { constructor(source: CacheSource) : this(6) {
    ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
} override fun get(): Any? { return when (kind) {
    15 -> zznu.zzaa()
    else -> {
        zznu.zzbo()
    }
} } companion object {
    const val ZERO_Y = 0
    
    @JvmField var featureFlag: Boolean? = null
    @JvmField var secondFeatureFlag: Boolean? = null
    /**
     * Cached cn.google feature result; null means not yet queried, and once set it is reused for
     * every later call.
     */
    @JvmField var hasCnFeature: Boolean? = null
    const val ZERO_Z = 0
    
    const val ZERO_W = 0
    
    const val ZERO_X = 0
    
    const val ZERO_B = 0
    
    const val ZERO_C = 0
    
    /**
     * Cached watch feature result, filled on the first isWearDevice call that finds it null.
     */
    @JvmField var hasWatchFeature: Boolean? = null
    
    /**
     * The callback is built once per composition and kept, while rememberUpdatedState lets it
     * invoke the newest onBack lambda without being rebuilt or re-registered.
     */
    @Composable
    @JvmStatic
    fun HandleBack(enabled: Boolean, onBack: () -> Unit) {
        val currentOnBack = rememberUpdatedState(onBack)
        val callback = remember { BackCallback(enabled, currentOnBack) }
        // Rebuilt only when callback or enabled changes; SideEffect runs it after every successful
        // recomposition.
        val enableEffect: () -> Unit = remember(callback, enabled) { CallbackEnabler(callback, enabled) }
        SideEffect(enableEffect)
        var owner: OnBackPressedDispatcherOwner? = BackLocals.ownerLocal.current
        // Fall back to the view tree, then to the context chain
        if (owner == null) {
            val view = LocalView.current
            // Generates a sequence starting at the view, maps it and keeps non-null results; the
            // first one becomes the owner, and an empty sequence leaves owner null.
            val iterator = SequenceOps.mapNotNull(SequenceBuilders.generate(androidx.activity.j0_2.a, view), androidx.activity.k0_2.a).iterator()
            owner = if (!iterator.hasNext()) null else iterator.next() as OnBackPressedDispatcherOwner?
        }
        if (owner == null) {
            var found: Context? = null
            var context: Context? = LocalContext.current
            // Unwraps ContextWrapper layers via baseContext until one implements the owner
            // interface; reaching a non-wrapper context ends the loop with found still null.
            while (context is ContextWrapper) {
                if (context is OnBackPressedDispatcherOwner) {
                    found = context
                    break
                }
                context = context.baseContext
            }
            owner = found as OnBackPressedDispatcherOwner?
        }
        // The composition local, the view walk and the context chain all failed, so there is no
        // dispatcher to register with.
        if (owner == null) {
            throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
        }
        val onBackPressedDispatcher = owner.onBackPressedDispatcher
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on lifecycle owner and dispatcher, so a change in either disposes the old
        // registration and runs CallbackRegistration again.
        DisposableEffect(lifecycleOwner, onBackPressedDispatcher, CallbackRegistration(onBackPressedDispatcher, lifecycleOwner, callback))
    }
    
    /**
     * Each feature is queried only on the first call that finds its cache null; later calls reuse
     * the cached values whatever Context is passed.
     */
    @JvmStatic
    fun isWearDevice(context: Context): Boolean {
        val packageManager = context.getPackageManager()
        if (hasWatchFeature == null) {
            val res = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
            hasWatchFeature = res
        }
        hasWatchFeature!!
        if (hasCnFeature == null) {
            val res2 = context.getPackageManager().hasSystemFeature("cn.google")
            hasCnFeature = res2
        }
        // Returns true only on a watch on API 30 or higher when the cn.google feature is present.
        return hasWatchFeature == true && Build.VERSION.SDK_INT >= 30 && hasCnFeature == true
    }
    
    /**
     * Wraps body in a ListFlow, converts elements with typeInfo, the charset and options, and
     * returns whatever firstMatching yields under ResultCheck.
     */
    @JvmStatic
    suspend fun decodeBody(body: ArrayList<Any>, options: io.ktor.utils.io.d_2, typeInfo: TypeInfo, context: Charset): Any {
        val listFlow = ListFlow(body)
        val converting = ConvertingFlow(listFlow, context, typeInfo, options)
        val check = ResultCheck(options, null)
        val result = firstMatching(converting, check)
        // No match: if options.h() is false the options object itself is returned; otherwise a
        // nullable target type yields EmptyBody.instance and a missing or non-nullable type
        // throws.
        if (result == null) {
            if (!options.h()) {
                return options
            } else {
                val type = typeInfo.type
                if (type == null || !type.isNullable()) {
                    throw ConversionException("No suitable converter found for $typeInfo", null)
                }
                return EmptyBody.instance
            }
        } else {
            return result
        }
    }
    
    @JvmStatic
    fun requireNonNull(obj: Any?, message: String) {
        if (obj == null) throw NullPointerException(message)
    }
    
    /**
     * Returns the tracker at once; the enqueue runs later on the manager's serial executor, so
     * callers learn the outcome through the returned OperationTracker, not on return.
     */
    @JvmStatic
    fun enqueueWork(manager: WorkController, name: String, workRequest: androidx.work.v_2): OperationTracker {
        val operation = OperationTracker()
        val enqueueTask = EnqueueTask(workRequest, manager, name, operation)
        manager.executors.serial.execute(UniqueEnqueueTask(manager, name, operation, enqueueTask, workRequest))
        return operation
    }
    
    /**
     * Order of checks: an unknown id throws, finished work returns untouched, and a
     * periodic/one-time mismatch throws before anything is cancelled or written.
     */
    @JvmStatic
    fun updateWorker(o: WorkProcessor, database: WorkDatabase, configuration: androidx.work.c_2, list: List<*>, spec: WorkerSpec, set: Set<*>) {
        val id = spec.id
        val existing = database.v().find(id)
        if (existing == null) {
            throw IllegalArgumentException(StringConcat.of("Worker with ", id, " doesn't exist"))
        } else if (existing.state.isFinished()) {
            return
        } else {
            // xor is true only when exactly one side is periodic, e.g. a periodic stored worker
            // updated with a one-time spec.
            var typeChanged = existing.isPeriodic() xor spec.isPeriodic()
            if (typeChanged) {
                val typeName = WorkTypeName.instance
                throw UnsupportedOperationException(Builders.appendAndBuild(StringBuilder("Can't update ").append(typeName.invoke(existing) as String).append(" Worker to "), typeName.invoke(spec) as String, " Worker. Update operation must preserve worker's type."))
            } else {
                // When the processor is not running this id, each scheduler cancels it first and
                // scheduling runs again after the update; an active worker skips both steps.
                var active = o.isActive(id)
                if (!active) {
                    for (scheduler in list) {
                        (scheduler as WorkScheduler).cancel(id)
                    }
                }
                var runnable = UpdateTask(database, spec, existing, list, id, set, active)
                // database.c() runs before the task, database.n() only after run() returns
                // normally, and database.j() runs in finally whether or not run() throws.
                database.c()
                try {
                    runnable.run()
                    database.n()
                } finally {
                    database.j()
                }
                if (!active) {
                    Schedulers.schedule(configuration, database, list)
                }
            }
        }
    }
    
    /**
     * Maps by declaration ordinal rather than by name, so reordering Variance constants changes
     * the result; an ordinal above 2 throws UnmatchedBranchException.
     */
    @JvmStatic
    fun toProjection(variance: Variance): Projection {
        return when (variance.ordinal) {
            0 -> Projection.INV
            1 -> Projection.IN
            2 -> Projection.OUT
            
            else -> throw UnmatchedBranchException()
        }
    }
    
    /**
     * Draws each paragraph at the current origin, then translates down by its height so the next
     * one stacks below; heights 20 and 30 put the second paragraph at y 20 and leave the canvas
     * moved by 50, since nothing undoes the translations.
     */
    @JvmStatic
    fun drawLines(
        path: ParagraphGroup,
        contourMeasure: CanvasTarget,
        pathMeasure: PaintSource,
        fraction: Float,
        thickness: ShadowSpec,
        layoutDirection: LineDecoration,
        drawScope: DrawStyle,
    ) {
        path.items.forEachIndexed { index, item ->
            
            item.paragraph.draw(contourMeasure, pathMeasure, fraction, thickness, layoutDirection, drawScope)
            contourMeasure.translate(0f, item.paragraph.height())
        }
    }
} }
