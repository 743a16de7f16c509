/*
 * Gathers unrelated static helpers behind one class that also implements two small interfaces. The
 * helpers cover reading a future from a coroutine, escaping bytes as text and checking a
 * collection's comparator. Others unpack one half of a packed long, create a remembered holder
 * through a composer and fill every unset text style value with its default. The last group
 * converts rectangles to and from the platform types. The helpers share no state, and each works
 * only on its arguments.
 */
package androidx.datastore.preferences.protobuf

import android.graphics.Rect
import android.graphics.RectF
import com.google.android.gms.internal.measurement.zzot
import e2.e2_2
import java.util.SortedSet
import java.util.concurrent.ExecutionException
import p0.b3_2
import rn.y1_2

class n1_2 : ul.h_2, ul.h0_2 {

    /**
     * Ignores both arguments and always returns null.
     */
    override fun a(first: String?, second: String?): String? = null

    override fun zza(): Any? = zzot.zze()

    companion object {
        const val a: Int = 0
        const val b: Int = 0

        /**
         * Returns the result of [future] at once when it is already done, otherwise waits for it
         * through a cancellable continuation built on [continuation].
         */
        @JvmStatic
        fun b(future: wn.r_2<*>, continuation: i20.c_2<Any?>): Any? {
            // The isDone check comes first, so a finished future is read at once without building
            // the cancellable object.
            try {
                if (future.isDone()) {
                    return c4.b_2.m(future)
                }
            } catch (e: ExecutionException) {
                // The wrapping ExecutionException is dropped, and the caller sees the underlying
                // cause instead.
                throw e.cause!!
            }
            val cancellable = o50.l_2<Any?>(1, az.u1_2.m(continuation))
            // The completion callback is registered before the cancellation hook on the next line;
            // both receive the same future.
            future.i(c4.i_2(future, cancellable), c4.f_2.INSTANCE)
            cancellable.t(c4.g_2(future))
            return cancellable.p()
        }

        /** Escapes the bytes as text, using C-style escapes and octal for non-printable bytes. */
        @JvmStatic
        fun c(bytes: i_2): String {
            val builder = StringBuilder(bytes.size())
            var index = 0
            while (index < bytes.size()) {
                val value = bytes.c(index).toInt()
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII from space to tilde is copied as is, apart from the
                        // quote and backslash characters handled above.
                        if (value in 32..126) {
                            builder.append(value.toChar())
                        } else {
                            builder.append('\\')
                            // Writes three octal digits taken from bits 6–7, 3–5 and 0–2. For
                            // example, 1 becomes \001. The masks keep only the low eight bits, so
                            // a sign-extended -56 still gives \310.
                            builder.append((((value ushr 6) and 3) + 48).toChar())
                            builder.append((((value ushr 3) and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
                index++
            }
            return builder.toString()
        }

        /** Whether [elements] is sorted by a comparator equal to [comparator]. */
        @JvmStatic
        fun d(comparator: Comparator<*>, elements: Collection<*>): Boolean {
            val other: Comparator<*>?
            if (elements is SortedSet<*>) {
                // A sorted set with no comparator of its own is compared as if it used rn.f1_2.a.
                other = elements.comparator() ?: rn.f1_2.a
            } else {
                if (elements !is y1_2<*>) {
                    // Any other collection counts as unsorted, even if its elements happen to be
                    // in order.
                    return false
                }
                other = elements.comparator()
            }
            // Comparators are matched with equals, not by the order they produce.
            return comparator == other
        }

        /** Picks the low half of the packed value for the vertical orientation, the high half otherwise. */
        @JvmStatic
        fun e(state: j0.k_2, orientation: c0.w1_2): Int {
            // For example, packed 0x0000000500000003 gives 3 for Vertical and 5 for any other
            // orientation. Both halves are cut to Int, so a half with its top bit set comes back
            // negative.
            return (if (orientation == c0.w1_2.Vertical) state.l() and 0xffffffffL else state.l() shr 32).toInt()
        }

        /** Restores or creates the holder and attaches the value read from [u1.l_2.a]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun f(composer: androidx.compose.runtime.a_2): u1.h_2 {
            composer.V(1967007413)
            val inputs = arrayOfNulls<Any>(0)
            val saver = u1.h_2.e
            var factory = composer.i()
            // When i() returns the a_3.a marker, a new b3_2(1) replaces it and is handed to M.
            // Otherwise the value from i() is reused as the factory.
            if (factory === androidx.compose.runtime.a_2.a_3.a) {
                factory = b3_2(1)
                composer.M(factory)
            }
            val holder = u1.b_2.c(inputs, saver, factory as () -> u1.h_2, composer, 384) as u1.h_2
            // The value read through D overwrites c on every call, including when the holder was
            // restored rather than newly created.
            holder.c = composer.D(u1.l_2.a) as u1.i_2
            composer.L()
            return holder
        }

        /** Returns a copy of [style] with every unset value replaced by its default. */
        @JvmStatic
        fun g(style: j3.l1_2, direction: x3.m_2): j3.l1_2 {
            val span = style.a
            val foreground = span.a.c(h1.d1_2(1))
            val size = span.b
            // When bits 32–39 of the packed size are all zero, the default j3.b1_2.a is used; the
            // spacing and line height below follow the same rule.
            val resolvedSize = if ((size and 0xff00000000L) == 0L) j3.b1_2.a else size
            val weight = span.c ?: n3.a0_2.e
            val fontStyle = n3.v_2(span.d?.a ?: 0)
            val synthesis = n3.w_2(span.e?.a ?: 65535)
            val family = span.f ?: n3.n_2.a
            val featureSettings = span.g ?: ""
            val spacing = span.h
            val resolvedSpacing = if ((spacing and 0xff00000000L) == 0L) j3.b1_2.b else spacing
            val shift = span.i?.a ?: 0.0f
            // A NaN shift is treated as 0, so a shift of NaN and a missing shift give the same
            // result.
            val baselineShift = u3.a_2(if (!shift.isNaN()) shift else 0.0f)
            val geometric = span.j ?: u3.l_2.c
            val locales = span.k ?: q3.d_2.a.a()
            val background = span.l
            // Only the exact value 16 is swapped for the j3.b1_2.c default; every other background
            // is kept.
            val resolvedBackground = if (background == 16L) j3.b1_2.c else background
            val decoration = span.m ?: u3.i_2.b
            val shadow = span.n ?: e2_2.d
            val drawStyle = span.p ?: g2.h_2.a
            val platform = span.o
            val resolvedSpan = j3.a1_2(
                foreground,
                resolvedSize,
                weight,
                fontStyle,
                synthesis,
                family,
                featureSettings,
                resolvedSpacing,
                baselineShift,
                geometric,
                locales,
                resolvedBackground,
                decoration,
                shadow,
                platform,
                drawStyle,
            )
            val paragraph = style.b
            val alignmentValue = paragraph.a
            // Zero means unset and becomes 5, and a missing line break and hyphens value are
            // replaced in the same way.
            val alignment = if (alignmentValue == 0) 5 else alignmentValue
            // 3 and 0 depend on the layout direction; any other value is kept as given.
            val textDirection = when (val requested = paragraph.b) {
                // For example, a requested 3 under ordinal 1 gives 5, and 0 under ordinal 0 gives
                // 1. A direction with an ordinal above 1 throws c20.m_2.
                3 -> when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw c20.m_2()
                }
                0 -> when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw c20.m_2()
                }
                else -> requested
            }
            val height = paragraph.c
            val resolvedHeight = if ((height and 0xff00000000L) == 0L) j3.u_2.a else height
            val indent = paragraph.d ?: u3.m_2.c
            val breakValue = paragraph.g
            val lineBreak = if (breakValue == 0) u3.e_2.b else breakValue
            val hyphensValue = paragraph.h
            val hyphens = if (hyphensValue == 0) 1 else hyphensValue
            val motion = paragraph.i ?: u3.n_2.c
            val platformParagraph = paragraph.e
            val heightStyle = paragraph.f
            val resolvedParagraph = j3.t_2(
                alignment,
                textDirection,
                resolvedHeight,
                indent,
                platformParagraph,
                heightStyle,
                lineBreak,
                hyphens,
                motion,
            )
            // The third part of the style, style.c, is passed through unchanged.
            return j3.l1_2(resolvedSpan, resolvedParagraph, style.c)
        }

        // Copies the four edges into a platform Rect in the order a, b, c, d.
        @JvmStatic
        fun h(bounds: x3.k_2): Rect {
            return Rect(bounds.a, bounds.b, bounds.c, bounds.d)
        }

        @JvmStatic
        fun i(bounds: d2.d_2): RectF {
            return RectF(bounds.a, bounds.b, bounds.c, bounds.d)
        }

        // Reverses i(): a RectF made by i() maps back to a d2.d_2 with the same four values.
        @JvmStatic
        fun j(rect: RectF): d2.d_2 {
            return d2.d_2(rect.left, rect.top, rect.right, rect.bottom)
        }
    }
}
