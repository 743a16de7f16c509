/*
 * Picks one of ten branches by kind: a 300 ms downward slide-in, an Entry rebuilt with a plain
 * string key from a case-insensitive one, a lowercase locale display name, a nullable cast to
 * CoroutineDispatcher, a PasswordState marked with the wrong-password error, a packed Size turned
 * into a two-float vector, or a key=value string for a pair. Kinds 2, 3 and 5 ignore p1 and return
 * Unit.
 */
package app.brarivel.navigation

import animation.AnimatedContentTransitionScope
import animationcore.AnimationVector2D
import animationcore.tween
import app.brarivel.R
import auth.PasswordState
import coroutines.CoroutineDispatcher
import geometry.Size
import ktorutil.CaseInsensitiveString
import ktorutil.Entry
import uikit.UiText
import java.util.Locale

class MultiCaseMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Down,
                    tween(300)
                )
            }

            1 -> {
                val entry = p1 as Map.Entry<*, *>
                Entry((entry.key as CaseInsensitiveString).content, entry.value)
            }

            2 -> {
                Unit
            }

            3 -> {
                Unit
            }

            4 -> {
                val locale = (p1 as Pair<*, *>).first as Locale
                // The locale names itself in its own language and is lowercased with that locale's
                // rules; for French this gives français.
                locale.getDisplayName(locale).lowercase(locale)
            }

            5 -> {
                Unit
            }

            6 -> {
                // as? returns null for any value that is not a dispatcher, including null, instead
                // of throwing.
                p1 as? CoroutineDispatcher
            }

            7 -> {
                // Only the field's error changes, and the new PasswordState is built from that
                // field alone.
                val field = (p1 as PasswordState).passwordField.copy(
                    error = UiText.Resource(R.string.auth_password_error_wrong_password)
                )
                PasswordState(field)
            }

            8 -> {
                // The two floats are packed into the high and low 32 bits
                val pack = p1 as Size
                AnimationVector2D(
                    Float.fromBits((pack.packedValue shr 32).toInt()),
                    Float.fromBits((pack.packedValue and 0xFFFFFFFFL).toInt())
                )
            }

            else -> {
                val pair = p1 as Pair<*, *>
                val key = pair.first as String
                val value = pair.second
                // Example: ("page", 2) gives page=2 and ("flag", null) gives flag, so a null value
                // drops the equals sign.
                if (value != null) "$key=$value" else key
            }
        }
    }
}
