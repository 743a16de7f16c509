/*
 * Chooses its behavior by kind and casts the captured target and the argument to the types that
 * kind expects. The branches cover different jobs. They delegate a gesture check, swap substitute
 * text into a text node's layout cache, and compute text selection bounds. They also read a float
 * supplier, record inspector info, open a time picker, run a pending action, merge composition
 * values, handle a payment status, and update player state. Any kind above 8 falls to the last
 * branch. A caller that pairs a kind with the wrong target or argument type gets a
 * ClassCastException.
 */
package app.callbacks

import actions.PendingAction
import androidx.fragment.app.Fragment
import androidx.work.StatusResult
import converters.CollectionConverters
import foundationlayout.PaddingValues
import geometry.Rect
import kotlin.jvm.internal.CoordinatesHelper
import layout.LayoutCoordinates
import music.background.BackgroundMusic
import glide.AppNavigator
import node.DelegatableNodes
import node.DrawNodes
import node.TraversableNode
import persistent.CompositionValueMap
import platform.InspectorInfo
import player.PlayerScreenState
import ru.quasavia.sdk.viewmodel.PaymentSBPViewModel
import runtime.ValueHolder
import selection.TextFieldSelectionManager
import shapes.Rects
import text.AnnotatedString
import textmodifiers.MultiParagraphLayoutCache
import textmodifiers.TextAnnotatedStringNode
import time.ReminderTime

class SwitchFunction1 : Function1<Any?, Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a kind 5 instance whose target is the fragment.
     */
    constructor(navigator: AppNavigator, fragment: Fragment) {
        kind = 5
        target = fragment
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                val node = arg as TraversableNode
                // Throws for any node that is not a GestureNode; otherwise it applies the target
                // predicate to the delegate and returns its Boolean.
                if (node !is GestureNode) {
                    throw IllegalStateException("Node is not a GestureNode instance")
                }
                val delegate = node.delegateNode
                (target as Function1<Any?, Any?>).invoke(delegate) as Boolean
            }
            1 -> {
                val text = arg as AnnotatedString
                val node = target as TextAnnotatedStringNode
                val substitution = node.textSubstitution
                val noPlaceholders = emptyList<Nothing>()
                // With an existing substitution, changed text updates the cache in place. Equal
                // text leaves the cache alone but still reaches the invalidations below.
                if (substitution != null) {
                    if (text != substitution.substitution) {
                        substitution.substitution = text
                        val cache = substitution.layoutCache
                        if (cache != null) {
                            val style = node.style
                            val fontFamilyResolver = node.fontFamilyResolver
                            val overflow = node.overflow
                            val softWrap = node.softWrap
                            val maxLines = node.maxLines
                            val minLines = node.minLines
                            val autoSize = node.autoSize
                            cache.text = text
                            cache.updateStyle(style)
                            cache.fontFamilyResolver = fontFamilyResolver
                            cache.overflow = overflow
                            cache.softWrap = softWrap
                            cache.maxLines = maxLines
                            cache.minLines = minLines
                            cache.placeholders = noPlaceholders
                            cache.autoSize = autoSize
                            // Shifts the state bits left by two and sets bit 1; for example, 0b01
                            // becomes 0b110.
                            cache.stateBits = cache.stateBits shl 2 or 2L
                            // Clearing intrinsics, the cached layout, the cached sizes (set to -1)
                            // and the last measure input forces the next measure to lay out the
                            // new text afresh.
                            cache.intrinsics = null
                            cache.cachedLayout = null
                            cache.cachedIntrinsicWidth = -1
                            cache.cachedIntrinsicHeight = -1
                            cache.lastMeasureInput = null
                        }
                    }
                } else {
                    // On the first substitution, the node's current text is kept as the original
                    // and a fresh cache is built with the node's settings and the density of its
                    // existing layout cache.
                    val newSubstitution = TextAnnotatedStringNode.TextSubstitution(node.text, text)
                    val cache = MultiParagraphLayoutCache(
                        text,
                        node.style,
                        node.fontFamilyResolver,
                        node.overflow,
                        node.softWrap,
                        node.maxLines,
                        node.minLines,
                        noPlaceholders,
                        node.autoSize
                    )
                    cache.updateDensity(node.layoutCache().density)
                    newSubstitution.layoutCache = cache
                    node.textSubstitution = newSubstitution
                }
                // Every path invalidates semantics, measurement and draw, and the branch returns
                // true.
                DelegatableNodes.requireLayoutNode(node).invalidateSemantics()
                DelegatableNodes.requireLayoutNode(node).invalidateMeasurements()
                DrawNodes.invalidateDraw(node)
                true
            }
            2 -> {
                val coordinates = arg as LayoutCoordinates
                val manager = target as TextFieldSelectionManager
                // The result is the selection bounds mapped into the given coordinates. It is
                // Rect.ZERO when either side is detached, and null when there is no state or no
                // layout coordinates.
                var state = manager.state
                var result = Rect.ZERO
                val contentRect: Rect
                if (state != null) {
                    // A stale layout result is treated like missing state, so the content rect
                    // stays Rect.ZERO.
                    if (state.isLayoutResultStale) {
                        state = null
                    }
                    if (state != null) {
                        val offsetMapping = manager.offsetMapping
                        val selection = manager.currentValue().selection
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32 bits; each is mapped to its transformed offset.
                        val transformedStart = offsetMapping.originalToTransformed((selection shr 32).toInt())
                        val transformedEnd = manager.offsetMapping.originalToTransformed(
                            (manager.currentValue().selection and 0xffffffffL).toInt()
                        )
                        // Handle positions are converted to root coordinates. A missing layout
                        // yields 0L, whose two halves read as 0f.
                        val startHandle = manager.state?.layoutCoordinates()?.localToRoot(manager.getHandlePosition(true)) ?: 0L
                        val endHandle = manager.state?.layoutCoordinates()?.localToRoot(manager.getHandlePosition(false)) ?: 0L
                        val startTop: Float
                        val startCoordinates = manager.state?.layoutCoordinates()
                        if (startCoordinates != null) {
                            val layoutResult = state.layoutResult()
                            // The top of the start character's box is packed with x = 0 in the
                            // high half and converted to root; only the low half, the y value, is
                            // kept.
                            val top = if (layoutResult != null) layoutResult.value.getBoundingBox(transformedStart).top else 0f
                            val x = 0f.toRawBits().toLong()
                            startTop = Float.fromBits(
                                (startCoordinates.localToRoot((top.toRawBits().toLong() and 0xffffffffL) or (x shl 32)) and 0xffffffffL).toInt()
                            )
                        } else {
                            startTop = 0f
                        }
                        var endTop = 0f
                        val endCoordinates = manager.state?.layoutCoordinates()
                        if (endCoordinates != null) {
                            val layoutResult = state.layoutResult()
                            val top = if (layoutResult != null) layoutResult.value.getBoundingBox(transformedEnd).top else 0f
                            val x = 0f.toRawBits().toLong()
                            endTop = Float.fromBits(
                                (endCoordinates.localToRoot((top.toRawBits().toLong() and 0xffffffffL) or (x shl 32)) and 0xffffffffL).toInt()
                            )
                        }
                        val startX = (startHandle shr 32).toInt()
                        val endX = (endHandle shr 32).toInt()
                        // Left and right come from the handles' x values, top from the higher
                        // character top, and bottom from the lower handle y.
                        val left = Math.min(Float.fromBits(startX), Float.fromBits(endX))
                        val right = Math.max(Float.fromBits(startX), Float.fromBits(endX))
                        val top = Math.min(startTop, endTop)
                        val bottom = Math.max(
                            Float.fromBits((startHandle and 0xffffffffL).toInt()),
                            Float.fromBits((endHandle and 0xffffffffL).toInt())
                        )
                        // The bottom edge is extended by 25 density-scaled pixels below the lower handle.
                        val extendedBottom = state.textDelegate.density.getDensity() * 25 + bottom
                        // Example: a density of 2 and a lower handle y of 100 give an extended
                        // bottom of 150.
                        contentRect = Rect(left, top, right, extendedBottom)
                    } else {
                        contentRect = result
                    }
                } else {
                    contentRect = result
                }
                val stateForCoordinates = manager.state
                if (stateForCoordinates != null) {
                    val stateCoordinates = stateForCoordinates.layoutCoordinates()
                    if (stateCoordinates != null) {
                        // Translates the rect's top-left from the state's coordinates into the
                        // given coordinates and keeps its size; both coordinates must be attached.
                        if (stateCoordinates.isAttached() && coordinates.isAttached()) {
                            val topLeft = contentRect.topLeft()
                            result = Rects.fromOffsetAndSize(
                                coordinates.localPositionOf(CoordinatesHelper.toSourceCoordinates(stateCoordinates), topLeft),
                                contentRect.size()
                            )
                        }
                        return result
                    }
                }
                null
            }
            3 -> {
                (arg as Float).toFloat()
                ((target as Function0<*>).invoke() as Number).toFloat()
            }
            4 -> {
                val inspector = arg as InspectorInfo
                // Records the target padding values under the name "paddingValues".
                inspector.properties.set(target as PaddingValues, "paddingValues")
                Unit
            }
            5 -> {
                val time = arg as ReminderTime
                // Opens a time picker on the fragment, keyed "remindersMotivationStartTime", with
                // the given time.
                AppNavigator.showTimePicker(target as Fragment, "remindersMotivationStartTime", time)
                Unit
            }
            6 -> {
                // The throwable is not examined, so the action runs for null and non-null alike.
                val error = arg as Throwable?
                (target as PendingAction).invoke()
                Unit
            }
            7 -> {
                // Returns the target map with all of the holder's values added after conversion to
                // a persistent map.
                val values = CollectionConverters.toPersistentMap((arg as ValueHolder).values)
                (target as CompositionValueMap).plusAll(values)
            }
            8 -> PaymentSBPViewModel.handleStatus(target as PaymentSBPViewModel, arg as StatusResult)
            else -> {
                val state = arg as PlayerScreenState
                // Returns a copy of the state with only the background music icon replaced by the
                // target's icon.
                state.copy(backgroundMusicIcon = (target as BackgroundMusic).iconRes)
            }
        }
    }
}
