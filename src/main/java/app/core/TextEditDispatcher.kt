/*
 * Bundles one-argument callbacks, selected by kind, with a captured payload and state. They
 * deliver a pointer change while sharing a handled flag, and wake a pending input request when
 * text changes. Others format an edit command as a diagnostic line, bind web-view state to a
 * mutable value, or collect context-menu items during node traversal.
 */
package app.core

import contextmenu.MenuItemsDataNode
import contextmenu.TextContextMenuDataNode
import edit.BackspaceCommand
import edit.CodePointDeleteCommand
import edit.CommitTextCommand
import edit.ComposingRegionCommand
import edit.DeleteAllCommand
import edit.EditCommand
import edit.FinishComposingTextCommand
import edit.MoveCursorCommand
import edit.SelectionRangeCommand
import edit.SetComposingTextCommand
import edit.SurroundingDeleteCommand
import pointer.PointerChange
import request.InputRequestQueue
import runtime.EffectScope
import runtime.MutableValue
import text.TextChangeEvent
import textui.MenuItemsCollector
import uinode.TraversableNode
import web.WebScreen
import web.WebViewState

class TextEditDispatcher(val kind: Int, val payload: Any?, val state: Any?) :
  (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val node = p1 as InputNode
        val event = payload as PointerChange
        val bool = node.onPointerChange(event)
        val typedBooleanRef = state as kotlin.jvm.internal.c0_2
        // This accumulates like key input: once any node consumes the change the flag stays true,
        // and false is returned from then on.
        val ret = typedBooleanRef.a or bool
        typedBooleanRef.a = ret
        return ret.not()
      }
      1 -> {
        p1 as TextChangeEvent
        val coroutine = payload as InputRequestQueue.Entry
        val subscription = coroutine.subscription
        // The entry's subscription is cancelled and the queue's waiter is completed. Both are set
        // to null afterward, so a later text change neither cancels again nor completes the same
        // waiter twice.
        if (subscription != null) {
          subscription.cancel()
        }

        coroutine.subscription = null
        val requestImpl = state as InputRequestQueue
        val cancellableContinuationImpl = requestImpl.waiter

        if (cancellableContinuationImpl != null) {
          cancellableContinuationImpl.complete(Unit)
        }

        requestImpl.waiter = null
        return Unit
      }
      2 -> {
        val command = p1 as EditCommand
        // Marks the command that caused the failure.
        val prefix = StringBuilder(if (payload as EditCommand? === command) " > " else "   ")
        // Text-carrying commands print only the text length and cursor position, for example
        // "CommitTextCommand(text.length=5, newCursorPosition=1)". Range and delete commands use
        // their own toString.
        val represents = when (command) {
          is CommitTextCommand ->
            "CommitTextCommand(text.length=" + command.text.value.length + ", newCursorPosition=" + command.newCursorPosition + ')'
          is SetComposingTextCommand ->
            "SetComposingTextCommand(text.length=" + command.text.value.length + ", newCursorPosition=" + command.newCursorPosition + ')'
          is SelectionRangeCommand -> command.toString()
          is SurroundingDeleteCommand -> command.toString()
          is CodePointDeleteCommand -> command.toString()
          is ComposingRegionCommand -> command.toString()
          is FinishComposingTextCommand -> "FinishComposingTextCommand()"
          is BackspaceCommand -> "BackspaceCommand()"
          is MoveCursorCommand -> "MoveCursorCommand(amount=" + command.amount + ')'
          is DeleteAllCommand -> "DeleteAllCommand()"
          else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
        }
        return prefix.append(represents).toString()
      }
      3 -> {
        p1 as EffectScope
        val sharedFlowScope = payload as WebViewState
        return WebScreen.StateBinding(sharedFlowScope, state as MutableValue<*>)
      }
      else -> {
        p1 as TraversableNode
        // A MenuItemsDataNode passes its items to the collector, and a TextContextMenuDataNode
        // calls the callback with null. Any other node type throws, because the traverse key may
        // only be attached to these nodes.
        if (p1 is MenuItemsDataNode) {
          val delegatingSemanticsNode = p1.items
          (payload as MenuItemsCollector).invoke(delegatingSemanticsNode)
        } else {
          if (p1 !is TextContextMenuDataNode) {
            throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
          }
          (state as MenuDataCallback).invoke(null)
        }
        // Every node that passes the type checks yields true.
        return true
      }
    }
  }
}
