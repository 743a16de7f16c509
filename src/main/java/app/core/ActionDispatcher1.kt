/*
 * Bundles further no-argument callbacks, selected by kind. They wrap a tracked offset as a
 * PackedOffset, report whether a toolbar node is still attached, supply the ripple alpha and
 * register a lifecycle watcher. Others query a state holder, fire the EMAIL profile action, clear
 * an animation's pending flag, or return a URL's fragment.
 */
package app.core

import fields.ProfileAction
import forms.ProfileActionHandler
import geometry.PackedOffset
import http.ParsedUrl
import anim.AnimationState
import lifecycleutil.LifecycleHost
import lifecycleutil.LifecycleWatcher
import material.RippleDefaults
import material.RippleLocals
import material.RippleSettings
import material.ThemeActionDispatcher
import material.ThemeRippleNode
import ru.quasavia.sdk.ui.dialogs.base.BasePaymentDialogFragment
import state.StateHolder
import textui.ToolbarNode
import uinode.readLocal

class ActionDispatcher1(val target: Any?, val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val this_k2 = target as OffsetTrackingNode
        return PackedOffset(this_k2.offset)
      }
      1 -> {
        val this_o2 = target as ToolbarNode
        return this_o2.isDetached.not()
      }
      2 -> {
        val traversalKey = RippleLocals.configuration
        val node = target as ThemeRippleNode
        readLocal(node, traversalKey) as RippleSettings?
        return RippleDefaults.alpha
      }
      3 -> {
        val owner = target as LifecycleHost
        owner.lifecycle.a(LifecycleWatcher(owner))
        return Unit
      }
      4 -> {
        // A null holder yields false. Otherwise the result is ThemeActionDispatcher kind 3 on the
        // holder, cast to Boolean.
        val this_e3 = target as StateHolder?
        return this_e3?.let { ThemeActionDispatcher(it, 3).invoke() as Boolean } ?: false
      }
      5 -> return BasePaymentDialogFragment.h(target as BasePaymentDialogFragment)
      6 -> {
        val this_j = target as ProfileActionHandler
        val loadContentData = ProfileAction.EMAIL
        this_j.invoke(loadContentData)
        return Unit
      }
      7 -> {
        val this_n = target as AnimationState
        this_n.pending = false
        return Unit
      }
      else -> {
        val this_l0 = target as ParsedUrl
        // indexOf gives -1 when the URL has no '#', making frag_int 0 and the result "". For
        // "a#b", frag_int is 2 and the result is "b".
        val frag_int = this_l0.url.indexOf('#') + 1
        val frag = if (frag_int == 0) "" else {
          this_l0.url.substring(frag_int)
        }
        return frag
      }
    }
  }
}
