/*
 * Groups unrelated helpers behind one class. An instance acts as a fixed sample stream and default
 * source: each stream call does nothing or returns a constant, `release` notifies the reader, and
 * `variant` picks which `zza()` is delegated to. The companion object holds the checks, Compose
 * helpers and layout math. It also caches the instant-app flag for each application context, and
 * `isInstantApp2` reads and refills that cache under a lock.
 */
package app.util3

import reminders.EventFunction
import android.content.Context
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.zzob
import com.google.android.gms.internal.measurement.zzpr
import decoder.DecoderInputBuffer
import diagnostics.Logger
import email.EmailClient
import email.EmailClients
import geometry.Shape
import graphics.Colors
import header.titleRow
import layout.AlignmentLine
import layout.HorizontalAlignmentLine
import viewmodel.LoadingController
import locals.ProvideLocals
import media.PlayerNavigation
import node.LayoutNode
import proto.ProtoDefaultSource
import sources.MeditationSetSource
import streams.NotifyAuthUserUpdateUseCase
import streams.SampleReader
import text.TextStyle2
import theme.ColorLocals
import theme.ShapeLocals
import theme.Shapes
import theme.ThemeLocals
import java.io.File

class ComposeHelpers(val variant: Int) : PlayerNavigation, NotifyAuthUserUpdateUseCase, ProtoDefaultSource {
    override fun bindSampleStream(reader: SampleReader) {
    }

    override val isReady: Boolean = true

    override fun maybeThrowError() {
    }

    override fun skipData(position: Long): Int {
        return 0
    }

    /**
     * Ignores `holder` and `readFlags`: every call stores 4 in `buffer.a` and returns -4, so
     * callers always see the same outcome.
     */
    override fun readData(holder: LoadingController, buffer: DecoderInputBuffer, readFlags: Int): Int {
        buffer.a = 4
        return -4
    }

    override fun release(reader: SampleReader) {
        reader.onReleased()
    }

    /**
     * `variant` 11 delegates to `zzob.zza()`, and every other value, including 0 or negatives,
     * goes to `zzpr.zza()`.
     */
    override fun zza(): Any? {
        return when (variant) {
            11 -> zzob.zza()
            else -> zzpr.zza()
        }
    }

    companion object {
        const val MODE_LEGACY = 0
        const val MODE_DEFAULT = 0
        /**
         * `instantAppCache` and `applicationContext` form one cache entry, and the flag is reused
         * only while the same application context is passed in.
         */
        var instantAppCache: Boolean? = null
        var applicationContext: Context? = null

        /**
         * Returns the array entry one above `i`, so 0 gives 1, 1 gives 2 and 2 gives 3, while any
         * other index, such as -1 or 3, falls back to 1.
         */
        fun indexToValue(i: Int): Int {
            for (value in intArrayOf(1, 2, 3)) {
                if (value - 1 == i) {
                    return value
                }
            }
            return 1
        }

        @Composable
        fun ProvideThemedContent(color: Long, typography: TextStyle2, composable: @Composable () -> Unit) {
            // The parent style comes from the enclosing `LocalTextStyle`, so `typography` is
            // combined with what callers higher in the tree provided, and `composable` sees both
            // the new color and the merged style.
            val parentTextStyle: TextStyle2 = ThemeLocals.LocalTextStyle.current
            val mergedStyle: TextStyle2 = parentTextStyle.merge(typography)
            ProvideLocals(
                arrayOf(
                    ColorLocals.LocalColor.provides(Colors(color)),
                    ThemeLocals.LocalTextStyle.provides(mergedStyle)
                ),
                composable
            )
        }

        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cachedContext = ComposeHelpers.applicationContext
            if (cachedContext != null) {
                val instantAppCache = instantAppCache
                // This is an identity comparison, so a different application context object forces
                // a fresh query even if it is equal to the cached one.
                if (instantAppCache != null && cachedContext === applicationContext) {
                    return instantAppCache
                }
            }
            // Because the cache is cleared first, a package manager call that throws leaves no
            // stale flag paired with the old context.
            instantAppCache = null
            val isInstantApp2 = applicationContext.packageManager.isInstantApp
            instantAppCache = isInstantApp2
            ComposeHelpers.applicationContext = applicationContext
            return isInstantApp2
        }

        fun requireNonNull(t: Any?, str: String, vararg args: Any?) {
            if (t == null) {
                failInternalAssertion(str, *args)
            }
        }

        fun requireCondition(condition: Boolean, str: String, vararg args: Any?) {
            if (!condition) {
                failInternalAssertion(str, *args)
            }
        }

        /**
         * Returns `Nothing`, so code after a failed check is unreachable. The message is formatted
         * only on failure: `str` "size %d" with 5 gives "INTERNAL ASSERTION FAILED: size 5".
         */
        fun failInternalAssertion(str: String, vararg args: Any?): Nothing {
            throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(str, *args))
        }

        fun calculateAlignmentLine(
            mine: LayoutNode,
            alignmentLine: AlignmentLine
        ): Int {
            val childMy = mine.F0()
            if (childMy == null) {
                Logger.fail("Child of $mine cannot be null when calculating alignment line")
            }
            // A value already recorded on the node wins over asking the child, and a null stored
            // for the line becomes `Integer.MIN_VALUE`.
            if (mine.K0().alignmentLines().containsKey(alignmentLine)) {
                return mine.K0().alignmentLines().get(alignmentLine) ?: Integer.MIN_VALUE
            }
            val childAlignment: Int = childMy!!.Y(alignmentLine)
            return if (childAlignment != Integer.MIN_VALUE) {
                // Both flags are true only for the `W0()` call and are reset straight after it.
                childMy.w = true
                mine.x = true
                mine.W0()
                childMy.w = false
                mine.x = false
                // The packed position keeps x in the high 32 bits and y in the low 32 bits.
                val pos: Int = if (alignmentLine is HorizontalAlignmentLine) {
                    (childMy.R0() and 0xffffffffL).toInt()
                } else {
                    (childMy.R0() shr 32).toInt()
                }
                // Adds the child's offset along the line's axis: a child value of 10 with the
                // child at y 5 gives 15 for a horizontal line. A child result of
                // `Integer.MIN_VALUE` skips this and is returned unchanged.
                childAlignment + pos
            } else {
                Integer.MIN_VALUE
            }
        }

        fun getDataStoreFile(context: Context, fileName: String): File {
            // The name is `fileName` with "datastore/" prefixed, placed in the application's files
            // directory whatever context is passed.
            return File(context.applicationContext.filesDir, "datastore/" + fileName)
        }

        fun booleanToDigit(z: Boolean): String {
            return if (z) "1" else "0"
        }

        @Composable
        fun EmailClientList(
            emailClients: List<EmailClient>,
            dispatch: EventFunction
        ) {
            titleRow(content = {
                EmailClients(emailClients, dispatch)
            })
        }

        @Composable
        fun currentShape(source: MeditationSetSource): Shape {
            return resolveShape(ShapeLocals.LocalShapes.current, source)
        }

        /**
         * The `when` has no `else`, so every source constant must map to a shape, and a new
         * constant fails to compile until it is added here.
         */
        fun resolveShape(shapes: Shapes, source: MeditationSetSource): Shape {
            val shape = when (source)
            {
                MeditationSetSource.TinyBorder -> shapes.f()
                MeditationSetSource.TinyBackground -> shapes.c()
                MeditationSetSource.SmallBorder -> shapes.e()
                MeditationSetSource.SmallBackground -> shapes.d()
                MeditationSetSource.LargeBorder -> shapes.b()
                MeditationSetSource.LargeBackground -> shapes.a()
            }
            return shape
        }

        /**
         * Zero passes; -3 with `str` "count" throws "count (-3) must be >= 0".
         */
        fun checkNonNegative(value: Long, str: String) {
            if (value < 0) {
                throw IllegalArgumentException(
                    str + " (" + value + ") must be >= 0"
                )
            }
        }

        fun checkRoundingNecessary(unnecessary: Boolean) {
            if (!unnecessary) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }
    }
}
