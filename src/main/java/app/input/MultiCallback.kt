/*
 * Implements three different Compose callbacks in one function-typed class, casting the three
 * untyped slots according to kind. Kind 0 is a length-limited text change handler. Kind 1 is a
 * LazyList builder for page sections. Any other kind registers a fragment result listener inside a
 * disposable effect. Each slot must hold exactly the type its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.input

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import app.content.PageContent
import app.result.FragmentResultListenerDisposer
import app.result.FragmentResultStateListener
import page.CardClickFunction
import page.PageBlockItem
import page.PageScreenState
import page.StateUpdateFunction

/**
 * One callback class shared by several lambdas; [kind] selects which body runs.
 */
class MultiCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val newValue = arg as TextFieldValue
                // A null maxLength means no limit. For example, maxLength 5 turns "abcdefg" into
                // "abcde", while shorter text passes through unchanged.
                val maxLength = first as Int?
                val text = if (maxLength != null) {
                    newValue.text.take(maxLength)
                } else {
                    newValue.text
                }
                val limitedValue = newValue.copy(text = text)
                // valueState is set before the edit below, so the selection copied there comes
                // from this limited value.
                val valueState = third as MutableState<TextFieldValue>
                valueState.value = limitedValue
                val state = second as TextFieldState
                state.edit {
                    // Inside edit, length is the buffer's current length, so the limited text
                    // replaces whatever the buffer already holds.
                    replace(0, length, text)
                    selection = valueState.value.selection
                }
                return Unit
            }
            1 -> {
                val scope = arg as LazyListScope
                for (pageBlock in (first as PageScreenState).sections as Iterable<PageContent.PageBlock>) {
                    // Blocks without an id fall back to their type name. LazyList rejects
                    // duplicate item keys, so ids, and the types of blocks without an id, must be
                    // distinct across sections.
                    val key = pageBlock.id ?: pageBlock.type.name
                    val onCardClick = second as CardClickFunction
                    val onStateUpdate = third as StateUpdateFunction
                    scope.item(key = "section_$key") {
                        PageBlockItem(pageBlock, onCardClick, onStateUpdate)
                    }
                }
                return Unit
            }
            else -> {
                arg as DisposableEffectScope
                val activity = first as FragmentActivity
                val supportFragmentManager = activity.supportFragmentManager
                val listener = FragmentResultStateListener(third as MutableState<Any?>)
                val requestKey = second as String
                // The activity is passed as the lifecycle owner, which ties the listener to its
                // lifecycle. A later registration with the same requestKey replaces this listener.
                supportFragmentManager.setFragmentResultListener(requestKey, activity, listener)
                // The returned object is built from the same manager and request key used for the
                // registration above.
                return FragmentResultListenerDisposer(supportFragmentManager, requestKey)
            }
        }
    }
}
