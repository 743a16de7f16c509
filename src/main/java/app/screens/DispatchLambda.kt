/*
 * Packs four unrelated callbacks into one function object. kind picks the branch, and first and
 * second are captured values cast to whatever that branch needs, so pairing a kind with the wrong
 * captures throws ClassCastException. Any kind other than 0, 1 or 2 takes the lazy-list branch.
 */
package app.screens

import actions.ItemActions
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import app.brarivel.data.model.TextField
import coroutines.Waiter
import form.FormState
import form.FormStateHolder
import listing.ListingItem
import listing.ListingState
import listing.listingItemKey
import runtime.WaiterRegistry

class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = arg as GraphicsLayerScope
                val sheetOffset = ((first as ModalBottomSheetState).draggableState.offsetState as MutableFloatState).floatValue
                val sheetHeight = scope.size.height
                // Skips the transform when the offset or height is NaN or the height is zero,
                // which would otherwise divide by zero below.
                if (!sheetOffset.isNaN() && !sheetHeight.isNaN() && sheetHeight != 0f) {
                    val progress = ((second as Animatable<*, *>).value as Number).toFloat()
                    scope.scaleX = scope.scaleXForProgress(progress)
                    scope.scaleY = scope.scaleYForProgress(progress)
                    // The pivot's vertical fraction is (offset + height) / height. For example,
                    // offset -100 and height 400 give 0.75, and offset 0 puts the pivot on the
                    // bottom edge.
                    scope.transformOrigin = TransformOrigin(0.5f, (sheetOffset + sheetHeight) / sheetHeight)
                }
                Unit
            }
            1 -> {
                if ((first as Set<*>).contains(arg)) {
                    val registry = second as WaiterRegistry
                    // A key maps either to one Waiter or to a MutableScatterSet of them, and both
                    // shapes are copied into pendingWaiters. An arg missing from the first set, or
                    // with no entry, adds nothing.
                    val waiters = registry.waitersByKey[arg]
                    if (waiters != null) {
                        val pending = registry.pendingWaiters
                        if (waiters is MutableScatterSet<*>) {
                            waiters.forEach { pending.add(it as Waiter<Unit>) }
                        } else {
                            pending.add(waiters as Waiter<Unit>)
                        }
                    }
                }
                Unit
            }
            2 -> {
                // The incoming form state is only cast. The result is built from the holder's
                // current value and the captured text field.
                arg as FormState
                val holder = first as FormStateHolder
                holder.withTextField(holder.value, second as TextField)
            }
            else -> {
                val lazyListScope = arg as LazyListScope
                val items = (first as ListingState).items
                val actions = second as ItemActions
                lazyListScope.items(items, key = { item -> listingItemKey(item) }) { item ->
                    ListingItem(item, actions)
                }
                Unit
            }
        }
    }
}
