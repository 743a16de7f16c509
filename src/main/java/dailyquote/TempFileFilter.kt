/*
 * Selects stale temporary files by name suffix and age against a caller-given cutoff.
 */
package dailyquote

import java.io.File
import java.io.FileFilter

// Accepts ".tmp" files that were last modified at least the cache max age before cutoffTime.
class TempFileFilter(
    private val cutoffTime: Long,
) : FileFilter {
    /**
     * The suffix match is case-sensitive, and an exact one-hour age is accepted.
     */
    override fun accept(file: File): Boolean =
        file.name.endsWith(".tmp", false) &&
            file.lastModified() + QuoteCache.maxAgeMillis <= cutoffTime
}
