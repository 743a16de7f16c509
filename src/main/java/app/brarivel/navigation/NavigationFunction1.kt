/*
 * Provides one-argument lambdas chosen by kind: setting a builder's argument type to
 * ArgType.standard, wrapping an Int in StyleValue, a placement block that does nothing,
 * registering the subscription route, and rounding a float vector into a packed IntPoint.
 */
package app.brarivel.navigation

import animation.AnimVector2
import app.navigation.ArgType
import placement.Placeable
import style.StyleValue
import units.IntPoint

class NavigationFunction1(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? { when (kind) {
    0 -> {
        var builder = p1 as androidx.navigation.c_2
        val type = ArgType.standard
        builder.a.a = type
        return Unit
    }
    1 -> {
        var value = p1 as Int
        return StyleValue(value)
    }
    2 -> {
        p1 as Placeable.Scope
        return Unit
    }
    3 -> {
        val options = p1 as androidx.navigation.m_2
        options.a("subscription?from={from}", ConfigLambda(3))
        return Unit
    }
    else -> {
        var vector = p1 as AnimVector2
        var x = vector.x
        var y = vector.y
        // Math.round on a Float rounds half up to an Int, so (2.5, -1.5) packs as (3, -1).
        var roundedX = Math.round(x)
        var roundedY = Math.round(y)
        var l = (roundedX.toLong() shl 32) or (roundedY.toLong() and 4294967295L)
        return IntPoint(l)
    }
}
} }
