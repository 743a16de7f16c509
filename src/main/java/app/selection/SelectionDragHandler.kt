/*
 * Pointer handler that consumes an event and sets wasPointerDownHandled when the event's position
 * lies within selectableId's area for the given layout result.
 */
package app.selection

import app.selection.items.Item
import kotlin.jvm.internal.Ref

class SelectionDragHandler(
    private val selectableId: ShareStatisticsEffect,
    private val layoutResult: SelectionLayoutState,
    private val wasPointerDownHandled: Ref.BooleanRef,
) : Function1<Item, Unit> {
    override fun invoke(event: Item) {
        val pos = event.position
        if (selectableId.containsPosition(pos, layoutResult)) {
            event.consume()
            wasPointerDownHandled.element = true
        }
    }
}
