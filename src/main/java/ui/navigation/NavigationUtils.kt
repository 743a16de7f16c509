/*
 * Collects small helpers: a ValueSupplier that returns zzot.zzd(), readers of a PagingState's
 * packed scroll offset, a navigation-options factory and a blank-text filter. navOptions runs the
 * caller's block on a fresh builder, then resolves the pop target into the builder's options
 * before building the result from them.
 */
package ui.navigation

import com.google.android.gms.internal.measurement.zzot

import gestures.Axis

import pager.PagingState

import providers.ValueSupplier

import text.Texts

object NavigationUtils : ValueSupplier {

    const val FLAG_A = 0
    const val FLAG_B = 0
    const val FLAG_C = 0
    const val FLAG_D = 0

    override fun get(): Any? {
        return zzot.zzd()
    }

    // The offset packs two floats: the high 32 bits for the horizontal axis, the low ones for the vertical
    fun getAxisPosition(v: PagingState): Float {
        // For example, offset 0x3F800000_40000000 reads as 1.0f when the layout is horizontal and
        // 2.0f otherwise.
        return if (v.layoutInfo().orientation() == Axis.Horizontal) {
            Float.fromBits((v.offset() shr 32).toInt())
        } else {
            Float.fromBits((v.offset() and 0xffffffffL).toInt())
        }
    }

    fun isReversedBeyond(v: PagingState, threshold: Float): Boolean {
        val reverseDirection = v.layoutInfo().reverseDirection()
        // The chosen value counts only when it is positive, and the result is true when that sign
        // agrees with reverseDirection. For example, with invertsThreshold and threshold 5, the
        // value -5 is not positive, so the result is !reverseDirection.
        val isBackKey = (if (v.invertsThreshold()) {
            (-threshold)
        } else {
            getAxisPosition(v)
        }) > 0
        return (isBackKey && reverseDirection) ||
                (!isBackKey && !reverseDirection)
    }

    /**
     * Applies [optionsBuilder] to a fresh builder and creates the options from its values.
     */
    fun navOptions(optionsBuilder: androidx.navigation.m_2.() -> Unit): androidx.navigation.l_2 {
        val builder = androidx.navigation.m_2()
        optionsBuilder(builder)
        val singleTop = builder.b
        val options = builder.a
        val restore = builder.c
        val popRoute = builder.e
        // A pop route wins over a pop id: the id becomes -1 and the route is kept. Without a
        // route, the id is used and the route is cleared.
        if (popRoute != null) {
            val inclusive = builder.f
            val save = builder.g
            options.b = popRoute
            options.a = -1
            options.c = inclusive
            options.d = save
        } else {
            val popId = builder.d
            val inclusive = builder.f
            val save = builder.g
            options.a = popId
            options.b = null
            options.c = inclusive
            options.d = save
        }
        val destRoute = options.b
        if (destRoute != null) {
            // With a route, the destination id is the hash of the route appended to the fixed
            // android-app prefix, and the route is also set on the result as h.
            val hashCode = "android-app://androidx.navigation/".plus(destRoute).hashCode()
            val navOptions = androidx.navigation.l_2(singleTop, restore, hashCode, options.c, options.d, options.e, options.f)
            navOptions.h = destRoute
            return navOptions
        }
        return androidx.navigation.l_2(singleTop, restore, options.a, options.c, options.d, options.e, options.f)
    }

    /**
     * Turns blank text into null and returns any other text unchanged.
     */
    fun CharSequence.nullIfBlank(): CharSequence? {
        return if (Texts.isBlank(this)) null else this
    }
}
