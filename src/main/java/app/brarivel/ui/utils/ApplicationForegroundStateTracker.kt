/*
 * Counts started activities to tell whether the app is in the foreground, and calls every
 * registered listener when the count rises from zero to one.
 */
package app.brarivel.ui.utils

import android.util.Log

object ApplicationForegroundStateTracker {

    private var activeActivity = 0

    private val appResumeListeners = mutableListOf<() -> Unit>()

    fun addAppResumeListener(listener: () -> Unit) {
        if (!appResumeListeners.contains(listener)) {
            appResumeListeners.add(listener)
        }
    }

    fun removeAppResumeListener(listener: () -> Unit) {
        appResumeListeners.remove(listener)
    }

    fun isForeground(): Boolean = activeActivity > 0

    fun onStart() {
        activeActivity++
        if (activeActivity == 1) {
            Log.d("app state", "resumed")
            appResumeListeners.forEach { it() }
        }
    }

    fun onStop() {
        activeActivity--
        if (activeActivity <= 0) {
            Log.d("app state", "paused")
            activeActivity = 0
        }
    }
}
