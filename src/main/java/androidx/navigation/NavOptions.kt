/*
 * Holds the pop-up target, launch flags and animation resources for one navigate call, with value
 * equality over all of them. Every constructor argument is read-only; popUpToRoute is the only
 * field set after construction, through a setter visible only inside the module. The nested
 * NavOptionsValues is a separate mutable holder that NavOptionsBuilder fills before any values are
 * copied out.
 */
package androidx.navigation

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable

/**
 * NavOptions stores special options for navigate actions
 */
public class NavOptions internal constructor(
    public val singleTop: Boolean,
    public val restoreState: Boolean,
    @NonNull @IdRes public val popUpToId: Int,
    public val popUpToInclusive: Boolean,
    public val popUpToSaveState: Boolean,
    @AnimRes @AnimatorRes public val enterAnim: Int,
    @AnimRes @AnimatorRes public val exitAnim: Int
) {
    /**
     * Not a constructor argument, so two instances built from identical arguments still differ in
     * equals and hashCode when their routes differ.
     */
    @Nullable
    public var popUpToRoute: String? = null
        internal set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as NavOptions
        // Compares the same eight fields that hashCode mixes, so equal instances always produce
        // equal hashes.
        return (singleTop == other.singleTop &&
                restoreState == other.restoreState &&
                popUpToId == other.popUpToId &&
                popUpToRoute == other.popUpToRoute &&
                popUpToInclusive == other.popUpToInclusive &&
                popUpToSaveState == other.popUpToSaveState &&
                enterAnim == other.enterAnim &&
                exitAnim == other.exitAnim)
    }

    override fun hashCode(): Int {
        // Booleans count as 1 or 0, and each later term multiplies the running total by 31, with
        // overflow wrapping as normal Int arithmetic.
        var result = if (singleTop) 1 else 0
        result = 31 * result + (if (restoreState) 1 else 0)
        result = 31 * result + popUpToId
        result = 31 * result + (popUpToRoute?.hashCode() ?: 0)
        result = 31 * result + (if (popUpToInclusive) 1 else 0)
        result = 31 * result + (if (popUpToSaveState) 1 else 0)
        result = 31 * result + enterAnim
        result = 31 * result + exitAnim
        // These two constant terms shift every hash alike and never tell instances apart.
        result = 31 * result + -1
        result = 31 * result + -1
        return result
    }

    /**
     * Its defaults are 0, null and false, but NavOptionsBuilder overwrites popUpToId, exitAnim and
     * enterAnim with -1 when it creates one.
     */
    internal class NavOptionsValues {
        @IdRes var popUpToId = 0
        @Nullable var popUpToRoute: String? = null
        var popUpToInclusive = false
        var popUpToSaveState = false
        @AnimRes @AnimatorRes var enterAnim = 0
        @AnimRes @AnimatorRes var exitAnim = 0
    }
}
