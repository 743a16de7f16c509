/*
 * Five value producers picked by kind: a stored discount date, navigation argument setup, the
 * primary sign-in state, and wrappers turning an int into an IntHolder or a DictorInfo. Any kind
 * outside 0 to 4 wraps into DictorInfo.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import animation.DictorInfo
import auth.login.coroutines.LoginScreenState
import boxed.IntHolder
import kotlin.Unit
import kotlin.jvm.functions.Function1
import navargs.ArgumentType
import prefs.PreferenceReaders

class ValueFunction(val kind: Int) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? = when(kind) {
        0 -> PreferenceReaders.readDate(p1 as SharedPreferences, "secret_discount_found_date")
        // Kind 1 sets the string type and passes "UNKNOWN", while kind 3 only sets the type and
        // passes no value.
        1 -> {
            val builder = p1 as androidx.navigation.c_2
            builder.a.a = ArgumentType.STRING_TYPE as ArgumentType<Any?>
            builder.a("UNKNOWN")
            Unit
        }
        3 -> {
            val builder = p1 as androidx.navigation.c_2
            builder.a.a = ArgumentType.STRING_TYPE as ArgumentType<Any?>
            Unit
        }
        4 -> (p1 as LoginScreenState).signInState.primary
        // when matches by value, so listing 2 after 4 changes nothing.
        2 -> IntHolder(p1 as Int)
        else -> DictorInfo(p1 as Int)
    }
}
