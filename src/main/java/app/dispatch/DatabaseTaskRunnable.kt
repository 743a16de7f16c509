package app.dispatch

import actions.Action
import android.database.sqlite.SQLiteDatabase
import credentials.ResultCallback
import storage.SchemaUpgrader

class DatabaseTaskRunnable(
    val type: Int,
    val owner: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (owner as Releasable).release()


            1 -> (owner as Dispatcher).flush()

            2 -> (owner as ResultCallback).onResult(null)
            // These statements have no IF NOT EXISTS, so running this step on a database that
            // already has the table or indexes throws.
            3 -> {
                val sQLiteDatabase: SQLiteDatabase = (owner as SchemaUpgrader).db
                sQLiteDatabase.execSQL(
                    "CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))"
                )
                // The two indexes serve lookups by uid with largest_batch_id and by uid with
                // collection_group.
                sQLiteDatabase.execSQL(
                    "CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)"
                )
                sQLiteDatabase.execSQL(
                    "CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)"
                )
            }
            else -> (owner as Action).invoke()
        }
    }
}
