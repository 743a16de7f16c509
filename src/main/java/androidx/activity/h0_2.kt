/*
 * Predicate over Resources that returns true for every input.
 */
package androidx.activity

import android.content.res.Resources

object h0_2 : (Resources) -> Boolean {
    override fun invoke(p1: Resources): Boolean {
        return true
    }
}
