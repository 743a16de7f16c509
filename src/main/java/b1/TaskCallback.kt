/*
 * Dispatches on kind to one of several unrelated handlers, casting both target and the argument to
 * the types that branch expects. Kind 0 snapshots a text node's layout into a list, and kind 1
 * resets a ProgressBarView. Kind 2 writes a login navigation argument, kind 3 forwards a clamped
 * width to a ProgressTarget, and kind 4 passes a float to a graphics layer scope. Every other kind
 * ends an EngineJob. A kind paired with the wrong target fails at the cast.
 */
package b1

import app.core.FloatProvider
import reminders.Cancellation
import androidx.navigation.NavArgumentBuilder
import app.brarivel.feature.auth.v2.LoginActivityV2
import bc.EmailClient
import d2.PackedSize
import d20.SessionTiming
import app.brarivel.ui2.ProgressBarView
import e2.Color2
import h1.ProgressTarget
import j3.SessionConfig
import j3.SessionEvent
import j3.SessionMetrics
import j3.SessionMetricsSource
import j3.SessionRequest
import j3.TextStyle2
import o50.EngineJob
import oz.EngineDefaults
import x3.PackedIntSize

class TaskCallback (val target: Any?, val kind: Int) : (Any?) -> Any? {
   override fun invoke(value: Any?): Any? {
      return when (this.kind) {
         0 -> {
            val list = value as MutableList<Any?>
            val node = this.target as TextModifierNode
            val layoutInput = node.layoutInput()
            // The copy of the node's style, built with Color2.Unspecified and fixed arguments,
            // goes into both the config and the metrics.
            val copyWith = TextStyle2.copyWith(node.style, Color2.Unspecified, 0L, null, null, 0L, null, 0, 0L, 16777214)

            var paramsMetrics: SessionEvent? = null
            var layoutSize = layoutInput.contentSize
            // A SessionEvent is built only when the layout input has a content size, a font
            // source, a paragraph and a text layout. If any of these is missing, paramsMetrics
            // stays null.
            if (layoutSize != null) {
               val fontSource = layoutInput.fontSource
               if (fontSource != null) {
                  val paramsRequest = SessionRequest(layoutInput.text)

                  paramsMetrics = if (layoutInput.paragraph != null && layoutInput.textLayout != null) {
                     val measurePolicyModifier =
                        0x1fffffffcL.inv() and layoutInput.packedFlags
                     SessionEvent(
                        SessionConfig(paramsRequest, copyWith, SessionTiming.Default,
                           layoutInput.maxLines, layoutInput.softWrap, layoutInput.overflow, fontSource, layoutSize,
                              layoutInput.fontResolver, measurePolicyModifier),
                        (SessionMetrics(SessionMetricsSource(paramsRequest, copyWith,
                           SessionTiming.Default, fontSource, layoutInput.fontResolver), measurePolicyModifier,
                              layoutInput.maxLines, layoutInput.overflow)),
                           layoutInput.sessionData)
                  } else {
                     null
                  }
               }
            }

            if (paramsMetrics != null) {
               list.add(paramsMetrics)
            }

            // Returns true only when a snapshot was appended, so the caller can tell a node
            // without a layout from a successful read.
            paramsMetrics != null
         }

         1 -> {
            val packedSize = value as PackedSize
            val progressBar = this.target as ProgressBarView
            // The progress is zeroed before onProgressChange runs, so the callback sees the reset
            // value.
            progressBar.setProgress(0.0f)
            progressBar.onProgressChange.invoke()
            Unit
         }

         2 -> {
            val navArgumentBuilder = value as NavArgumentBuilder
            navArgumentBuilder.a.a = u9.c0_2.i as u9.c0_2<Any?>

            // The name of the EmailClient held in emailClientList becomes the argument. A value of
            // any other type there throws at the cast.
            navArgumentBuilder.a(((this.target as LoginActivityV2).emailClientList.value as EmailClient).name)
            Unit
         }

         3 -> {
            var packedSize = value as PackedIntSize
            // The width is stored in the upper 32 bits
            val f = (packedSize.packedValue shr 32).toInt().toFloat()
            var measurePolicy =
               if (f >= 1.0f) f else 1.0f

               (this.target as ProgressTarget).updateProgress(measurePolicy)
            Unit
         }

         4 -> {
            val graphicsLayerScope = value as e2.m1_2
            // The provider's result is read through Number, so any boxed numeric type converts to
            // Float.
            graphicsLayerScope.o(((this.target as FloatProvider).invoke() as Number).toFloat())
            Unit
         }

         else -> {
            val value = value as Throwable?
            val logger: j70.b_2 = EngineDefaults.logger
            val job = this.target as EngineJob

            // A non-null cause cancels the job with a Cancellation that carries the error. A null
            // cause means normal completion and completes the job instead. Both paths log first.
            if (value != null) {
               logger.f("Cancelling request because engine Job failed with error: ${value}")
               job.cancel(Cancellation.create("Engine failed", value))
            } else {
               logger.f("Cancelling request because engine Job completed")
               job.complete()
            }
            Unit
         }
      }
   }
}
