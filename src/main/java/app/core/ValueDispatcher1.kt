/*
 * Bundles one-argument callbacks, selected by kind, that cast payload and argument to their
 * expected types. They test a gesture node's state with a predicate, wrap a controller in a
 * disposer, look up an item by index, move a target with the default menu anchor, or read a
 * boolean preference keyed by payload.
 */
package app.core

import android.content.SharedPreferences
import geometry.PackedOffset
import material.MaterialController
import materialimpl.ControllerDisposer
import pager.ItemLookup
import runtime.EffectScope
import state.PositionTarget
import textui.MenuLayout
import uinode.TraversableNode

class ValueDispatcher1(val payload: Any?, val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val pointerInputNode = p1 as TraversableNode
        // Any other node type fails immediately rather than handing a wrong state to the
        // predicate.
        if (pointerInputNode !is GestureNode) error("Node is not a GestureNode instance")
        val pointerEvent = pointerInputNode.gestureState
        @Suppress("UNCHECKED_CAST")
        return (payload as (Any?) -> Boolean).invoke(pointerEvent)
      }
      1 -> {
        p1 as EffectScope
        val content = payload as MaterialController
        return ControllerDisposer(content)
      }
      2 -> {
        val index = p1 as Int
        val state = payload as ItemLookup
        return state.find(index)
      }
      3 -> {
        val placeable = (p1 as PackedOffset).packedValue
        val positioning = MenuLayout.Defaults.anchor
        (payload as PositionTarget).moveTo(placeable, positioning)
        return Unit
      }
      else -> {
        val preferences = p1 as SharedPreferences
        // A missing key reads as false.
        return preferences.getBoolean(payload as String, false)
      }
    }
  }
}
