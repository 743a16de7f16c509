/*
 * Runs a caller-supplied build block once to produce a cached draw result, then replays that
 * result on every draw until something resets the node. The node registers itself as the scope's
 * cache params at construction, so the scope reads density, layout direction and size from this
 * node's layout node. draw builds the result through DispatchAction tag 0 under
 * ObserverNodes.observeReads. Each lifecycle callback except onRelease routes to reset, which
 * clears the built result and requests a redraw.
 */
package app.draw

import com.google.firebase.storage.IntSizeConversions
import errors.ExceptionFactory
import node.DelegatableNodes
import node.DrawModifierNodes
import node.LayoutNodeDrawScope
import node.ObserverNodes
import node.ResettableNode
import ui.Modifier

class CacheDrawNode(
    val drawScope: CacheDrawScope,
    var onDraw: CacheDrawScope.() -> ListenedActivityRepository
):Modifier.Node(), CacheDrawModifierNode, ResettableNode, BuildDrawCacheParams {
    override fun onDetach() = reset()
    override fun onRemoved() = reset()
    override fun onReset() = reset()
    override fun onStop() = reset()
    override fun onPause() = reset()
    override fun onRelease() {
        cache?.release()
    }

    /**
     * Density and layout direction are read from the owning layout node on each access, not
     * stored.
     */
    override val density get() =  DelegatableNodes.requireLayoutNode(this).density
    override val layoutDirection get() =DelegatableNodes.requireLayoutNode(this).layoutDirection
    override fun size() =  IntSizeConversions.toSize(DelegatableNodes.requireCoordinator(this,4).measuredSize)
    
    init{
        // Runs before any draw, so the scope's params are set by the time onDraw executes.
        drawScope.cacheParams = this
    }

    var cache: ItemStatus? = null

    /**
     * True once a draw result has been built; reset sets it back to false so the next draw
     * rebuilds.
     */
    var hasDrawn: Boolean = false

    override fun draw(scope: LayoutNodeDrawScope) {
        if(!hasDrawn){
            drawScope.drawResult =null
            // Builds the draw result while observing reads, so later changes invalidate it
            ObserverNodes.observeReads(this, DispatchAction(0,this,drawScope))
            // The build block must leave a result on the scope; if it does not, draw throws an
            // illegal-state exception.
            if (drawScope.drawResult == null) {
                throw ExceptionFactory.illegalState("DrawResult not defined, did you forget to call onDraw?")
            }
            hasDrawn = true
        }
            // Runs on every draw, including the draw that built the result.
            drawScope.drawResult!!.block(scope)
    }

    /**
     * The order matters: the flag and result are cleared before the invalidation, so the requested
     * redraw takes the rebuild path.
     */
    override fun reset(){
        cache?.release()
        hasDrawn = false
        drawScope.drawResult =null
        DrawModifierNodes.invalidateDraw(this)
    }
}
