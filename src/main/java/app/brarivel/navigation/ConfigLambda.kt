/*
 * Runs one of five configuration or conversion steps, chosen by `kind`, on a single untyped value.
 * Kind 0 sets a navigation argument's type, kind 1 adds a `RequestInterceptor` to an OkHttp
 * builder, and kind 2 rebuilds an object from a two-element saved list. Kind 3 sets a flag, and
 * any other kind packs a rounded width and height into one long.
 */
package app.brarivel.navigation

import android.content.Context
import androidx.navigation.NavArgumentBuilder
import network.RequestInterceptor
import okhttp3.OkHttpClient

class ConfigLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * The context is ignored; this constructor always selects kind 1, the OkHttp branch.
     */
    constructor(context: Context) : this(1)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = value as NavArgumentBuilder
                builder.type = f9.e0_2.c
                return Unit
            }

            1 -> {
                val configure = value as OkHttpClient.Builder
                configure.addInterceptor(RequestInterceptor())
                return Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any?>
                val first = list[0]
                // A null first element stays null here, but `text!!` below then throws
                // NullPointerException.
                val text = if (first != null) first as String else null
                val second = list[1]
                val saver = j3.y0_2.j
                // The second element is restored through the saver only when it is neither null
                // nor false; otherwise null is passed on.
                val restored = if (second != false && second != null) saver.b.invoke(second) as j3.l1_2 else null
                return j3.k_2.b_2(text!!, restored, 4)
            }

            3 -> {
                (value as f9.j0_2).a = true
                return Unit
            }

            else -> {
                val vector = value as y.p_2
                // Rounding is followed by clamping, so negative sizes become 0: -2.4 rounds to -2
                // and is clamped to 0.
                val width = Math.round(vector.a).coerceAtLeast(0)
                val height = Math.round(vector.b).coerceAtLeast(0)
                // Width fills the upper 32 bits and height the lower 32: width 3 and height 5 pack
                // to 0x0000000300000005.
                return x3.l_2((height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
            }
        }
    }
}
