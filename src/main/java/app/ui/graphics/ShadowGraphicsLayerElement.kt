/*
 * Describes a shadow-casting graphics layer as a modifier element. create and update both install
 * a block that, when run with a GraphicsLayerScope, writes the elevation converted to pixels, the
 * shape, clipping and the two shadow colors. update swaps the block on an existing node and, if
 * that node is attached, also hands it to the wrapped coordinator. equals and hashCode cover all
 * five properties.
 */
package app.ui.graphics

import app.core.BuilderUtils
import c1.ColorFormat
import c4.HashCombine
import e2.Color2
import e2.GraphicsLayerScope
import e2.LayerBlockNode
import g0.HashUtil
import o0.Shape
import x3.FloatCompare
import y2.ModifierNodeElement
import y2.NodeLookup

internal class ShadowGraphicsLayerElement(
    @JvmField val elevation: Float,
    @JvmField val shape: Shape,
    @JvmField val clip: Boolean,
    @JvmField val ambientColor: Long,
    @JvmField val spotColor: Long,
) : ModifierNodeElement<LayerBlockNode>() {
    /**
     * Elevation is converted with toPx inside the block, so the conversion uses the scope's
     * density each time the block runs rather than at creation.
     */
    override fun create(): LayerBlockNode = LayerBlockNode(
        {
            it.elevation = it.toPx(elevation)
            it.shape = shape
            it.clip = clip
            it.ambientShadowColor = ambientColor
            it.spotShadowColor = spotColor
        },
    )

    override fun update(node: LayerBlockNode) {
        // A fresh block is built so it captures this element's values; the node's previous block
        // still refers to the element it came from.
        val block: (GraphicsLayerScope) -> Unit = {
            it.elevation = it.toPx(elevation)
            it.shape = shape
            it.clip = clip
            it.ambientShadowColor = ambientColor
            it.spotShadowColor = spotColor
        }
        node.layerBlock = block
        // An attached node pushes the new block to its coordinator
        if (node.node.isAttached) {
            // When there is no wrapped coordinator, the safe call skips the push and leaves only
            // the stored layerBlock.
            NodeLookup.requireCoordinator(node, 2).wrapped?.updateLayerBlock(block, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        // The elevation float and the packed color Longs are compared through FloatCompare and
        // Color2 rather than ==, while shape uses its own equals.
        return FloatCompare.isEqual(elevation, other.elevation) &&
                shape == other.shape &&
                clip == other.clip &&
                Color2.isEqual(ambientColor, other.ambientColor) &&
                Color2.isEqual(spotColor, other.spotColor)
    }

    override fun hashCode(): Int {
        // Mixes the properties in a fixed order with multiplier 31: elevation, shape, clip and
        // ambient color, with the spot color hash added last.
        val result = elevation.hashCode() * 31
        val withClip = HashUtil.mixBoolean((shape.hashCode() + result) * 31, clip, 31)
        val withAmbientColor = HashCombine.mixLong(withClip, 31, ambientColor)
        return spotColor.hashCode() + withAmbientColor
    }

    override fun toString(): String {
        // Both colors go through ColorFormat and Color2 formatting instead of being printed as raw
        // Longs.
        val builder = StringBuilder("ShadowGraphicsLayerElement(elevation=")
        BuilderUtils.appendFormatted(elevation, builder, ", shape=")
        builder.append(shape)
        builder.append(", clip=")
        builder.append(clip)
        builder.append(", ambientColor=")
        ColorFormat.appendColor(ambientColor, ", spotColor=", builder)
        return builder.append(Color2.format(spotColor)).append(')').toString()
    }
}
