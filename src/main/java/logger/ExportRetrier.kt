package logger

import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Retries a suspending export [block] with exponential backoff.
 *
 * The block returns [ExportResult]: [ExportResult.SUCCESS] stops retrying,
 * [ExportResult.PERMANENT] gives up immediately, and [ExportResult.RETRYABLE]
 * schedules another attempt until [policy] is exhausted.
 *
 * Each backoff interval is jittered and clamped against the remaining
 * [DownloadState2.maxTotalDelayMillis] budget, and each bounded delay is
 * subtracted from that budget. If [abortedDeferred] is already complete or
 * completes while this instance is waiting for the next attempt, retrying stops
 * immediately. Returns `true` when the export eventually succeeds.
 */
class ExportRetrier(
  private val policy: DownloadState2 = DownloadState2(),
  /**
   * Supplies a random value in [0.0, 1.0) used for jitter; defaults to the
   * shared default random source.
   */
  private val nextRandom: () -> Double = { Random.nextDouble() },
) {

  suspend fun execute(abortedDeferred: CompletableDeferred<Unit>, block: suspend () -> ExportResult): Boolean {
    var attempt = 0
    var totalExportTimeMs = 0L
    var delayMs = policy.initialDelayMillis

    while (true) {
      attempt++
      when (block()) {
        ExportResult.SUCCESS -> {
          return true
        }

        ExportResult.PERMANENT -> {
          return false
        }

        ExportResult.RETRYABLE -> {
          // The first call counts, so a maxAttempts of 3 allows at most three block calls.
          if (attempt >= policy.maxAttempts) return false
          if (abortedDeferred.isCompleted) return false

          val remaining = policy.maxTotalDelayMillis - totalExportTimeMs
          if (remaining <= 0) return false

          // Apply jitter: randomize within [1 - jitter, 1 + jitter] range
          val jitterRange = policy.jitter
          // With jitter 0.2, a random value of 0.0 gives 0.8 and 0.5 gives 1.0, so a 1000 ms delay
          // becomes 800–1200 ms.
          val jitterFactor = 1.0 - jitterRange + (2.0 * jitterRange * nextRandom())
          val jitteredDelay = ((delayMs * jitterFactor).toLong()).coerceAtLeast(0)

          val bounded = jitteredDelay.coerceAtMost(remaining)
          // Only the waits are charged to the budget, never the time spent inside block.
          totalExportTimeMs += bounded
          // Growth uses the unjittered delay, so the randomness does not compound across attempts.
          delayMs =
            ((delayMs * policy.multiplier).toLong()).coerceAtMost(policy.maxDelayMillis)

          // await yields Unit when the deferred completes, while a timeout yields null, so
          // non-null means aborted.
          val aborted = withTimeoutOrNull(bounded) { abortedDeferred.await() } != null
          if (aborted) return false
        }
      }
    }
  }
}
