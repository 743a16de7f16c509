/*
 * Bundles several unrelated no-argument callbacks into one function object. The integer kind picks
 * the branch, and target is cast to whatever type that branch needs. A mismatched kind and target
 * pair fails with a ClassCastException only when the object is invoked.
 */
package app.core

import fields.ProfileAction
import forms.ProfileActionHandler
import http.ParsedUrl
import lazyui.ScrollStateHolder
import material.RippleColorSource
import material.RippleLocals
import material.RippleSettings
import material.ThemeRippleNode
import ripple.RippleNode
import ru.quasavia.sdk.ui.dialogs.base.BasePaymentDialogFragment
import textfield.SelectionNode
import uinode.readLocal

class ActionDispatcher0(val target: Any?, val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        (target as OffsetTrackingNode).updateOffset()
        return Unit
      }
      1 -> {
        val traversalKey = RippleLocals.configuration
        val node = target as ThemeRippleNode
        // With no RippleSettings provided, any existing ripple is detached and cleared. With
        // settings present, a ripple is created only when none exists, so repeated calls never
        // attach a second one.
        if (readLocal(node, traversalKey) as RippleSettings? == null) {
          val focusManager = node.rippleNode
          if (focusManager != null) node.detachRipple(focusManager)
          node.rippleNode = null
        } else if (node.rippleNode == null) {
          val nodes = RippleColorSource(node)
          // The last RippleNode argument is ActionDispatcher1 kind 2 on the same node, which
          // returns RippleDefaults.alpha.
          val state = ActionDispatcher1(node, 2)
          val focusManager = RippleNode(node.interactionSource, node.bounded, node.radius, nodes, state)
          node.attachRipple(focusManager)
          node.rippleNode = focusManager
        }
        return Unit
      }
      2 -> {
        val this_d2 = (target as ScrollStateHolder).currentState()
        return this_d2.snapshot()
      }
      3 -> return BasePaymentDialogFragment.g(target as BasePaymentDialogFragment)
      4 -> {
        val this_j = target as ProfileActionHandler
        val loadContentData = ProfileAction.ADD_EMAIL
        this_j.invoke(loadContentData)
        return Unit
      }
      5 -> {
        val this_h = target as SelectionNode
        this_h.manager.showMenu()
        return true
      }
      else -> {
        val this_l0 = target as ParsedUrl
        val password = this_l0.password
        var str: String? = null
        if (password != null) {
          // A null password stays null, and an empty one returns "" without scanning the URL.
          if (password.length == 0) {
            str = ""
          } else {
            // The password sits between the ':' after "scheme://" and the '@'.
            val start = this_l0.scheme.id.length + 3
            val url = this_l0.url
            str = url.substring(url.indexOf(':', start) + 1, url.indexOf('@'))
          }
        }
        return str
      }
    }
  }
}
