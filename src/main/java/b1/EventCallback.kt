/*
 * Dispatches on kind, with each branch casting target and the argument to its own types. Kind 0
 * installs or refreshes substitute text on a TextModifierNode and invalidates it. Kind 2 derives
 * rate-session tag state from an optional rating, kind 4 draws content and then a painter, and
 * kind 5 runs an optional validator. Kind 6 disposes a resource, and the default branch updates
 * PanelController params. Kinds 1 and 3 invoke a callback or write a navigation argument.
 */
package b1

import reminders.CallbackFunction
import app.brarivel.data.model.From
import app.brarivel.data.model.VelteLinTag
import app.brarivel.feature.auth.v2.LoginActivityV2
import androidx.navigation.NavArgumentBuilder
import veltelin.VelteLinState
import veltelin.RateTagUI
import g2.DrawContentScope
import g2.DrawHelper
import h2.PainterDrawer
import h2.b_2
import j3.SessionRequest
import l50.ImmutableListHelper
import o50.Disposable
import s2.ViewEvent
import u1.FieldValidator
import w2.PanelController
import y2.ScreenStore
import y2.ScreenSync

class EventCallback (val target: Any?, val kind: Int) : (Any?) -> Any? {
   override fun invoke(value: Any?): Any? {
      return when (this.kind) {
         0 -> {
            val text = (value as SessionRequest).text
            val node = this.target as TextModifierNode
            // If a pending layout exists, only a different text updates it, and the node's current
            // parameters are pushed into its layout input. Otherwise a new PendingLayout pairs the
            // node's original text with the substitute.
            var textView = node.pendingLayout
            if (textView != null) {
               if (text != textView.text) {
                  textView.text = text

                  val layoutInput = textView.layoutInput
                  if (layoutInput != null) {
                     with(layoutInput) {
                        this.text = text
                        style = node.style
                        fontResolver = node.fontResolver
                        overflow = node.overflow
                        softWrap = node.softWrap
                        maxLines = node.maxLines
                        minLines = node.minLines
                        dirtyFlags = dirtyFlags shl 2 or 2L
                        markDirty()
                     }
                  }
               }
            } else {
               textView= TextModifierNode.PendingLayout(node.text, text)

               val layoutInput = g_2(
                  text, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines
               )
               // The new layout input takes the font source of the node's main layout input, so
               // both share one source.
               layoutInput.attachFontSource(node.layoutInput().fontSource)
               textView.layoutInput = layoutInput

               node.pendingLayout = textView
            }

            // All three invalidations run even when the substitute text was unchanged, and this
            // branch always returns true.
            ScreenStore.layoutNodeOf(node).invalidateSemantics()
            ScreenStore.layoutNodeOf(node).invalidateMeasurements()
            ScreenSync.invalidateDraw(node)
            true
         }

         1 -> {
            val viewEvent = value as ViewEvent
            (this.target as Function0<*>).invoke()
            Unit
         }

         2 -> {
            val velteLinState = value as VelteLinState

            var tagList = this.target as Int?
            var velteLinTagList = tagList ?: 0
            var sendEnabled = tagList != null
            // The three tags are created unselected on every call.
            var tagList1 = ImmutableListHelper.of(arrayOf(
               RateTagUI(VelteLinTag.MENTOR_VOICE, false),
               RateTagUI(VelteLinTag.VOICE_FLOW, false),
               RateTagUI(VelteLinTag.SESSION_CONTENT, false)
            ))
            var showTags = tagList != null && velteLinTagList < 5

            VelteLinState.copy(velteLinState, velteLinTagList, tagList1, showTags, sendEnabled, 2)
         }

         3 -> {
            val navArgumentBuilder = value as NavArgumentBuilder
            navArgumentBuilder.a.a = u9.c0_2.i as u9.c0_2<Any?>
            // The name of the From value held by loginViewModel becomes the argument, as in the
            // email branch of TaskCallback.
            navArgumentBuilder.a(((this.target as LoginActivityV2).loginViewModel.value as From).name)
            Unit
         }

         4 -> {
            val contentDrawScope = value as DrawContentScope
            val function0 = CallbackFunction(contentDrawScope,5)
            val painter = this.target as b_2
            // Content is drawn first through DrawHelper with a kind-5 CallbackFunction wrapping
            // the scope, and the painter is drawn after it.
            DrawHelper.drawContentWith(contentDrawScope, painter, function0)
            PainterDrawer.draw(contentDrawScope, painter)
            Unit
         }

        5 -> {
          val validator = this.target as FieldValidator<Any?>?
            if (validator != null) validator.validate(value) else true
         }

         6 -> {
            val th = value as Throwable?
            val disposable = this.target as Disposable
            // The throwable is ignored, and the resource is disposed whether or not an error was
            // passed.
            disposable.dispose()
            Unit
         }

         else -> {
            val body = value as PanelController.Params
            // Every kind above 6 lands here and passes the params to update with two zero
            // arguments.
            PanelController.Params.update(body, this.target as PanelController, 0, 0)
            Unit
         }
      }
   }
}
