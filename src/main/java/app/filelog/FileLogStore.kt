package app.filelog

import android.util.Log
import fu.FileEntry
import fu.LogStore
import hu.FileRecord
import hu.RetentionPolicy
import hu.RetentionRules
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import o40.Dispatchers
import o40.withContext
import vs.Logger

/**
 * [LogStore] backed by a flat directory of record files under [rootPath]. Retention decisions
 * (age, caps, eviction order) come from [RetentionRules]; this class lists, reads, writes and
 * deletes the files.
 *
 * The suspend operations run on [Dispatchers.IO]. Cancellation is rethrown; other failures are
 * logged and the operation returns a neutral result.
 */
class FileLogStore(private val rootPath: String) : LogStore {
  private val policy: RetentionPolicy = RetentionRules.DEFAULT_POLICY

  /** Directory holding the record files. */
  private val logDir: File get() = File(rootPath)

  override suspend fun listReadable(minAgeMs: Long): List<FileEntry> =
    withContext(Dispatchers.IO) {
      try {
        val now = System.currentTimeMillis()
        val all = listRecords(logDir)
        val expiredNames = reclaimExpired(all, now)
        // Expired names are filtered out first so the cap pass does not count or re-delete files
        // the expiry pass just removed.
        val writing = evictOverCap(all.filter { it.name !in expiredNames }, now)
        val droppedNames = expiredNames + writing
        // Recognized records that were not just dropped, paired with their timestamp. Records
        // without a timestamp are counted as undatable and left on disk.
        val candidatePairs =
          all
            .filter {
              RetentionRules.isRecognized(it.name, policy) && it.name !in droppedNames
            }
            .map { it to RetentionRules.timestampOf(it, policy) }
        // Records without a timestamp are never readable here and are not deleted by this method.
        val undatableCount = candidatePairs.count { it.second == null }
        val readable =
          candidatePairs
            .filter { (_, ts) -> ts != null && now - ts >= minAgeMs }
            .mapNotNull { (rec, _) -> readRecord(File(logDir, rec.name)) }
        // Legacy diagnostic: files in the directory that the policy does not recognize.
        val legacyFileCount = all.count { !RetentionRules.isRecognized(it.name, policy) }
        Logger.debug(
          "FileLogStore: listReadable " +
            "minAgeMs=$minAgeMs total=${all.size} suffix=${candidatePairs.size} " +
            "readable=${readable.size} expired=${expiredNames.size} " +
            "overCap=${writing.size} undatable=$undatableCount legacy=$legacyFileCount",
        )
        readable
      } catch (t: Throwable) {
        // Cancellation must propagate so the coroutine stops. Every other failure is turned into
        // an empty list.
        if (t is CancellationException) throw t
        Logger.warn("FileLogStore: listReadable failed: ${t.message}")
        emptyList()
      }
    }

  override suspend fun delete(recordId: String) {
    withContext(Dispatchers.IO) {
      try {
        // A missing file is reported as deleted=false, not as an exception.
        val removed = File(logDir, recordId).delete()
        Logger.debug("FileLogStore: delete id=$recordId deleted=$removed")
      } catch (t: Throwable) {
        if (t is CancellationException) throw t
        Logger.warn("FileLogStore: delete failed id=$recordId: ${t.message}")
      }
    }
  }

  /**
   * Runs the expiry and cap passes, then deletes the files that
   * [RetentionRules.unrecognizedRecords] selects for [minAgeMs].
   *
   * Returns the number of files actually deleted.
   */
  override suspend fun deleteUnrecognizedEntries(minAgeMs: Long): Int =
    withContext(Dispatchers.IO) {
      try {
        val now = System.currentTimeMillis()
        val all = listRecords(logDir)
        // Same expiry and cap passes as listReadable.
        val expiredNames = reclaimExpired(all, now)
        evictOverCap(all.filter { it.name !in expiredNames }, now)
        val targets = RetentionRules.unrecognizedRecords(all, now, minAgeMs, policy)
        if (targets.isEmpty()) {
          Logger.debug("FileLogStore: no unrecognized files to purge in ${logDir.path}")
          // Returns from the withContext block, not the enclosing function, so the result is still
          // 0.
          return@withContext 0
        }
        var deleted = 0
        val names = mutableListOf<String>()
        for (rec in targets) {
          if (File(logDir, rec.name).delete()) {
            deleted++
            names.add(rec.name)
          } else {
            Logger.warn("FileLogStore: failed to purge unrecognized file ${rec.name}")
          }
        }
        Logger.info(
          "FileLogStore: purged $deleted unrecognized file(s) in ${logDir.path}: $names",
        )
        deleted
      } catch (t: Throwable) {
        if (t is CancellationException) throw t
        Logger.warn("FileLogStore: deleteUnrecognizedEntries failed: ${t.message}")
        0
      }
    }

  private fun reclaimExpired(all: List<FileRecord>, now: Long): Set<String> {
    val expiredResults =
      all
        .filter { RetentionRules.isRecognized(it.name, policy) }
        .filter { rec ->
          val ts = RetentionRules.timestampOf(rec, policy)
          // Expires a record whose timestamp is more than maxAgeMs in the past or in the future.
          // With maxAgeMs 1000 and now 5000, timestamps 3999 and 6001 both expire, while 4000 and
          // 6000 stay.
          ts != null && (now - ts > policy.maxAgeMs || ts - now > policy.maxAgeMs)
        }
    if (expiredResults.isEmpty()) return emptySet()
    var deleted = 0
    expiredResults.forEach {
      if (File(logDir, it.name).delete()) {
        deleted++
      } else {
        Logger.warn("FileLogStore: failed to reclaim expired record ${it.name}")
      }
    }
    // Only the first 10 names are logged, so the log line stays bounded however many records are
    // removed.
    val sample = expiredResults.take(10).joinToString(", ") { it.name }
    Logger.info(
      "FileLogStore: reclaimed $deleted/${expiredResults.size} expired record(s) in ${logDir.path}: $sample",
    )
    // Returns every expired name, including those whose delete failed, so later passes treat them
    // all as dropped.
    return expiredResults.map { it.name }.toHashSet()
  }

  private fun evictOverCap(records: List<FileRecord>, now: Long): Set<String> {
    val over = RetentionRules.overCapRecords(records, now, emptySet(), policy)
    if (over.isEmpty()) return emptySet()

    var deleted = 0
    over.forEach {
      if (File(logDir, it.name).delete()) {
        deleted++
      } else {
        Logger.warn("FileLogStore: failed to evict over-cap record ${it.name}")
      }
    }
    val sample = over.take(10).joinToString(", ") { it.name }
    Logger.info(
      "FileLogStore: evicted $deleted/${over.size} over-cap record(s) in ${logDir.path}: $sample",
    )
    return over.map { it.name }.toHashSet()
  }

  override fun save(bytes: ByteArray): Boolean {
    return try {
      if (bytes.size > policy.maxRecordBytes) {
        Log.w(
          "OneSignal",
          "FileLogStore: refusing record of ${bytes.size} bytes, over the ${policy.maxRecordBytes}-byte limit",
        )
        return false
      }
      val dir = logDir
      if (!dir.exists()) dir.mkdirs()
      // Random UUID keeps records saved in the same millisecond apart.
      val stamp = "${System.currentTimeMillis()}-${UUID.randomUUID()}"
      val dest = File(dir, "$stamp${policy.fileSuffix}")
      val tmp = File(dir, "$stamp${policy.fileSuffix}.tmp")
      // Write to a `.tmp` file first, then rename it to the final name.
      tmp.writeBytes(bytes)
      // renameTo reports failure by returning false instead of throwing, so the result must be
      // checked.
      if (!tmp.renameTo(dest)) {
        // Rename failed: write the final file directly, then remove the `.tmp`.
        dest.writeBytes(bytes)
        tmp.delete()
      }
      Log.i("OneSignal", "FileLogStore: saved name=${dest.name} bytes=${bytes.size} dir=${dir.path}")
      // The just-written record is exempt, so a new save never evicts itself. enforceCap catches
      // its own failures, so save still returns true once the bytes are on disk.
      enforceCap(dir, setOf(dest.name))
      true
    } catch (t: Throwable) {
      Log.w("OneSignal", "FileLogStore: save failed: ${t.message}")
      false
    }
  }

  /**
   * Enforces the record cap right after a successful write, using
   * [RetentionRules.overCapRecords]. Records named in [keep] are exempt from eviction; [save]
   * passes the record it just wrote.
   */
  private fun enforceCap(dir: File, keep: Set<String>) {
    try {
      val all = listRecords(dir)
      // Skips computing eviction candidates when the directory is already within the cap.
      if (RetentionRules.withinCap(all, keep, policy)) return
      val over = RetentionRules.overCapRecords(all, System.currentTimeMillis(), keep, policy)
      if (over.isEmpty()) return
      var deleted = 0
      over.forEach { if (File(dir, it.name).delete()) deleted++ }
      val sample = over.take(10).joinToString(", ") { it.name }
      Log.i(
        "OneSignal",
        "FileLogStore: evicted $deleted/${over.size} over-cap record(s) in ${dir.path}: $sample",
      )
    } catch (t: Throwable) {
      Log.w("OneSignal", "FileLogStore: cap enforcement failed: ${t.message}")
    }
  }

  private companion object {
    /** Lists every regular file in [dir] as a [FileRecord] (name, mtime, size); no content read. */
    fun listRecords(dir: File): List<FileRecord> =
      dir.listFiles().orEmpty().filter { it.isFile }.map { f ->
        val mtime = f.lastModified().takeIf { it > 0L }
        FileRecord(f.name, mtime, f.length())
      }

    /**
     * Reads one record's bytes; null (logged) only if it can't be read - never aborts the caller.
     */
    fun readRecord(file: File): FileEntry? =
      try {
        FileEntry(file.name, file.readBytes())
      } catch (t: Throwable) {
        Logger.warn("FileLogStore: failed to read ${file.name}: ${t.message}")
        null
      }
  }
}
