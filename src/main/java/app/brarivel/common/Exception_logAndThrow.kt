/*
 * Logs the exception at error level through Timber, then rethrows it, and the Nothing type lets
 * callers use the call as an expression.
 */
package app.brarivel.common

import timber.log.Timber

fun Exception.logAndThrow(): Nothing {
    Timber.e(this)
    throw this
}
