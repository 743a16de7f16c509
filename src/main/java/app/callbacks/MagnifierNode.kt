/*
 * Shows and positions a platform magnifier for this node's layout. Layout callbacks push the
 * latest coordinator into a state, and read observation reruns MagnifierUpdateCallback whenever
 * observed state changes. On update, updateMagnifier resolves the density and combines the source
 * center with the anchor position. It creates the magnifier lazily through recreateMagnifier and
 * reports size changes through updateSizeIfNecessary. Each draw sends a signal on frameChannel. A
 * coroutine started in onAttach waits for that signal and then a frame before refreshing the
 * magnifier content. onDetach dismisses and drops the magnifier, so a later update builds a new
 * one.
 */
package app.callbacks

import android.view.View
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import channels.BufferedChannel
import channels.createChannel
import com.google.firebase.storage.SizeConverter
import coroutines.launch
import app.text.Offset
import kotlin.coroutines.coroutineContext
import magnifier.CenterProvider
import node.DelegatableNodes
import node.DrawModifierNode
import node.GlobalPositionAwareNode
import node.LayoutNodeDrawScope
import node.NodeCoordinator
import node.ObserverModifierNode
import node.ObserverNodes
import node.SemanticsModifierNode
import node.ViewNodes
import runtime.FrameClocks
import runtime.MillisFrameCallback
import runtime.NeverEqualPolicy
import runtime.State
import selection.SizeChangedCallback
import semantics.SemanticsConfiguration
import ui.Modifier
import unit.Density
import unit.DpSize
import unit.IntSize

/**
 * The constructor values are the magnifier's settings. size is a packed Long passed straight to
 * the factory, and zoom is passed both when the magnifier is created and on every position update.
 */
class MagnifierNode(
    @JvmField var sourceCenter: CenterProvider,
    @JvmField var onSizeChanged: SizeChangedCallback?,
    @JvmField var zoom: Float,
    @JvmField var useDefaultStyle: Boolean,
    @JvmField var size: Long,
    @JvmField var cornerRadius: Float,
    @JvmField var elevation: Float,
    @JvmField var clippingEnabled: Boolean,
    @JvmField var platformMagnifierFactory: PlatformMagnifierFactory
) : Modifier.Node(), GlobalPositionAwareNode, DrawModifierNode, SemanticsModifierNode, ObserverModifierNode {

    /**
     * Resolved on the first recreateMagnifier call and reused afterwards, so every later magnifier
     * attaches to the same View.
     */
    @JvmField
    var anchorView: View? = null

    /**
     * Filled on first need by updateMagnifier or recreateMagnifier from the layout node, then kept
     * for conversions and creation.
     */
    @JvmField
    var density: Density? = null

    @JvmField
    var platformMagnifier: PlatformMagnifier? = null

    /**
     * Created lazily by anchorPositionInRoot with derivedStateOf, so the anchor position is
     * recomputed only when the state it reads changes.
     */
    @JvmField
    var anchorPositionState: State<*>? = null

    /**
     * The last magnifier size already reported, compared in updateSizeIfNecessary so onSizeChanged
     * fires only on a real change.
     */
    @JvmField
    var lastSize: IntSize? = null

    /**
     * Created in onAttach; draw sends into it and the attach coroutine receives from it.
     */
    @JvmField
    var frameChannel: BufferedChannel<Unit>? = null

    /**
     * NeverEqualPolicy makes every assignment count as a change, even of the same coordinator, so
     * readers are notified on each setSourceCoordinates call.
     */
    @JvmField
    val availableCenterCoordinates = mutableStateOf<NodeCoordinator?>(null, NeverEqualPolicy.INSTANCE)

    /**
     * Starts at the same constant that updateMagnifier writes back when either position fails its
     * check.
     */
    @JvmField
    var sourceCenterInRoot: Long = 9205357640488583168L

    override fun setSourceCoordinates(coordinator: NodeCoordinator) {
        availableCenterCoordinates.value = coordinator
    }

    override fun applySemantics(configuration: SemanticsConfiguration) {
        // Exposes a MagnifierPositionProvider bound to this node under the magnifier position key.
        configuration.set(MagnifierSemantics.MAGNIFIER_POSITION_KEY, MagnifierPositionProvider(this, 0))
    }

    override fun onAttach() {
        // Read observation starts immediately, so the magnifier is evaluated on attach rather than
        // waiting for the first state change.
        onObservedReadsChanged()
        frameChannel = createChannel()
        // The loop first waits for a draw signal. If a magnifier exists, it then waits for the
        // next frame before updateContent. Without a magnifier, the signal is consumed and
        // ignored.
        coroutineScope().launch {
            frameChannel?.receive()
            while (true) {
                if (platformMagnifier != null) {
                    // The frame callback (SwitchFunction2 kind 0) discards the frame time; only
                    // the wait for a frame matters here.
                    FrameClocks.monotonicFrameClock(coroutineContext)
                        .withFrameNanos(MillisFrameCallback(SwitchFunction2(0), 0))
                    platformMagnifier?.updateContent()
                }
                frameChannel?.receive()
            }
        }
    }

    override fun onDetach() {
        // Clearing the reference makes the next updateMagnifier build a fresh magnifier through
        // recreateMagnifier.
        platformMagnifier?.dismiss()
        platformMagnifier = null
    }

    /**
     * Returns the anchor position as a packed Long read from the derived state; the constant is
     * returned only if the state is still null after lazy creation.
     */
    fun anchorPositionInRoot(): Long {
        if (anchorPositionState == null) {
            anchorPositionState = derivedStateOf(MagnifierAnchorProvider(this, 0))
        }
        val state = anchorPositionState
        if (state != null) {
            return (state.value as Offset).packedValue
        }
        return 9205357640488583168L
    }

    fun recreateMagnifier() {
        // The old magnifier is dismissed first so only one is shown; the View and density are
        // resolved once and cached in the fields.
        platformMagnifier?.dismiss()
        val view = anchorView ?: ViewNodes.requireView(this)
        anchorView = view
        val currentDensity = density ?: DelegatableNodes.requireLayoutNode(this).density
        density = currentDensity
        platformMagnifier = platformMagnifierFactory.create(
            view,
            useDefaultStyle,
            size,
            cornerRadius,
            elevation,
            clippingEnabled,
            currentDensity,
            zoom
        )
        // Reports the new magnifier's size at once if it differs from lastSize.
        updateSizeIfNecessary()
    }

    fun updateMagnifier() {
        var currentDensity = density
        if (currentDensity == null) {
            currentDensity = DelegatableNodes.requireLayoutNode(this).density
            density = currentDensity
        }
        // sourceCenter is evaluated with the current density and used in its packed Long form.
        val sourceCenterOffset = (sourceCenter.invoke(currentDensity) as Offset).packedValue
        // Masking with 0x7fffffff7fffffffL clears the top bit of each 32-bit half before
        // comparing, so the sign of each coordinate does not affect the check. Both the source
        // center and the anchor position must pass for the magnifier to be shown.
        if ((sourceCenterOffset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (0x7fffffff7fffffffL and anchorPositionInRoot()) != 9205357640488583168L
        ) {
            // The source center goes in with the top bit of each 32-bit half flipped, which
            // negates both float coordinates, and is combined with the anchor position by
            // Offset.difference.
            sourceCenterInRoot = Offset.difference(anchorPositionInRoot(), sourceCenterOffset xor 0x7fffffff7fffffffL.inv())
            if (platformMagnifier == null) {
                recreateMagnifier()
            }
            // Only sourceCenterInRoot varies between calls here; the second argument is always the
            // same constant.
            platformMagnifier?.update(sourceCenterInRoot, 9205357640488583168L, zoom)
            updateSizeIfNecessary()
            return
        }
        // When a position fails, the stored position is reset and the magnifier hidden but kept,
        // so a later valid position reuses it without recreation.
        sourceCenterInRoot = 9205357640488583168L
        platformMagnifier?.dismiss()
    }

    fun updateSizeIfNecessary() {
        val magnifier = platformMagnifier
        if (magnifier != null) {
            val currentDensity = density
            // Runs only once density is set and the current size differs from lastSize.
            if (currentDensity != null && !IntSize.isEqual(magnifier.size(), lastSize)) {
                val callback = onSizeChanged
                if (callback != null) {
                    // The pixel size is converted to a dp size with the cached density before
                    // reaching the callback.
                    val dpSize = currentDensity.toDpSize(SizeConverter.toSize(magnifier.size()))
                    callback.invoke(DpSize(dpSize))
                }
                val magnifierSize = magnifier.size()
                // lastSize updates even with no callback set, so a callback attached later hears
                // only of later changes.
                lastSize = IntSize(magnifierSize)
            }
        }
    }

    override fun onObservedReadsChanged() {
        // MagnifierUpdateCallback runs under read observation; when something it read changes,
        // this method runs again and re-registers it.
        ObserverNodes.observeReads(this, MagnifierUpdateCallback(this, 0))
    }

    override fun draw(scope: LayoutNodeDrawScope) {
        scope.drawContent()

        // Notify when new frames should be triggered.
        frameChannel?.trySend(Unit)
    }
}
