package logger

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Buffers entries in a bounded queue and flushes them to a suspend export block
 * when [maxBatchSize] is reached or every [scheduleDelayMillis].
 *
 * Only one export runs at a time; concurrent flush triggers are coalesced
 * by an internal lock. Entries are silently dropped when the queue is full,
 * and export errors are caught to protect the worker loop.
 */
internal class BatchProcessor<T>(
  private val scope: CoroutineScope,
  private val maxQueueSize: Int,
  private val maxBatchSize: Int,
  private val scheduleDelayMillis: Long,
  private val onExport: suspend (List<T>) -> Unit,
) {
  private val queueLock = Mutex()
  private val queue = ArrayList<T>()

  // Single-export guard: at most one export runs at a time
  private val exportLock = Mutex()

  // Signals the worker that a flush should happen immediately
  private val flushSignal = Channel<Unit>(Channel.CONFLATED)

  init {
    scope.launch {
      while (isActive) {
        // Wait for either a signal or the scheduleDelayMillis timeout
        withTimeoutOrNull(scheduleDelayMillis) { flushSignal.receive() }

        try {
          drainAndExport()
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          // Silently swallow — worker must stay alive
        }
      }
    }
  }

  private suspend fun drainAndExport() {
    exportLock.withLock {
      // queueLock is held only while copying, so enqueue is not blocked during onExport.
      val batch = queueLock.withLock {
        if (queue.isEmpty()) {
          emptyList()
        } else {
          // The whole queue is taken, so a batch can exceed maxBatchSize, up to maxQueueSize.
          queue.toList().also { queue.clear() }
        }
      }
      if (batch.isNotEmpty()) {
        onExport(batch)
      }
    }
  }

  suspend fun enqueue(entry: T) {
    val shouldFlush = queueLock.withLock {
      // This return leaves enqueue and releases the lock; the entry is dropped without a flush
      // signal.
      if (queue.size >= maxQueueSize) return

      queue.add(entry)
      queue.size >= maxBatchSize
    }
    if (shouldFlush) {
      flushSignal.trySend(Unit)
    }
  }
}
