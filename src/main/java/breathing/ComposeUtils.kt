/*
 * Collects unrelated static helpers: awaiting a task off the main thread, a remembered Boolean
 * state fed by a keyed effect, image scale factors, child-view lookup, JVM erasure of type
 * classifiers, string interleaving, and recursive structural type equality. areTypesEqual and
 * areSimpleTypesEqual call each other, and erasureOfClassifier and erasureOfType do the same, so
 * each pair must stay consistent. Instances are chosen by kind, which only picks the supplier that
 * zza returns.
 */
package breathing

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzoz
import com.google.android.gms.tasks.Task
import coil.size.ScaleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.brarivel.common.TaskBlock
import v40.d_2
import java.util.concurrent.ConcurrentHashMap

class ComposeUtils(val kind: Int) : ul.h0_2 {
    /**
     * This constructor always sets kind to 7, so zza takes its else branch.
     */
    constructor(source: d_2) : this(7) {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    override fun zza(): Any {
        return when (kind) {
            9 -> zznu.zzae()
            else -> zzoz.zza()
        }
    }

    companion object {

        /**
         * All three constants equal 0, so comparing by value cannot tell them apart.
         */
        const val MODE_DEFAULT: Int = 0
        const val MODE_STANDARD: Int = MODE_DEFAULT
        const val MODE_LEGACY: Int = 0

        @JvmStatic
        suspend fun awaitTask(task: Task<*>): Any? {
            return withContext(Dispatchers.IO, TaskBlock(task, null))
        }

        @JvmStatic
        @Composable
        fun rememberPersistedFlag(key: e0.j): MutableState<Boolean> {
            val state = remember { mutableStateOf(false) }
            val effect = remember(key) { e0.f_2(key, state, null) }
            LaunchedEffect(key, effect)
            return state
        }

        @JvmStatic
        fun scaleFactor(targetWidth: Int, targetHeight: Int, sourceWidth: Int, sourceHeight: Int, bitmap: ScaleType): Double {
            val factorX = sourceWidth.toDouble() / targetWidth
            val factorY = sourceHeight.toDouble() / targetHeight
            return when (bitmap.ordinal) {
                0 -> Math.max(factorX, factorY)
                1 -> Math.min(factorX, factorY)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun findChildViewById(view: View?, id: Int): View? {
            var result: View? = null
            if (view is ViewGroup) {
                val pairCount = view.childCount
                var i = 0
                while (i < pairCount) {
                    val childView = view.getChildAt(i)
                    result = childView.findViewById(id)
                    if (result != null) break
                    i += 1
                }
            }
            return result
        }

        @JvmStatic
        fun erasureOfClassifier(classifier: x20.e_2): x20.d_2 {
            if (classifier is x20.d_2) {
                return classifier
            }
            if (classifier !is x20.q_2) {
                throw a30.u0_2("Cannot calculate JVM erasure for type: $classifier")
            }
            val upperBounds = classifier.upperBounds
            // Prefer the first bound that resolves to a class that is neither an interface nor an annotation.
            val bound = upperBounds.firstOrNull { candidate ->
                val descriptor = (candidate as a30.r0_2).a.M0().a() as? g30.e_2
                descriptor != null && descriptor.h() != g30.f_2.INTERFACE && descriptor.h() != g30.f_2.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            if (bound != null) {
                return bound.erasureOfType()
            }
            return kotlin.jvm.internal.g0_2.a.b(Any::class.java)
        }

        @JvmStatic
        fun x20.p_2.erasureOfType(): x20.d_2 {
            // A type whose classifier is null cannot be erased and throws, with the same message
            // as erasureOfClassifier.
            val classifier = i() ?: throw a30.u0_2("Cannot calculate JVM erasure for type: $this")
            return erasureOfClassifier(classifier)
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            val diff = first.length - second.length
            if (diff !in 0..1) {
                throw IllegalArgumentException("Invalid input received")
            }
            var result = StringBuilder(first.length + second.length)
            for (index in 0 until first.length) {
                result.append(first[index])
                // When first is one longer, its last character is appended with no partner.
                if (second.length > index) {
                    result.append(second[index])
                }
            }
            return result.toString()
        }

        @JvmStatic
        fun o30.b_2.recordClassLookup(from: o30.a_2, scopeOwner: g30.e_2, name: f40.f_2) {
            // Nothing is recorded for class scope owners.
        }

        @JvmStatic
        fun o30.b_2.recordPackageLookup(from: o30.a_2, scopeOwner: g30.g0_2, name: f40.f_2) {
            // The names are computed but not recorded.
            scopeOwner.e().b()
            name.c()
        }

        @JvmStatic
        fun areSimpleTypesEqual(context: x40.b_2, first: z40.h_2, second: z40.h_2): Boolean {
            if (context.e(first) == context.e(second) && context.b0(first) == context.b0(second)
                && (context.x(first) == null) == (context.x(second) == null)
                && context.t(context.e0(first), context.e0(second))
            ) {
                if (!context.l0(first, second)) {
                    val argumentCount = context.e(first)
                    for (index in 0 until argumentCount) {
                        val firstArgument = context.N(first, index)
                        val secondArgument = context.N(second, index)
                        // Arguments differ if d0 differs. If neither satisfies d0, Y must match
                        // and the L types must be equal recursively. If both satisfy d0, nothing
                        // more is compared.
                        if (context.d0(firstArgument) != context.d0(secondArgument)
                            || !context.d0(firstArgument) && (context.Y(firstArgument) != context.Y(secondArgument)
                                || !areTypesEqual(context, context.L(firstArgument), context.L(secondArgument)))
                        ) {
                            return false
                        }
                    }
                    return true
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun areTypesEqual(context: x40.b_2, first: z40.g_2, second: z40.g_2): Boolean {
            // The same reference is equal without any further checks.
            if (first !== second) {
                val firstSimple = context.j(first)
                val secondSimple = context.j(second)
                if (firstSimple != null && secondSimple != null) {
                    return areSimpleTypesEqual(context, firstSimple, secondSimple)
                }
                // If only one side has a j value, or neither does, both must have an X value, and
                // their c and k0 parts must each be equal. Otherwise the result is false.
                val firstFlexible = context.X(first)
                val secondFlexible = context.X(second)
                if (firstFlexible == null || secondFlexible == null
                    || !areSimpleTypesEqual(context, context.c(firstFlexible), context.c(secondFlexible))
                    || !areSimpleTypesEqual(context, context.k0(firstFlexible), context.k0(secondFlexible))
                ) {
                    return false
                }
            }
            return true
        }
    }
}
