/*
 * Bundles one-argument callbacks, selected by kind, that use two captured values. They forward a
 * key event to an input node while accumulating a handled flag, and report a field's boolean
 * change. Others load a URL into a web view only when it differs from the last one, or register a
 * navigator with a deep-link dispatcher and return a disposable.
 */
package app.core

import app.brarivel.ui.main.MainNavHost
import deeplink.DeepLinkRouter
import editor.FieldChangeHandler
import editor.FieldRow
import keyinput.KeyInputEvent
import nav.Navigator
import runtime.EffectScope
import runtime.MutableValue
import web.WebScreen

class ValueDispatcher2(val kind: Int, val first: Any?, val second: Any?) :
  (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val node = p1 as InputNode
        val keyEvent = first as KeyInputEvent
        val eventHandled = node.onKeyInput(keyEvent)
        val typedBooleanRef = second as kotlin.jvm.internal.c0_2
        // The shared flag stays true once any node has handled the event. The negated value is
        // therefore false from the first handling node onward.
        val b = typedBooleanRef.a or eventHandled
        typedBooleanRef.a = b
        return b.not()
      }
      1 -> {
        val arg2 = p1 as Boolean
        val builder = second as FieldRow
        val arg1 = builder.field
        val loadPage = first as FieldChangeHandler
        loadPage.invoke(arg1, arg2)
        return Unit
      }
      2 -> {
        val webView = p1 as WebScreen.AppWebView
        @Suppress("UNCHECKED_CAST")
        val state = second as MutableValue<String?>
        val webPage = state.value
        val urlToLoad = first as String

        // The last loaded URL is kept in state, so repeated calls with the same URL never reload
        // the page.
        if (webPage != urlToLoad) {
          webView.loadUrl(urlToLoad)
          state.value = urlToLoad
        }
        return Unit
      }
      else -> {
        p1 as EffectScope
        val rememberOwner = first as DeepLinkRouter
        val rememberOwnerState = rememberOwner.dispatcher
        val rememberOwnerObserver = second as Navigator
        rememberOwnerState.controllers.add(rememberOwnerObserver)
        // A route that arrived before this navigator was registered is replayed now. pendingRoute
        // is cleared before navigate runs, so that route is never sent twice.
        val event = rememberOwnerState.pendingRoute
        if (event != null) {
          rememberOwnerState.pendingRoute = null
          rememberOwnerState.navigate(event)
        }
        return MainNavHost.ControllerDisposable(rememberOwner, rememberOwnerObserver)
      }
    }
  }
}
