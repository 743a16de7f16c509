/*
 * Runs one effect, reporting any Throwable it throws, tagged with the effect's name, instead of
 * rethrowing.
 */
package languageswitch

import logging.ErrorLogger

internal suspend fun LanguageChangeEffect.runEffect(transaction: LanguageTransaction) {
    try {
        execute(transaction)
    } catch (thr: Throwable) {
        ErrorLogger.reportError(
            thr,
            "Language change effect $name failed"
        )
    }
}
