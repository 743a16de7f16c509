/*
 * Layout callback that stores a node's placement in a shared MutableState.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class StateUpdateLambda(
    private val `state`: MutableState<Any?>,
    private val variant: Int,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // With variant 0 the state gets an Offset, the node's origin in root coordinates; any
        // other variant stores the LayoutCoordinates themselves.
        when (variant) {
            0 -> {
                val positionInRoot = coordinates.localToRoot(Offset.Zero)
                state.value = positionInRoot
            }
            else -> state.value = coordinates
        }
    }
}
