/*
 * One Function1 class holds four unrelated functions. The value of kind picks which one runs,
 * first and second carry captured values, and arg is the argument passed at call time. Kind 0
 * builds paywall Content, kind 1 stores or evicts a cache entry under a lock, and kind 2 rebuilds
 * the country picker state. Any other kind formats an edit command as one line of a debug listing.
 * Every branch uses unchecked as-casts, so pairing a kind with the wrong values throws
 * ClassCastException when the function is called.
 */
package discount

import cache.CacheEntry
import cache.CacheKey
import app.auth.country.CountryPickerViewModel
import app.auth.country.CountrySelectState
import editing.BackspaceCommand
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteSurroundingTextCommand
import editing.DeleteSurroundingTextInCodePointsCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.MoveCursorCommand
import editing.SetComposingRegionCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import immutable.toImmutableList
import products.ProductSet
import products.SubscriptionParams
import storage.LockedCache

class StateMappingFunction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // arg is only cast and never read, but the cast still throws if arg is not a
                // PaywallState.
                val state = arg as PaywallState
                val productSetId = (first as ProductSet).id
                // This is the same 120-second start that the view model's init uses.
                val secondsLeft = 2 * 60L
                val product = second as SubscriptionParams
                return PaywallState.Content(
                    productSetId = productSetId,
                    currentProduct = product,
                    remainingTimeSeconds = secondsLeft,
                    networkError = false,
                )
            }

            1 -> {
                val holder = first as LockedCache
                val key = second as CacheKey
                val value = arg as CacheEntry
                // Doing the check and the put or remove under holder.lock keeps other threads that
                // take that lock from seeing the cache halfway through the update.
                synchronized(holder.lock) {
                    // A non-cacheable entry removes any existing value for the key, so an older
                    // entry does not stay behind.
                    if (value.isCacheable()) {
                        holder.cache.put(key, value)
                    } else {
                        holder.cache.remove(key)
                    }
                }
                // This branch is only called for its side effect, so it returns Unit.
                return Unit
            }

            2 -> {
                val picker = first as CountryPickerViewModel
                // The current searchTextState is kept, and only the country list is replaced.
                val value = picker.value
                val countryList = (second as List<*>).toImmutableList()
                val searchTextState = value.searchTextState
                return CountrySelectState(
                    searchTextState = searchTextState,
                    countryList = countryList,
                )
            }

            else -> {
                val command = arg as EditCommand
                // The prefix is " > " only when this command is the same object (===) as first,
                // and three spaces otherwise, so the lines stay aligned. For example, the marked
                // backspace prints " > BackspaceCommand()".
                val builder = StringBuilder(if (first === command) " > " else "   ")
                val description: String = when (command) {
                    is CommitTextCommand -> {
                        // Only the text length is printed, never the text itself.
                        val commandText = StringBuilder("CommitTextCommand(text.length=")
                        commandText.append(command.annotatedString.text.length)
                        commandText.append(", newCursorPosition=")
                        commandText.append(command.newCursorPosition).append(')').toString()
                    }

                    is SetComposingTextCommand -> {
                        val commandText = StringBuilder("SetComposingTextCommand(text.length=")
                        commandText.append(command.annotatedString.text.length)
                        commandText.append(", newCursorPosition=")
                        commandText.append(command.newCursorPosition).append(')').toString()
                    }

                    is SetComposingRegionCommand, is DeleteSurroundingTextCommand,
                    is DeleteSurroundingTextInCodePointsCommand, is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is BackspaceCommand -> "BackspaceCommand()"
                    is MoveCursorCommand -> "MoveCursorCommand(amount=${command.amount})"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                // The result is the prefix followed by the description, such as "
                // MoveCursorCommand(amount=2)".
                return builder.append(description).toString()
            }
        }
    }
}
