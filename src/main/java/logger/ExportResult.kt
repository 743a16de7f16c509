package logger

/**
 * Result of a persister export attempt.
 *
 * - [SUCCESS] — entries were accepted.
 * - [RETRYABLE] — a transient error prevented the export.
 *   The [ExportRetrier] should wait and try again with exponential backoff.
 * - [PERMANENT] — a non-retryable error.
 *   The [ExportRetrier] gives up immediately.
 */
enum class ExportResult {
  /**
   * Only SUCCESS makes ExportRetrier return true; the other two both end in false.
   */
  SUCCESS,
  RETRYABLE,
  PERMANENT,
}
