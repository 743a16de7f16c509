/*
 * Supplies the set_divider drawable and the shouldDraw rule to ConditionItemDecoration.
 */
package app.brarivel.ui.set

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.ui.utils.ConditionItemDecoration

class MeditationItemDecoration(context: Context) : ConditionItemDecoration(context) {
  init {
    setDrawable(ContextCompat.getDrawable(context, R.drawable.set_divider)!!)
  }

  override fun shouldDraw(view: View, parent: RecyclerView): Boolean {
    val adapter = parent.adapter ?: return false
    val position = parent.getChildAdapterPosition(view)
    // Views with no adapter position get no divider.
    if (position == RecyclerView.NO_POSITION) return false
    // View types are compared to layout ids, and the last item never gets a divider: with 5 items,
    // position 4 is skipped.
    return position != adapter.itemCount - 1 && adapter.getItemViewType(position) == R.layout.item_set_meditation
  }
}
