/*
 * Implements ProtoDefaultSource by returning zzoy.zzi() and collects unrelated static helpers in
 * its companion. The helpers pick a default list item, write a string map as JSON text, run float
 * blocks on a coroutine runner, and set up a draw node inside a composer. Others measure layout
 * coordinators, test text for non-ASCII characters, and configure a paint. The helpers share no
 * state, and each reads only its arguments.
 */
package kotlin.jvm.internal

import android.graphics.BlurMaskFilter
import app.core.ComposeLambda
import app.core.RunPriority
import app.ui.graphics.ComposeImageHelper
import app.ui.graphics.DrawModifiers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import c0.CoroutineRunner
import c0.FloatBlockA
import c0.FloatBlockB
import d2.ItemRecord
import app.util.ItemList
import e2.Color2
import e2.CanvasPaintAccess
import e2.Paint
import g60.Literal
import g60.Token
import h1.ComposeContext
import kotlinx.serialization.builtins.ExpressionNode
import q20.ComposableBlock
import v.ModifierWrapper
import v.BaseModifier
import w2.NodeCoordinator
import x1.ComposeHost
import x20.ResolvedTarget
import y.AnimSpec
import y2.LayoutNode
import ul.ProtoDefaultSource
import com.google.android.gms.internal.measurement.zzoy
import java.util.HashMap

class j0_2 : ProtoDefaultSource {

    override fun zza(): Any? {
        return zzoy.zzi()
    }

    companion object {
        @JvmStatic
        fun k(selectedId: String?, items: List<Any>, id: Function1<Any, String>, isPreselected: Function1<Any, Boolean>): Any? {
            return items.singleOrNull()
                ?: items.find { id(it) == selectedId }
                ?: items.find { isPreselected(it) }
                ?: items.firstOrNull()
        }

        @JvmStatic
        suspend fun c(scope: CoroutineRunner, target: Float, spec: AnimSpec): Float {
            // The block gets the ref, so the result is whatever it has stored by the time execute
            // returns, or 0f if it stored nothing.
            val anim = Ref.FloatRef()
            scope.execute(RunPriority.Default, FloatBlockA(target, spec, anim, null))
            return anim.element
        }

        @JvmStatic
        fun j(composer: ComposeContext, block: ComposableBlock) {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }

        @JvmStatic
        fun n(sb: StringBuilder, map: HashMap<String, String?>) {
            sb.append("{")
            var first = true
            for (key in map.keys) {
                if (!first) sb.append(",")
                first = false
                val value = map[key]
                sb.append("\"").append(key).append("\":")
                if (value == null) {
                    sb.append("null")
                } else {
                    sb.append("\"").append(value).append("\"")
                }
            }
            sb.append("}")
        }

        @JvmStatic
        suspend fun l(runner: CoroutineRunner, target: Float): Float {
            val anim = Ref.FloatRef()
            runner.execute(RunPriority.Default, FloatBlockB(anim, target, null))
            return anim.element
        }

        @JvmStatic
        fun a(
            host: ComposeHost,
            lambda: Function1<Any?, Unit>,
            composer: Composer,
            flags: Int
        ) {
            val c = composer.t(-932836462)
            // When bits 1–2 of flags are clear they are set from c.U(host), to 0b100 if it returns
            // true and 0b10 otherwise. For flags 0, U true and n false, f becomes 0x4 or 0x10 =
            // 0x14, and 0x14 and 0x13 = 0x10 differs from 0x12.
            var f = if ((flags and 6) == 0) ((if (c.U(host)) 0b100 else 0x2) or flags) else flags
            f = f or if (c.n(lambda)) 0x20 else 0x10
            // skip drawing when the inputs are unchanged
            if (c.K(f and 1, (f and 0x13) != 0x12)) {
                val drawn = DrawModifiers.withDraw(host, lambda)
                ComposeImageHelper.setupLayoutNode(c, drawn)
            } else {
                c.C()
            }
            val scope: RecomposeScopeImpl? = c.z()
            // The original flags, not the computed f, are stored with host and lambda on the
            // scope.
            if (scope != null) {
                scope.d = ComposeLambda(host, lambda, flags)
            }
        }

        @JvmStatic
        fun i(token: Token): ResolvedTarget? {
            // Literal tokens and any token that is neither Literal nor ExpressionNode resolve to
            // null.
            if (token is Literal) {
                return null
            }
            if (token is ExpressionNode) {
                // resolving without an operand fails with NullPointerException
                return i(null as Token)
            }
            return null
        }

        @JvmStatic
        fun d(coordinator: NodeCoordinator): ItemRecord {
            val parent = coordinator.parentCoordinator()
            return if (parent != null) {
                parent.localBoundsOf(coordinator, true)
            } else {
                val size = coordinator.size()
                ItemRecord(
                    0f,
                    0f,
                    (size shr 32).toInt().toFloat(),
                    (size and 4294967295L).toInt().toFloat())
            }
        }

        @JvmStatic
        fun g(coordinator: NodeCoordinator): NodeCoordinator {
            // climb to the topmost coordinator, then to the outermost layout node
            var parent = coordinator.parentCoordinator()
            var current = coordinator
            while (parent != null) {
                current = parent
                parent = current.parentCoordinator()
            }
            if (current is LayoutNode) {
                var node: LayoutNode = current
                var outer = node.outerNode
                while (outer != null) {
                    node = outer
                    outer = node.outerNode
                }
                return node
            }
            // With no parent and no LayoutNode, the argument itself is returned.
            return current
        }

        @JvmStatic
        fun e(coordinator: NodeCoordinator, clipToNode: Boolean): ItemRecord {
            val root = g(coordinator)
            val rootWidth = (root.size() shr 32).toInt().toFloat()
            val rootHeight = (root.size() and 4294967295L).toInt().toFloat()
            val bounds = root.localBoundsOf(coordinator, clipToNode)

            // Each edge is clamped into 0..root width or height only when clipToNode is set. For
            // example, left -5 becomes 0, and right 900 on a root 800 wide becomes 800.
            val left = if (clipToNode && bounds.left < 0f) 0f else if (clipToNode && bounds.left > rootWidth) rootWidth else bounds.left
            val top = if (clipToNode && bounds.top < 0f) 0f else if (clipToNode && bounds.top > rootHeight) rootHeight else bounds.top
            val right = if (clipToNode && bounds.right < 0f) 0f else if (clipToNode && bounds.right > rootWidth) rootWidth else bounds.right
            val bottom = if (clipToNode && bounds.bottom < 0f) 0f else if (clipToNode && bounds.bottom > rootHeight) rootHeight else bounds.bottom

            // A rectangle with zero width or height after clamping returns EMPTY without mapping
            // any corners.
            if (left == right || top == bottom) {
                return ItemRecord.EMPTY
            }

            // Points are packed as the raw bits of x in the high half and y in the low half. All
            // four corners are mapped, because a rotated transform can move any of them to an
            // extreme.
            val topLeft = root.localToRoot((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 4294967295L))
            val topRight = root.localToRoot((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 4294967295L))
            val bottomRight = root.localToRoot((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 4294967295L))
            val bottomLeft = root.localToRoot((left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 4294967295L))

            val topLeftX = Float.fromBits((topLeft shr 32).toInt())
            val topRightX = Float.fromBits((topRight shr 32).toInt())
            val bottomRightX = Float.fromBits((bottomRight shr 32).toInt())
            val bottomLeftX = Float.fromBits((bottomLeft shr 32).toInt())
            val minX = minOf(topLeftX, minOf(topRightX, minOf(bottomRightX, bottomLeftX)))
            val maxX = maxOf(topLeftX, maxOf(topRightX, maxOf(bottomRightX, bottomLeftX)))

            val topLeftY = Float.fromBits((topLeft and 4294967295L).toInt())
            val topRightY = Float.fromBits((topRight and 4294967295L).toInt())
            val bottomRightY = Float.fromBits((bottomRight and 4294967295L).toInt())
            val bottomLeftY = Float.fromBits((bottomLeft and 4294967295L).toInt())
            val minY = minOf(topLeftY, minOf(topRightY, minOf(bottomRightY, bottomLeftY)))
            val maxY = maxOf(topLeftY, maxOf(topRightY, maxOf(bottomRightY, bottomLeftY)))

            // Takes the axis-aligned box around the four mapped corners, so for a square turned
            // 45° it is larger than the square.
            return ItemRecord(minX, minY, maxX, maxY)
        }

        @JvmStatic
        fun h(collection: ItemList): Int {
            return collection.items().size
        }

        @JvmStatic
        fun b(text: String): Boolean {
            // Returns true at the first character with code 0x80 or above, or any letter. "12-3"
            // and "" give false, and "1a" gives true.
            for (i in text.indices) {
                val c = text[i]
                if (c.code >= 0x80 || c.isLetter()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun m(modifier: BaseModifier): ModifierWrapper {
            return ModifierWrapper(modifier)
        }

        // bits of mask select the defaults: 2 blend mode, 4 mask filter, 8 style
        @JvmStatic
        fun f(paint: Paint, blendMode: Int, maskFilter: BlurMaskFilter?, mask: Int) {
            val color = Color2.defaultColor
            val mode = if ((mask and 2) != 0) 3 else blendMode
            val filter = if ((mask and 4) != 0) null else maskFilter
            // Style becomes 0 when bit 8 is set and 1 otherwise, whatever the arguments hold.
            val style = if ((mask and 8) != 0) 0 else 1
            // The color is set to Color2.defaultColor on every call, and the mask filter goes to
            // the native paint reached through CanvasPaintAccess.
            paint.setColor(color)
            paint.setBlendMode(mode)
            paint.setStyle(style)
            CanvasPaintAccess.nativePaint(paint).setMaskFilter(filter)
        }

        const val a = 0
        const val b = 0
    }
}
