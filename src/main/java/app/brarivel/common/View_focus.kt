/*
 * Focuses a view and asks for the soft keyboard only once it can take it: wait for the main looper
 * to go idle, request focus, suspend until the window holds focus, then post an implicit show
 * request.
 */
package app.brarivel.common

import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

suspend fun View.focusAndShowKeyboard() {
    // Let the main looper go idle before requesting focus
    mainLooperIdling.first()
    requestFocus()
    waitWindowFocus()
    // Focus may have been refused or lost while suspended, and then the keyboard is skipped.
    if (!isFocused) return
    this.post {
        showSoftInputImplicit()
    }
}

private fun View.hideSoftInput(flags: Int = 0): Boolean {
    return context.inputMethodManager.hideSoftInputFromWindow(windowToken, flags)
}

private fun View.showSoftInput(flags: Int = 0): Boolean {
    return context.inputMethodManager.showSoftInput(this, flags)
}

private fun View.showSoftInputImplicit(): Boolean {
    return showSoftInput(InputMethodManager.SHOW_IMPLICIT)
}

// Suspends until the view's window gains focus
private suspend fun View.waitWindowFocus() {
    // The listener reports only changes, so a window that already has focus would never emit.
    if (hasWindowFocus()) return
    watchWindowFocusChanges().first { hasFocus -> hasFocus }
}

private fun View.watchWindowFocusChanges(): Flow<Boolean> {
    return callbackFlow {
        val listener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            trySend(hasFocus).getOrThrow()
        }
        viewTreeObserver.addOnWindowFocusChangeListener(listener)
        // Runs when first() cancels the flow, so the listener is removed once the wait ends.
        awaitClose {
            viewTreeObserver.removeOnWindowFocusChangeListener(listener)
        }
    }
}
