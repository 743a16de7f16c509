/*
 * Groups one-argument lambdas selected by kind: the same 300 ms slide as MappingFunction2 kind 0,
 * a ConfigBuilder branch that only returns Unit, a view's parent lookup, the breathingIntro route
 * registration, and unpacking an IntExtent into a float vector.
 */
package app.brarivel.navigation

import android.view.View
import animation.AnimVector2
import animation.tweenSpec
import config.ConfigBuilder
import transitions.AnimatedScope
import transitions.FadeInTransitions
import units.IntExtent

class ViewParentFunction1(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? { when (kind) {
    0 -> {
        var x = p1 as AnimatedScope
        var spec = tweenSpec(300, 6, null)
        var offset = FadeInTransitions.instance
        return x.slide(2, spec, offset)
    }
    1 -> {
        val builder = p1 as ConfigBuilder
        
        return Unit
    }
    2 -> {
        // as? turns a non-View or null argument into null, so this branch returns null instead of
        // throwing.
        var obj = p1 as? View
        return obj?.getParent()
    }
    3 -> {
        var options = p1 as androidx.navigation.m_2
        options.a("breathingIntro/{exerciseJson}", MiscActionHandler(5))
        return Unit
    }
    else -> {
        var size = p1 as IntExtent
        var packed = size.packed
        // The high 32 bits hold x and the low 32 bits hold y; packed (5 shl 32) or 7 gives the
        // vector (5f, 7f).
        var x = (packed shr 32).toInt()
        var y = (packed and 4294967295L).toInt()
        return AnimVector2(x.toFloat(), y.toFloat())
    }
}
} }
