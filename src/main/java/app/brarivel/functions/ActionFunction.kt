/*
 * Bundles five unrelated one-argument callbacks behind one Function1, selected by kind. Kind 0
 * reads a string preference, 1 flags a wrong current password on an email edit state, 2 places a
 * layout piece at the origin, 3 formats a descriptor element, and any other kind passes the
 * current auth step name to a navigation argument builder. Both p1 and captured are cast in each
 * branch, so an instance must be built with the kind that matches the argument it will receive, or
 * a ClassCastException follows.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import app.account.edit.EditState
import app.brarivel.R
import app.brarivel.feature.auth.v2.LoginActivityV2
import authflow.AuthStep
import kotlin.Unit
import kotlin.jvm.functions.Function1
import layout.LayoutPiece
import navargs.ArgumentType
import serialdesc.PluginShape
import text.UiText

class ActionFunction(val captured: Any?, val kind: Int) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? = when(kind) {
        // Checks contains first, so a missing key yields null rather than the empty-string
        // default, while a key stored with an empty value still returns the empty string.
        0 -> (p1 as SharedPreferences).run { val b1 = captured as String; if (contains(b1)) getString(b1, "") else null }
        1 -> (p1 as EditState).run {
            captured as EditState.EditEmail
            // The EditState receiver from run is ignored; the result is a copy of captured whose
            // current password field carries the wrong-password error.
            captured.copy(currentPasswordField = captured.currentPasswordField.copy(error = UiText.Resource(R.string.auth_password_error_wrong_password, null, 6)))
        }
        2 -> {
            LayoutPiece.Placement.placeAt(p1 as LayoutPiece.Placement, captured as LayoutPiece, 0, 0)
            Unit
        }
        3 -> (p1 as Int).run {
            captured as PluginShape

            // Yields "name: serialName" for element index p1, for example "id: kotlin.Int"; an
            // index outside elementNames throws.
            captured.elementNames[p1].plus(": ").plus(captured.elementDescriptors[p1].serialName())
        }
        else -> {
            val builder = p1 as androidx.navigation.c_2
            builder.a.a = ArgumentType.STRING_TYPE as ArgumentType<Any?>
            builder.a(((captured as LoginActivityV2).authStep.value as AuthStep).name)
            Unit
        }
    }
}
