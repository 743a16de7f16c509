/*
 * Describes a piece of text by seven layout parameters and keeps a TextModifierNode in step with
 * them. c builds a fresh node from those parameters. d compares each parameter with what an
 * existing node holds and copies over the ones that changed. When anything layout-relevant
 * changed, d pushes all seven into the node's layout input and marks it dirty. If the node is
 * attached, d then asks ScreenStore and ScreenSync to invalidate semantics, measurements or
 * drawing.
 */
package b1

import g0.HashUtil
import j3.TextStyle2
import app.view.compat.IntMath
import y2.ScreenStore
import y2.ScreenSync

class StyledTextElement(
    val text: String ,
    val style: TextStyle2,
    val fontResolver: n3.n_2.a_2 ,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int
) : y2.u0_2<TextModifierNode>() {
    override fun c(): TextModifierNode {
        val node = TextModifierNode()
        node.text = text
        node.style = style
        node.fontResolver = fontResolver
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
        return node
    }

    override fun d(node: TextModifierNode) {
        // The three flags collect what changed during the comparisons below, so the invalidation
        // calls at the end run once, whatever the number of changes.
        var needDrawInvalidate = false
        var needLayoutInvalidate = false
        var textChanged = false
        val lastStyle = node.style
        // Only a span style change that affects layout needs a redraw
        if (style !== lastStyle) {
            needDrawInvalidate = !style.spanStyle.isSpanLayoutEquivalentTo(lastStyle.spanStyle)
        }
        if (node.text != text) {
            node.text = text
            // Any pending layout was built for the old text, so it is dropped when the text
            // changes.
            node.pendingLayout = null
            textChanged = true
        }
        // The old style must be compared with the new one before the assignment below overwrites
        // it. This assignment also replaces the flag's initial false.
        needLayoutInvalidate = !node.style.isLayoutEquivalentTo(style)
        node.style = style
        if (node.minLines != minLines) {
            node.minLines = minLines
            needLayoutInvalidate = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            needLayoutInvalidate = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            needLayoutInvalidate = true
        }
        if (node.fontResolver != fontResolver) {
            node.fontResolver = fontResolver
            needLayoutInvalidate = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            needLayoutInvalidate = true
        }
        if (textChanged || needLayoutInvalidate) {
            with(node.layoutInput()) {
                text = node.text
                style = node.style
                fontResolver = node.fontResolver
                overflow = node.overflow
                softWrap = node.softWrap
                maxLines = node.maxLines
                minLines = node.minLines
                // Shifts the existing flags left by two bits and sets bit 1 before markDirty, e.g.
                // flags 1 become 6.
                dirtyFlags = dirtyFlags shl 2 or 2L
                markDirty()
            }
        }
        if (node.isAttached) {
            // Semantics are refreshed for any text change, but after a style-only change only once
            // a layout exists.
            if (textChanged || (needDrawInvalidate && node.lastLayout != null)) {
                ScreenStore.layoutNodeOf(node).invalidateSemantics()
            }
            if (textChanged || needLayoutInvalidate) {
                // A text or layout change also needs a new measurement, and drawing is invalidated
                // with it.
                ScreenStore.layoutNodeOf(node).invalidateMeasurements()
                ScreenSync.invalidateDraw(node)
            }
            if (needDrawInvalidate) {
                ScreenSync.invalidateDraw(node)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is StyledTextElement) {
            false
        } else if (text != other.text || style != other.style || fontResolver != other.fontResolver
            || (overflow != other.overflow || softWrap != other.softWrap || maxLines != other.maxLines) || minLines != other.minLines
        ) false else true
    }

    /**
     * Mixes the same seven fields that equals compares, multiplying by 31 at each step, so equal
     * elements hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode() * 31
        result = HashMixer.combine(style, result, 31)
        result = (fontResolver.hashCode() + result) * 31
        result = HashUtil.combine(IntMath.combine(overflow, result, 31), softWrap, 31)
        return ((result + maxLines) * 31 + minLines) * 31
    }
}
