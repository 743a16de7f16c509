/*
 * Restricts the base ConditionItemDecoration so it draws for every item except the adapter's last
 * one.
 */
package app.brarivel.ui.subscription

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.ui.utils.ConditionItemDecoration

class SubscriptionItemDecoration(context: Context) : ConditionItemDecoration(context) {
    override fun shouldDraw(view: View, parent: RecyclerView): Boolean =
        parent.adapter?.let { adapter ->
            val pos = parent.getChildAdapterPosition(view)
            // Example: with 4 items, positions 0 to 2 are decorated and position 3 is not. A view
            // with no adapter position, or a RecyclerView with no adapter, gets no decoration.
            if (pos == RecyclerView.NO_POSITION) false else pos != adapter.itemCount - 1
        } ?: false
}
