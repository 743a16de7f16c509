package logging

import timber.log.Timber

/** The app's logging front: progress lines and reported failures go to Timber's planted trees. */
object Logger {
    fun log(message: String) = Timber.d(message)

    fun report(throwable: Throwable) = Timber.e(throwable)

    fun debug(message: String) = Timber.d(message)

    fun warn(throwable: Throwable, message: String) = Timber.w(throwable, message)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
