/*
 * Holds a log level; isEnabled defaults to true for any non-null level except NONE.
 */
package app.config

import logs.LogVerbosity

class LoggingConfig(
    val logLevel: LogVerbosity? = null,
    val isEnabled: Boolean = logLevel != null && logLevel != LogVerbosity.NONE
)
