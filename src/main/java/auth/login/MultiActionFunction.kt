/*
 * Applies one of six unrelated one-argument functions selected by kind, casting p1 to the type
 * that branch expects.
 */
package auth.login

import android.content.SharedPreferences
import androidx.navigation.NavArgumentBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import share.ThunkFunction0
import l0.PageLoader

class MultiActionFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as NavArgumentBuilder

                builder.type = u9.c0_2.i
                return Unit
            }
            1 -> {
                return (p1 as LoginScreenState).signUpState.email
            }
            2 -> {
                val range = p1 as j3.p_2
                // Formats a half-open range, so b = 2 and c = 5 give "[2, 5)".
                return "[${range.b}, ${range.c})"
            }
            3 -> {
                val list = p1 as List<*>
                // The list needs at least two entries, an Int followed by a Float, or the indexing
                // and casts throw.
                return PageLoader(list[0] as Int, list[1] as Float, ThunkFunction0(list, 1))
            }
            4 -> {
                val error = p1 as Throwable
                // Throws NullPointerException when the default FirebaseApp has no Crashlytics
                // component, and the error is then not recorded.
                val crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
                    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                crashlytics.recordException(error)
                return Unit
            }
            else -> {
                return (p1 as SharedPreferences).getStringSet("visited", emptySet())
            }
        }

    }
}
