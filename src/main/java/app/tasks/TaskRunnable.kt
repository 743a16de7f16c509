/*
 * Runs one of five actions on target, chosen by kind, with target cast to the type that branch
 * expects. Kind 0 creates the bundles and named_queries tables, 1 reports a public key creation
 * error, 2 mutes a player, 3 drains queued out-of-frame tasks, and any other value submits a Drain
 * to the scheduler's executor.
 */
package app.tasks

import android.os.Trace
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import queue.TaskQueue

class TaskRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val sQLiteDatabase = (target as SchemaMigration).db
                sQLiteDatabase.execSQL(
                    "CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)"
                )
                sQLiteDatabase.execSQL(
                    "CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)"
                )
            }
            1 -> {
                // A null f is raised as an uninitialized lateinit callback rather than skipped.
                val callback =
                    (target as CredentialProviderCreatePublicKeyCredentialController).f
                        ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                callback.deliverError(credentialerror.PublicKeyCreationException(domerror.InternalDomError(), "Upon handling create public key credential response, fido module giving null bytes indicating internal error"))
            }
            2 -> {
                val players = target as player.PlayerController
                // Volume is changed only while the player is not released.
                if (!players.released) {
                    players.exoPlayer.setVolume(0f)
                }
            }
            3 -> {
                val ownerView = target as composeview.OwnerView
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                // The finally block closes the trace section even when a task throws, keeping
                // begin and end paired.
                try {
                    // Runs queued tasks, newest first, until none are left
                    while (!ownerView.outOfFrameTasks.isEmpty()) {
                        ownerView.outOfFrameTasks.removeLast().invoke()
                    }
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                // Every kind outside 0 to 3 lands here, so target must then be a
                // TaskQueue.Scheduler.
                val outerInstance = (target as TaskQueue.Scheduler).outer
                outerInstance.executor.execute(outerInstance.Drain())
            }
        }
    }
}
