/*
 * Builds and updates a GraphicsLayerNode from a shape, an optional brush and insets, and fixes
 * every other layer parameter to constant defaults. create passes all fields straight to a new
 * node. update first saves the node's previous values, then overwrites them with this element's.
 * If the node holds a magnifier, it compares the old values, along with the node's view and
 * density, against the new ones. It calls recreate on any difference and always finishes with
 * refresh. equals and hashCode cover the same fields, and they compare the shape and the brush by
 * identity.
 */
package app.core

import app.hashing.LongHashes
import app.ui.graphics.BrushRef
import app.ui.graphics.ShapeRef
import app.ui.node.LayoutNodes
import app.ui.node.NodeElement
import app.ui.node.NodeViews
import app.ui.unit.DpValues
import app.util.HashMixer

class GraphicsLayerElement(
        val sourceRef: ShapeRef,
        val tintRef: BrushRef?,
        val insets: InsetsRef,
) : NodeElement<GraphicsLayerNode>() {

    /**
     * These are the same for every instance, so a difference between two elements can only come
     * from sourceRef, tintRef or insets.
     */
    val pivotX = Float.NaN
    val hasPivot = true
    // Two NaN floats packed into one long
    val size = 9205357640488583168L
    val elevation = Float.NaN
    val translation = Float.NaN
    val spot = true

    override fun create(): GraphicsLayerNode =
        GraphicsLayerNode(sourceRef, tintRef, pivotX, hasPivot, size, elevation, translation, spot, insets)

    override fun update(node: GraphicsLayerNode) {
        // The old values must be read before the assignments below overwrite them, or every change
        // test would compare the new values with themselves.
        val oldPivot = node.pivotX
        val oldSize = node.size
        val oldElevation = node.elevation
        val oldPivotSet = node.hasPivot
        val oldTranslation = node.translation
        val oldSpot = node.spot
        val oldInsets = node.insets
        val oldView = node.view
        val oldDensity = node.density

        node.shape = sourceRef
        node.pivotX = pivotX
        node.hasPivot = hasPivot
        node.size = size
        node.elevation = elevation
        node.translation = translation
        node.spot = spot
        node.brush = tintRef
        node.insets = insets

        // View and density come from the node's current attachment, not from this element. A
        // different host view or density therefore triggers recreate even when every element field
        // is unchanged.
        val currentView = NodeViews.requireView(node)
        val currentDensity = LayoutNodes.requireLayoutNode(node).density

        if (node.magnifier != null) {
            val center = MagnifierUtils.magnifierPositionKey
            // Because NaN never equals NaN, the leading test stops two NaN pivots from counting as
            // a change. A real pivot change also needs insets.canUpdate() to be false.
            val pivotChanged =
                (!pivotX.isNaN() || !oldPivot.isNaN()) && pivotX != oldPivot && !insets.canUpdate()
            val sizeChanged = size != oldSize
            // Dp values are compared with DpValues.isEqual, the same way equals compares them.
            val elevChanged = !DpValues.isEqual(elevation, oldElevation)
            val transChanged = !DpValues.isEqual(translation, oldTranslation)
            val pivotSetChanged = hasPivot != oldPivotSet
            val spotChanged = spot != oldSpot
            val insetsChanged = insets != oldInsets
            val viewChanged = currentView != oldView
            val densityChanged = currentDensity != oldDensity

            if (pivotChanged || sizeChanged || elevChanged || transChanged ||
                pivotSetChanged || spotChanged || insetsChanged || viewChanged || densityChanged) {
                node.recreate()
            }
        }
        // This runs on every update, whether or not the node has a magnifier and whether or not
        // recreate ran.
        node.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement) return false
        return sourceRef === other.sourceRef &&
                pivotX == other.pivotX &&
                hasPivot == other.hasPivot &&
                size == other.size &&
                DpValues.isEqual(elevation, other.elevation) &&
                DpValues.isEqual(translation, other.translation) &&
                spot == other.spot &&
                tintRef === other.tintRef &&
                insets == other.insets
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order equals uses, with multiplier 31 at each step. A null
        // tintRef contributes 0, and insets is added last with no further multiply.
        val base = sourceRef.hashCode() * 961
        val withSize = LongHashes.combine(
            HashMixer.mixBoolean(androidx.datastore.preferences.protobuf.e_2.f(pivotX, base, 31), hasPivot, 31),
            31,
            size
        )
        val withElevation = androidx.datastore.preferences.protobuf.e_2.f(elevation, withSize, 31)
        val withSpot = HashMixer.mixBoolean(androidx.datastore.preferences.protobuf.e_2.f(translation, withElevation, 31), spot, 31)
        val withTint = (withSpot + (tintRef?.hashCode() ?: 0)) * 31
        return insets.hashCode() + withTint
    }
}
