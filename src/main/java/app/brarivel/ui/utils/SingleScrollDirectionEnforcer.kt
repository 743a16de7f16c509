/*
 * One object serves as both a RecyclerView touch listener and scroll listener, sharing the
 * movement fields. onInterceptTouchEvent records where the tracked pointer went down and how far
 * it has moved, without taking the gesture. When the list goes from idle to dragging,
 * onScrollStateChanged compares that movement with the list's single scroll axis.
 */
package app.brarivel.ui.utils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets a list that scrolls one way drag only when the finger moves mostly that way: a drag that
 * starts across the list's direction is stopped, so a nested list and its parent don't both move.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Id of the last pointer to go down; -1 until the first down.
     */
    private var pointerId = -1
    private var startX = 0f
    private var startY = 0f
    private var dx = 0f
    private var dy = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                pointerId = e.getPointerId(index)
                startX = e.getX(index)
                startY = e.getY(index)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(pointerId)
                // The deltas freeze once dragging starts, keeping the movement that led into the
                // drag.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = e.getX(index) - startX
                    dy = e.getY(index) - startY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState != RecyclerView.SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_DRAGGING) return
        val layoutManager = recyclerView.layoutManager ?: return
        val horizontal = layoutManager.canScrollHorizontally()
        // A list that scrolls both ways or neither way is left alone.
        if (horizontal == layoutManager.canScrollVertically()) return
        // For example, a horizontal list with dx 5 and dy 20 is stopped, since the finger moved
        // mostly vertically.
        if (if (horizontal) abs(dy) > abs(dx) else abs(dx) > abs(dy)) {
            recyclerView.stopScroll()
        }
    }
}
