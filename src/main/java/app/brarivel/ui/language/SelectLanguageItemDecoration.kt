/*
 * Draws the divider drawable under every language row except the last, through the base
 * decoration's shouldDraw hook.
 */
package app.brarivel.ui.language

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.brarivel.R
import app.brarivel.ui.utils.ConditionItemDecoration

class SelectLanguageItemDecoration(context: Context) : ConditionItemDecoration(context) {
    init {
        // The !! throws at construction if the drawable cannot be loaded.
        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider)!!)
    }

    override fun shouldDraw(view: View, parent: RecyclerView): Boolean {
        val adapter = parent.adapter ?: return false
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        // With 5 items, lastPos is 4, so rows 0 to 3 get a divider.
        val lastPos = adapter.itemCount - 1
        return position != lastPos
    }
}
