/*
 * Acts as one function object whose branch is chosen by kind: kind 0 sets a nav argument's type to
 * StringType, 1 and 3 unwrap a case-insensitive string or a value holder, 2 returns its input
 * unchanged, and any other kind turns a packed Offset into a two-float AnimationVector2D. Each
 * branch casts p1 and throws ClassCastException on any other type.
 */
package app.brarivel.navigation

import androidx.navigation.NavArgumentBuilder
import animationcore.AnimationVector2D
import content.ValueHolder
import app.text.Offset
import ktorutil.CaseInsensitiveString
import navigation.NavType

class ArgumentMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                Unit
            }

            1 -> {
                (p1 as CaseInsensitiveString).content
            }

            2 -> {
                p1
            }

            3 -> {
                (p1 as ValueHolder).value
            }

            else -> {
                // The two floats are packed into the high and low 32 bits
                val pack = (p1 as Offset)
                AnimationVector2D(
                    Float.fromBits((pack.packedValue shr 32).toInt()),
                    Float.fromBits((pack.packedValue and 0xFFFFFFFFL).toInt())
                )
            }
        }
    }
}
