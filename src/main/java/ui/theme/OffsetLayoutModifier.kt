/*
 * Bundles lifecycle and layout helpers for Compose. onLifecycleEvent registers an
 * EventCallbackObserver on the current lifecycle owner through a DisposableEffect, and
 * LifecycleObserverHandle removes it when the effect leaves composition. OffsetLayoutModifier
 * measures its child but reports a height taken from the inset configuration.
 */
package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

class LifecycleDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleEvent: Lifecycle.Event,
    private val onLifecycleEvent: () -> Unit,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = EventCallbackObserver(lifecycleEvent, onLifecycleEvent)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverHandle(lifecycleOwner, observer)
    }
}

@Composable
fun onLifecycleEvent(
    event: Lifecycle.Event,
    onLifecycleEvent: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on owner and event, so a new owner or event disposes the old observer and registers a
    // fresh one.
    DisposableEffect(lifecycleOwner, event, LifecycleDisposableEffect(lifecycleOwner, event, onLifecycleEvent))
}

class OffsetLayoutModifier(private val insetParams: InsetConfig) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val baseTopOffset =
            with(insetParams.density) {
                // The value from insetDp is converted to dp with insetParams.density, then extra
                // is added and measureScope rounds the sum back to whole pixels.
                insetParams.insetDp
                    .invoke()
                    .toDp()
            }
        val normalizedTopOffset = measureScope.roundToPx(baseTopOffset + InsetConstants.extra)
        val paddedWidth = placeable.width
        val placementBlock: Placeable.PlacementScope.() -> Unit = { placeable.placeRelative(0, 0) }
        // The layout is as wide as the child but only normalizedTopOffset tall, and the child is
        // placed at the top-left whatever its own height.
        return measureScope.layout(paddedWidth, normalizedTopOffset, emptyMap(), placementBlock)
    }
}
