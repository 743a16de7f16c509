/*
 * Binds a text view two ways to an EditTextBridge under its view-tree lifecycle owner. User edits
 * go to the bridge's text callback, bridge text is written into the view, and focus changes are
 * forwarded. Three coroutines run while the lifecycle is started and share one flag that keeps
 * code-written text from being echoed back.
 */
package app.brarivel.feature.auth.presentation.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.brarivel.common.presentation.textChanges
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.suspendCancellableCoroutine

@BindingAdapter("bridge")
fun TextView.bind(bridge: EditTextBridge) {
    // Set while the text is being updated from the bridge, so that change is not echoed back
    var changingTextFromCode = false
    // Throws if no lifecycle owner is set on the view tree.
    findViewTreeLifecycleOwner()!!.lifecycleScope.apply {
        launchWhenStarted {
            textChanges()
                .filterNot { changingTextFromCode }
                .collect { bridge.onTextChange(it!!) }
        }
        // Skips text equal to what the view already shows, comparing as strings so different
        // CharSequence types with the same characters match.
        launchWhenStarted {
            bridge.text
                .filter { it.toString() != text.toString() }
                .collect {
                    changingTextFromCode = true
                    text = it
                    changingTextFromCode = false
                }
        }
        launchWhenStarted {
            // Keeps the focus listener installed until the coroutine is cancelled
            suspendCancellableCoroutine<Unit> { continuation ->
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> bridge.onFocusChange(hasFocus) }
                continuation.invokeOnCancellation { onFocusChangeListener = null }
            }
        }
    }
}
