/*
 * Holds a prefixed log tag and the suffixes of SQLite companion files.
 */
package app.work

import androidx.work.Logger

object DatabasePathHelper {
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
