/*
 * Runs one of five small jobs picked by i, casting payload and obj to the types that job needs:
 * executing a SyncTask command, sending a list of workout events through a tracker, applying view
 * changes to a TargetStore's references and targets, handing a ValuePair to a receiver, or passing
 * obj to a sink. The casts are not checked against i, so each caller must pair i with matching
 * payload and obj types or run fails with a ClassCastException.
 */
package datasync

import app.core.NullChecks
import delivery.PairReceiver
import delivery.ValuePair
import events.WorkoutEvent
import sinks.StatefulSink
import targets.KeyReference
import targets.TargetInfo
import targets.TargetStore
import targets.ViewChange
import tracking.WorkoutEventLogger

/**
 * Runnable that runs one of several small tasks, chosen by [i], on [payload] and [obj].
 */
class DispatchRunnable(val i: Int, val payload: Any, val obj: Any) : Runnable {
  override fun run() {
    when (i) {
      0 -> {
        val syncTask = obj as SyncTask
        val command = payload as SyncTask.Command
        syncTask.execute(command.code, command.argument)
      }
      1 -> {
        val event = payload as List<WorkoutEvent>
        val tracker = obj as WorkoutEventLogger
        for (it in event) {
          it.send(tracker.firebaseAnalytics)
        }
      }
      2 -> {
        val store = payload as TargetStore
        val arrayList = obj as ArrayList<ViewChange>
        // For each change, added keys are indexed under both byKey and byTarget; removed keys are
        // first dropped from the persistence reference tracker, then unindexed from both.
        for (change in arrayList) {
          val targetId = change.targetId
          val updateResults = change.added
          val references = store.viewReferences
          for (key in updateResults) {
            val reference = KeyReference(key, targetId)
            references.byKey = references.byKey.insert(reference)
            references.byTarget = references.byTarget.insert(reference)
          }
          for (key in change.removed) {
            store.persistence.referenceTracker().removeReference(key)
          }
          for (key in change.removed) {
            val reference = KeyReference(key, targetId)
            references.byKey = references.byKey.remove(reference)
            references.byTarget = references.byTarget.remove(reference)
          }
          // Changes served from cache stop here; only the others advance the target's limbo-free
          // snapshot version.
          if (change.fromCache) continue
          val targetsById = store.targetsById
          val targetInfo = targetsById.get(targetId)
          // A targetId missing from targetsById fails this state check with the formatted message.
          NullChecks.checkState(
            targetInfo != null,
            "Can't set limbo-free snapshot version for unknown target: %s",
            targetId
          )
          val snapshotVersion = targetInfo.snapshotVersion
          // The current snapshot version becomes the limbo-free one.
          val updated = TargetInfo(
            targetInfo.target,
            targetInfo.targetId,
            targetInfo.sequenceNumber,
            targetInfo.purpose,
            snapshotVersion,
            snapshotVersion,
            targetInfo.resumeToken,
            targetInfo.expectedCount
          )
          targetsById.put(targetId, updated)
          // The rebuilt TargetInfo always replaces the map entry, but reaches targetCache only
          // when shouldPersist approves the old and new pair.
          if (TargetStore.shouldPersist(targetInfo, updated, null)) {
            store.targetCache.updateTarget(updated)
          }
        }
      }
      3 -> {
        val receiver = payload as PairReceiver
        val pair = obj as ValuePair
        receiver.receive(pair.first, pair.second)
      }
      else -> {
        val sink = payload as StatefulSink
        // When the sink's state is anything other than 0, obj is dropped.
        if (sink.state == 0) {
          sink.accept(obj)
        }
      }
    }
  }
}
