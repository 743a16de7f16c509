/*
 * A selection rule for a RecyclerView selection tracker: at most one item can be selected, and a
 * key can never be deselected.
 */
package app.brarivel.ui.utils

import androidx.recyclerview.selection.SelectionTracker

class SelectOnlySingleSelectionPredicate<K> : SelectionTracker.SelectionPredicate<K>() {
    override fun canSetStateForKey(key: K, nextState: Boolean): Boolean {
        return nextState
    }

    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
        return true
    }

    override fun canSelectMultiple(): Boolean {
        return false
    }
}
