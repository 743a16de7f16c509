/*
 * Bundles several unrelated callbacks into one Function1, and branch picks which one runs. Each
 * branch casts captured and the argument to the types it expects, so a mismatched pair throws
 * ClassCastException. Branch 0 builds a bottom border path clipped to a shape's outline. Branches
 * 1 and 2 copy a measured IntSize into int states. Branch 3 records inspector info. Branch 4 saves
 * and shares a bitmap off the main thread. Every other branch starts the subscription work when
 * the lifecycle starts.
 */
package app.brarivel.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.viewModelScope
import app.brarivel.ui.share.v2.ShareDialogFragment
import app.brarivel.ui2.m9_2
import app.brarivel.ui2.o9_2
import g1.w_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import share.SaveAndShareCoroutine
import share.ShareInstagramViewModel
import subscription.ui.JobCancellationHandler
import subscription.ui.OnScreenStartedSuspend
import subscription.ui.SubscriptionViewModel

class SwitchLambda(val captured: Any, val branch: Int) : Function1<Any?, Any?> {

    /**
     * There is no range check, so any branch above 4, and any negative one, falls through to the
     * lifecycle branch.
     */
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> (value as CacheDrawScope).let { draw ->
            val shape = captured as BorderedShape
            val borderWidth = shape.border.value.value
            // Density scales the border width to pixels. For example, width 2 at density 2.5 gives
            // a 5 px strip running from height - 5 to height.
            val strokeWidthPx = draw.density * borderWidth
            // Thin strip along the bottom edge of the drawing area
            val borderSize = Rect(
                0f,
                draw.size.height - strokeWidthPx,
                draw.size.width,
                draw.size.height
            )
            val path = Path()
            // The cached outline is used when non-null; otherwise a shape is built from o9_2.a,
            // the current composition-local value and w_2.d.
            val drawOutline = (shape.outlineCache ?: o9_2.a(shape.currentValueOf(o9_2.a) as m9_2, w_2.d))
                .createOutline(draw.size, draw.layoutDirection, draw)
            // Outline is sealed, so the three cases cover every outline and the else branch only
            // satisfies the exhaustive when.
            when (val outline = drawOutline) {
                is Outline.Rectangle -> path.addRect(outline.rect)
                is Outline.Rounded -> path.addRoundRect(outline.roundRect)
                is Outline.Generic -> path.addPath(outline.path)
                else -> throw NoWhenBranchMatchedException()
            }
            val borderRect = Path().apply { addRect(borderSize) }
            // Intersecting keeps only the part of the strip inside the outline, so rounded corners
            // trim the ends of the border.
            val borderRectPath = Path().apply { op(borderRect, path, PathOperation.Intersect) }
            // Whatever draw.b returns becomes this branch's result.
            draw.b(DrawSwitchLambda(0, borderRectPath, shape))
        }
        1 -> Unit.also {
            (captured as MutableIntState).intValue = (value as IntSize).width
        }
        // Both dimensions are written, and the casts require CardAction's width and height to hold
        // MutableIntState instances.
        2 -> Unit.also {
            val size = value as IntSize
            val drawerAction = captured as CardAction
            (drawerAction.width as MutableIntState).intValue = size.width
            (drawerAction.height as MutableIntState).intValue = size.height
        }
        3 -> Unit.also {
            (value as InspectorInfo).properties.c(captured as Function1<*, *>, "offset")
        }
        4 -> Unit.also {
            val bitmap = value as Bitmap
            val shareInstagramViewModel = (captured as ShareDialogFragment).viewModel.value as ShareInstagramViewModel
            // Launching in viewModelScope ties the save-and-share work to the view model's
            // lifetime, and the branch returns Unit without waiting for it.
            shareInstagramViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = SaveAndShareCoroutine(shareInstagramViewModel, bitmap, null)
            )
        }
        else -> (value as LifecycleStartStopEffectScope).let { drawerAction ->
            val subscriptionViewModel = captured as SubscriptionViewModel
            // The job is stored on the view model, so repeated lifecycle starts reuse a running
            // job and replace only a finished or cancelled one.
            val suspendableJob = subscriptionViewModel.job

            // Start the work only if no job is running yet
            if (suspendableJob == null || !suspendableJob.isActive) {
                subscriptionViewModel.job = subscriptionViewModel.viewModelScope.launch(
                    block = OnScreenStartedSuspend(subscriptionViewModel, null)
                )
            }
            // This handler is the value handed back to the start/stop effect, which runs it when
            // the lifecycle stops or the effect is disposed.
            JobCancellationHandler(drawerAction, subscriptionViewModel)
        }
    }
}
