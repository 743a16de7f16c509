/*
 * Draws a drop shadow for a shape beneath the node's content, keeping the painter it created
 * between draws. SimpleDropShadowElement sets shape and shadow and clears the cache when either
 * changes; onReset also clears it.
 */
package app.draw

import node.DelegatableNodes
import node.DrawModifierNode
import node.DrawModifierNodes
import node.LayoutNodeDrawScope
import node.ResettableNode
import shadow.DropShadowPainter
import shadow.Shadow
import shape.Shape
import ui.Modifier

class SimpleDropShadowNode:Modifier.Node(),DrawModifierNode,ResettableNode{
    /**
     * Equality and hash read the lateinit fields, so both throw if called before shape and shadow
     * are assigned.
     */
    override fun equals(other: Any?):Boolean{
        if(this === other) return true
        return when(other){
            is SimpleDropShadowNode ->  shape == other.shape&&shadow == other.shadow
            else -> false
        }
        
    }
    
    override fun hashCode():Int{var r = shape.hashCode()
        r = r*31+shadow.hashCode()
        return r}

    /**
     * Invalidating draw makes the next draw ask the owner's shadow context for a new painter.
     */
    override fun onReset(){
        cache = null
        DrawModifierNodes.invalidateDraw(this)
    }    
    override fun draw(scope: LayoutNodeDrawScope){
        // The painter is created lazily and reused until shape or shadow change
        (cache?:DelegatableNodes.requireOwner(this).graphicsContext.shadowContext.createDropShadowPainter(shape,shadow).also{ cache = it}).draw(scope,scope.canvasDrawScope.size(),1f,null)
        scope.drawContent()
    }
        
        /**
         * Both must be set before draw, equals or hashCode runs; SimpleDropShadowElement.create
         * does so.
         */
        lateinit var shape: Shape
        lateinit var shadow: Shadow
        var cache: DropShadowPainter? = null
    
}
