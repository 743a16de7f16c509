/*
 * Holds a shape and a shadow and hands them to a SimpleDropShadowNode: create builds a new node
 * with both values, and update copies them onto an existing node. equals and hashCode both use
 * only the shape and the shadow.
 */
package app.draw

import node.ModifierNodeElement
import shadow.Shadow
import shape.Shape

class SimpleDropShadowElement(
    val shape: Shape,
    val shadow: Shadow
):ModifierNodeElement<SimpleDropShadowNode>(){
    override fun create():SimpleDropShadowNode{
        val n = SimpleDropShadowNode()
        n.shape = shape
        n.shadow = shadow
        return n
    }

    override fun equals(other: Any?):Boolean{
        if(this === other) return true
        return when(other){
            is SimpleDropShadowElement ->  shape == other.shape&&shadow == other.shadow
            else -> false
        }
    }
       /**
        * Combines the two hashes as shape hash times 31 plus shadow hash, matching the fields
        * equals compares.
        */
       override fun hashCode():Int{var r = shape.hashCode()
        r = r*31+shadow.hashCode()
        return r
    }
        override fun update(p1: SimpleDropShadowNode){
        val n = p1
        // A changed shape or shadow invalidates the cached painter
        if(n.shape != shape||n.shadow != shadow) n.cache = null
        n.shape = shape
        n.shadow = shadow
    }

    override fun toString():String{
        return "SimpleDropShadowElement(shape="+shape+", shadow="+shadow+")"
    }
}
