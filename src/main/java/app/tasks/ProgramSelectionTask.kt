/*
 * Serves two roles depending on which method is called: e handles a fragment result carrying a
 * selected program id, and get runs one pass of least-recently-used garbage collection. The
 * activity and callback fields are cast to different types in each method, so the objects passed
 * in must match the method that will be used. get returns ShareStatisticsEffect.Finished on every
 * path, after logging either why collection was skipped or how long each phase took.
 */
package app.tasks

import android.os.Bundle
import app.brarivel.functions.PreferenceFunction
import util.DebugLog
import util.ValueSupplier

class ProgramSelectionTask(private val activity: Any,
    private val callback: Any) : ValueSupplier<Any>, androidx.fragment.app.m0_2
{

    // Passes the id to the callback only when the bundle has the key, then calls f with
    // "showSelectProgram" on the activity's fragment manager either way.
    override fun e(p0: Bundle, p1: String) {
        // The key check matters because getLong returns 0 for a missing key, which would look like
        // a real id.
        val programId = p0.takeIf { it.containsKey("selectedProgramId") }?.getLong("selectedProgramId")
        if (programId != null) {
            val func=callback as PreferenceFunction
            func.invoke(programId)
        }

(activity as androidx.fragment.app.v_2).getSupportFragmentManager().f("showSelectProgram")

    }

    override fun get(): Any {


        val cacheById = (activity as ListenedActivityRepository).activeTargets
        val alfa=callback as ShareStatisticsEffect
        var upperBoundSequenceNumber: Long = -1L
        // A threshold of -1 turns collection off entirely.
        if (alfa.settings.threshold == -1L) {
            DebugLog.debug("LruGarbageCollector", "Garbage collection skipped; disabled")
            return ShareStatisticsEffect.Finished()
        } else {
            val delegate = alfa.delegate as CollectionDelegate
            val cacheSize = delegate.cacheSize()
            if (cacheSize < alfa.settings.threshold) {
                DebugLog.debug( "LruGarbageCollector", "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold "+ alfa.settings.threshold )
                return ShareStatisticsEffect.Finished()
            } else {
                val start = System.currentTimeMillis()
                // Ten percent of the target count, truncated: 5000 targets gives 500, 20000 gives
                // 2000, which is then capped to 1000, and fewer than 10 targets gives 0.
                var sequenceNumbersToCollect: Int = (10 / 100.0f * delegate.targetCount()).toInt()
                if (sequenceNumbersToCollect > 1000) {
                    DebugLog.debug("LruGarbageCollector", "Capping sequence numbers to collect down to the maximum of 1000 from $sequenceNumbersToCollect")
                    sequenceNumbersToCollect = 1000
                }
                val countEnd = System.currentTimeMillis()
                // With nothing to collect, upperBoundSequenceNumber stays -1 and is still passed
                // to both removals below.
                if (sequenceNumbersToCollect != 0) {
                    val collector: ShareStatisticsEffect.SequenceCollector = ShareStatisticsEffect.SequenceCollector(sequenceNumbersToCollect)
                    delegate.forEachTarget(TargetSequenceConsumer(collector))
                    delegate.forEachOrphanedDocument(DocumentSequenceConsumer(collector))
                    // Targets and orphaned documents both feed the same collector, so this bound
                    // covers both kinds.
                    upperBoundSequenceNumber = collector.queue.peek()
                }
                val calculateEnd = System.currentTimeMillis()
                val countedTargets: Int = delegate.removeTargets(upperBoundSequenceNumber, cacheById)
                val targetsEnd = System.currentTimeMillis()
                val removedDocuments: Int = delegate.removeOrphanedDocuments(upperBoundSequenceNumber)
                val documentsEnd = System.currentTimeMillis()
                DebugLog.debug(
                    "LruGarbageCollector",
                    "LRU Garbage Collection:\n\tCounted targets in " + (countEnd - start) + "ms\n\tDetermined least recently used " + sequenceNumbersToCollect + " sequence numbers in " + (calculateEnd - countEnd) + "ms\n\tRemoved " + countedTargets + " targets in " + (targetsEnd - calculateEnd) + "ms\n\tRemoved " + removedDocuments + " documents in " + (documentsEnd - targetsEnd) + "ms\n"
                            + "Total Duration: " + (documentsEnd - start) + "ms"
                )
                return ShareStatisticsEffect.Finished()
            }
        }
    }
}
