/*
 * Groups five unrelated one-argument callbacks chosen by kind: reading the saved background sound
 * volume, choosing an enter transition by route, setting a saved flag, reading the secondary
 * sign-in state, and wrapping a dictor value in a ScaleValue.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import animation.DictorInfo
import animation.TransitionSpecs
import auth.login.coroutines.LoginScreenState
import scaling.ScaleValue
import settings.MutableSettings
import settings.SettingKeys
import transitions.OffsetDefaults
import transitions.TransitionScope
import kotlin.Unit
import kotlin.jvm.functions.Function1

class FloatPreferenceFunction(val kind: Int) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? = when(kind) {
        // Falls back to 0.15 when the key has never been written.
        0 -> (p1 as SharedPreferences).getFloat("last_selected_background_sound_volume_float", 0.15f)
        1 -> (p1 as TransitionScope).run {
            // Slides in only when the current entry's route is the session end pattern; every
            // other destination gets null.
            if ((currentEntry() as androidx.navigation.d_2).b.v_3 == "sessionEnd/{sessionEndData}") {
                slideInto(3, TransitionSpecs.timed(300, 6, null), OffsetDefaults.DEFAULT)
            } else {
                null
            }
        }
        2 -> {
            (p1 as MutableSettings).put(SettingKeys.savedFlagKey, true)
            Unit
        }
        3 -> (p1 as LoginScreenState).signInState.secondary
        else -> ScaleValue((p1 as DictorInfo).value)
    }
}
