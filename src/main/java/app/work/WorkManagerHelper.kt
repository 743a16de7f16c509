/*
 * Groups companion helpers for work updates, output MIME choice and a Compose launcher.
 * updateWorkSpec validates the stored spec, brackets the write between database.c() and
 * database.j(), and reschedules only work that was not enqueued. enqueueWork returns its result
 * object at once while the enqueue runs on the task executor. resolveMimeType reduces a track list
 * to one container type. rememberActivityLauncher keeps a launcher and a callback holder across
 * composition passes and rebuilds its effect when the registry, key or contract changes.
 */
package app.work

import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.work.impl.WorkDatabase
import androidx.work.w_2
import com.google.android.gms.internal.measurement.zzot
import contracts.ResultContract
import db.AccountScreenState
import db.QuestionViewModel
import effects.EffectHandle
import effects.EffectScopes
import media.MimeTypeChecks
import muxer.TrackInfo
import saveable.SaveableRemember
import supply.ProtoDefaultSource
import ui.backpress.BackPressedDispatcherLocator
import ui.backpress.CacheInitializer
import ui.backpress.LauncherHolder
import ui.backpress.RandomUuidProvider
import ui.backpress.ResultHolder
import workimpl.AccountScreenEvent
import workimpl.AccountScreenUpdate
import workimpl.EditAccountUiState
import workimpl.EnqueueTask
import workimpl.ItemState
import workimpl.MeditationSetSource
import workimpl.SetItem
import workimpl.SubscriptionsRepository
import workimpl.WatchdogTimeoutException

class WorkManagerHelper : ProtoDefaultSource {
    companion object {
        const val ZERO_A = 0
        const val ZERO_B = 0
        const val ZERO_C = 0
        var instance: WorkManagerHelper? = null
        fun updateWorkSpec(
            workTracker: AccountScreenEvent,
            database: WorkDatabase,
            configuration: androidx.work.c_2,
            updates: List<AccountScreenUpdate>,
            workSpec: QuestionViewModel,
            arr: Set<String>,
        ) {
            val dao = database.v()
            val id = workSpec.id
            // A missing id is an error, while a finished spec, checked next, returns silently with
            // nothing changed.
            val currentWorkSpec = dao.findById(id)
                ?: throw IllegalArgumentException("Worker with $id doesn't exist")
            if (currentWorkSpec.state.isFinished()) return
            // xor is true only when exactly one of the two specs is periodic, so only a switch
            // between periodic and one-time work is rejected.
            val typeChanged = currentWorkSpec.isPeriodic() xor workSpec.isPeriodic()
            if (typeChanged) {
                val f1 = SubscriptionsRepository
                val fromType = f1.invoke(currentWorkSpec) as String
                val toType = f1.invoke(workSpec) as String
                throw UnsupportedOperationException("Can't update $fromType Worker " +
                        "to $toType Worker. Update operation must preserve worker's type.")
            }

            val isEnqueued = workTracker.isEnqueued(id)
            // When the work is not enqueued, cancel(id) is called on every update before the
            // write, and scheduling runs again afterwards.
            if (!isEnqueued) {
                for (q in updates) {
                    q.cancel(id)
                }
            }

            val updateTask = ItemState(database, workSpec, currentWorkSpec, updates, id, arr, isEnqueued)
            // database.n() is reached only if run() returns normally, while database.j() runs in
            // every case. A throwing update therefore skips n() and still ends the bracket.
            database.c()
            try {
                updateTask.run()
                database.n()
            } finally {
                database.j()
            }

            if (!isEnqueued) {
                // This is reached only after the database block finishes without throwing.
                EditAccountUiState.schedule(configuration, database, updates)
            }
        }

        fun resolveMimeType(items: ArrayList<TrackInfo>): String {
            var hasAnyAudio = false
            var imageMimeType: String? = null

            // Tracks that are neither video, audio nor image are ignored.
            items.forEach { item ->
                val itemMime = item.track.format.mimeType
                when {
                    MimeTypeChecks.isVideo(itemMime) -> {
                        // The first video track ends the scan, so video outranks everything else.
                        return MIME_TYPE_VIDEO
                    }
                    MimeTypeChecks.isAudio(itemMime) -> hasAnyAudio = true
                    MimeTypeChecks.isImage(itemMime) -> {
                        // HEIC images are reported under the HEIF type.
                        imageMimeType = when (itemMime) {
                            "image/heic" -> "image/heif"
                            "image/avif" -> "image/avif"
                            else -> imageMimeType
                        }
                    }
                }
            }

            // Audio outranks images. For example, [audio, image/heic] gives audio/mp4 and
            // [image/heic, image/png] gives image/heif. [image/png] alone or an empty list gives
            // application/mp4, because only HEIC and AVIF set imageMimeType.
            return when {
                hasAnyAudio -> MIME_TYPE_AUDIO
                imageMimeType != null -> checkNotNull(imageMimeType)
                else -> MIME_TYPE_MIXED
            }
        }

        fun toWorkIdPair(workSpec: QuestionViewModel): AccountScreenState {
            return AccountScreenState(workSpec.id, workSpec.generation)
        }

        fun enqueueWork(
            workContinuation: MeditationSetSource,
            name: String,
            workRequest: w_2,
        ): WatchdogTimeoutException {
            // The result is returned before any task runs. SetItem and EnqueueTask both receive
            // it, so the caller sees the outcome through this object.
            val result = WatchdogTimeoutException()
            val runnable = EnqueueTask(workRequest, workContinuation, name, result)
            workContinuation.taskExecutor.executor.execute(SetItem(workContinuation, name, result, runnable, workRequest))
            return result
        }

        fun requireNoNullElements(size: Int, array: Array<out Any?>) {
            // Only the first size entries are checked, and the first null is reported by its
            // index. A size larger than array.size throws ArrayIndexOutOfBoundsException.
            for (index in 0 until size) {
                if (array[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        fun extractBits(value: Int, shift: Int): Int {
            // This keeps the five bits starting at shift. For example, 0b1110_0000 with shift 5
            // gives 7.
            return (value shr shift) and 0x1f
        }

        fun <I : Any?, O : Any?> rememberActivityLauncher(
            contract: ResultContract<I, O>,
            onResult: (O?) -> Unit,
            composer: Composer,
        ): LauncherHolder<I?> {
            composer.g(-1408504823)

            val currentContract = i_2.i(contract, composer)
            val currentOnResult = i_2.i(onResult, composer)

            // The cast assumes rememberSaved yields a String, and any other value fails with
            // ClassCastException.
            val uuid = SaveableRemember.rememberSaved(arrayOf<Any>(), null, RandomUuidProvider, composer, 3080, 6) as String

            // Without an owner there is no registry to register with, so the call throws instead
            // of returning a launcher.
            val owner = BackPressedDispatcherLocator.currentOwner(composer)
                ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")

            val activityResultRegistry = owner.activityResultRegistry

            // Remembered callback holder, created once per composition slot.
            composer.g(-3687241)
            // The value from composer.i() is reused unless it is Composer.Empty. Only then is a
            // new ResultHolder built and passed to composer.M.
            var cachedCallback = composer.i()
            if (cachedCallback === Composer.Empty) {
                cachedCallback = ResultHolder<Any?>()
                composer.M(cachedCallback)
            }
            composer.R()
            val activityResultCallback = cachedCallback as ResultHolder<Any?>

            composer.g(-3687241)
            var cachedLauncher = composer.i()
            if (cachedLauncher === Composer.Empty) {
                // The launcher is built once, from the first callback holder and currentContract,
                // and later passes keep it even if the contract changes.
                cachedLauncher = LauncherHolder<I?>(activityResultCallback, currentContract)
                composer.M(cachedLauncher)
            }
            composer.R()
            val launcher = cachedLauncher as LauncherHolder<I?>

            // The initializer gets the raw contract but the wrapped currentOnResult returned by
            // i_2.i.
            val cacheInitializer = CacheInitializer(
                activityResultCallback,
                activityResultRegistry,
                uuid,
                contract,
                currentOnResult
            )
            // The non-short-circuit or below makes all three composer.U calls run on every pass,
            // whereas || would skip the rest after the first true result.
            val effectScope = EffectScopes.defaultScope
            // The effect is recreated whenever the registry, key or contract changes.
            val inputsChanged = composer.U(activityResultRegistry) or composer.U(uuid) or composer.U(contract)
            var cachedEffect = composer.i()
            // A new EffectHandle wrapping the latest cacheInitializer replaces the stored one when
            // any input changed or the slot is still empty.
            if (inputsChanged || cachedEffect === Composer.Empty) {
                cachedEffect = EffectHandle(cacheInitializer)
                composer.M(cachedEffect)
            }
            val effect = cachedEffect as EffectHandle

            composer.R()
            // Once it is stored, the same launcher object is returned on every pass.
            return launcher
        }

        private const val MIME_TYPE_VIDEO = "video/mp4"
        private const val MIME_TYPE_AUDIO = "audio/mp4"
        private const val MIME_TYPE_MIXED = "application/mp4"
    }

    override fun zza(): Any? {
        return zzot.zzf()
    }
}
