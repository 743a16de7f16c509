/*
 * Single-argument callbacks chosen by kind. They forward p or target to handlers, render a type
 * projection as text, or wrap a subscription status in SubscriptionUiState.
 */
package auth.login

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.brarivel.data.model.SubscriptionStatus
import app.subscription.SubscriptionUiState
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

class MultiLambda2(private val kind: Int, private val target: Any) : (Any) -> Any? {
    override fun invoke(p: Any): Any? = when (kind) {
        0 -> {
            (target as KeyboardActionHandler).invoke()
            Unit
        }
        1 -> {
            (target as h1.w1_2).f(p as Float)
            Unit
        }
        2 -> {
            // Renders a type argument in Kotlin syntax. Null variance means a star projection, and
            // a List<out T> argument becomes "out T".
            val projection = p as KTypeProjection
            val variance = projection.variance
            when (variance) {
                null -> "*"
                else -> {
                    val type = projection.type
                    // TypeReference instances use their own b(true) rendering; any other type
                    // falls back to toString.
                    val typeString = (type as? TypeReference)?.b(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
        }
        3 -> {
            // Passes zeros for the two trailing arguments.
            w2.d2_2.a_2.r(p as w2.d2_2.a_2, target as w2.d2_2, 0, 0)
            Unit
        }
        4 -> {
            val gesture = target as u0.b_2
            gesture.e.e()
            u0.f_2(gesture)
        }
        5 -> {
            val diskCacheKey = p as r0.a_2
            val snackbarLogic = target as v0.c_2
            snackbarLogic.D.invoke(diskCacheKey, y2.i_2.a(snackbarLogic, AndroidCompositionLocals_androidKt.b_4))
            Unit
        }
        else -> SubscriptionUiState(target as SubscriptionStatus)
    }
}
