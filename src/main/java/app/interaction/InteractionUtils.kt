/*
 * Static helpers callable from Java and Kotlin: a cancellation exception that carries a cause,
 * locale-aware capitalisation, a composable pressed-state reader, package fragment lookups, query
 * parameter decoding, email credential creation, a lazy-value delegate accessor and rectangle
 * conversions between Compose and Android types. The only mutable shared state is the nullable
 * instance field. The package fragment helpers call one another: for providers that are not the
 * optimized kind, isEmptyPackage goes through packageFragments, and both end in
 * collectPackageFragments.
 */
package app.interaction

import android.graphics.RectF
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import app.measurement.MeasurementClient
import app.measurement.MeasurementHelper
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zznu
import com.google.firebase.auth.EmailAuthCredential
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

class InteractionUtils : MeasurementHelper {
    override fun zza(): Any? {
        return zznu.zzx()
    }

    companion object {

        const val defaultMask = 0

        const val defaultFlags = 0

        @JvmStatic
        var instance: MeasurementClient? = null

        @JvmStatic
        fun newCancellation(s: String?, cause: Throwable?): CancellationException {
            // java.util.concurrent.CancellationException has no constructor that takes a cause, so
            // the cause is attached afterwards with initCause.
            return CancellationException(s).apply { initCause(cause) }
        }

        @JvmStatic
        fun String.capitalize(locale: Locale): String {
            if (isNotEmpty()) {
                val first = this[0]
                // Titlecase the first letter.
                val head = if (first.isLowerCase()) {
                    val upper = first.toString().uppercase(locale)
                    // Some letters uppercase to several chars, so 'ß' becomes "SS" in this branch
                    // and comes out as "Ss".
                    if (upper.length > 1) {
                        // Multi-char uppercase forms keep only their first char upper, except U+0149
                        if (first != '\u0149') {
                            upper[0] + upper.substring(1).lowercase(Locale.ROOT)
                        } else {
                            upper
                        }
                    } else if (upper == first.toString().uppercase(Locale.ROOT)) {
                        first.titlecaseChar().toString()
                    } else {
                        // A locale-specific single char is kept as it is, as when 'i' under a
                        // Turkish locale becomes 'İ'.
                        upper
                    }
                } else {
                    first.toString()
                }
                // Append all characters after the first one.
                return head + substring(1)
            }
            return this
        }

        @Composable
        @JvmStatic
        fun InteractionSource.collectIsPressedAsState(): MutableState<Boolean> {
            // remember is not keyed on the source. After a source change the state keeps its last
            // value until the new collector receives any interaction.
            val isPressedState = remember { mutableStateOf(false) }
            // Keyed on the source, so a new source cancels the old collection and starts another.
            // Leaving composition also cancels it.
            LaunchedEffect(this) {
                PressCollector(this@collectIsPressedAsState, isPressedState)
            }
            return isPressedState
        }

        @JvmStatic
        fun PackageFragmentProvider.collectPackageFragments(
            fqName: FqName,
            result: ArrayList<PackageFragmentDescriptor>
        ) {
            // The optimized provider's own method fills the list in place. Other providers return
            // their fragments, which are appended after whatever result already holds.
            if (this is PackageFragmentProviderOptimized) {
                this.collectPackageFragments(fqName, result)
            } else {
                result.addAll(this.getPackageFragments(fqName))
            }
        }

        @JvmStatic
        fun toHeaders(parameters: ParametersBuilder): Parameters {
            val builder = ParametersBuilder()
            for (name in parameters.names()) {
                // A name with no values still gets an entry, with an empty list.
                val values = parameters.getAll(name) ?: emptyList()
                // Names are decoded with the default rules, but values treat '+' as a space, so
                // the pair "a%20b" = "x+y" becomes "a b" = "x y".
                builder.appendAll(
                    name.decodeURLQueryComponent(),
                    values.map { it.decodeURLQueryComponent(plusIsSpace = true) }
                )
            }
            return builder.build()
        }

        @JvmStatic
        fun createEmailCredential(str: String?, str2: String?): EmailAuthCredential {
            // Both strings must be non-empty, and Preconditions.checkNotEmpty throws before the
            // credential is built.
            Preconditions.checkNotEmpty(str)
            Preconditions.checkNotEmpty(str2)
            return EmailAuthCredential(str, str2, null, null, false)
        }

        @JvmStatic
        fun <T : Any> NotNullLazyValue<T>.getValue(p: KProperty<*>): T {
            return invoke()
        }

        @JvmStatic
        fun PackageFragmentProvider.isEmptyPackage(fqName: FqName): Boolean {
            // Optimized providers answer directly. Others build the full fragment list through
            // packageFragments only to test it for emptiness.
            if (this is PackageFragmentProviderOptimized) {
                return this.isEmpty(fqName)
            } else {
                return this.packageFragments(fqName).isEmpty()
            }
        }

        @JvmStatic
        fun PackageFragmentProvider.packageFragments(fqName: FqName): ArrayList<PackageFragmentDescriptor> =
            ArrayList<PackageFragmentDescriptor>().also { collectPackageFragments(fqName, it) }

        @JvmStatic
        inline fun IntRect.toAndroidRect(): android.graphics.Rect {
            // Both types hold integers, so the edges are copied with no rounding.
            return android.graphics.Rect(left, top, right, bottom)
        }

        @JvmStatic
        fun Rect.toAndroidRectF(): RectF = RectF(left, top, right, bottom)

        @JvmStatic
        fun RectF.toComposeRect(): Rect =
            Rect(left, top, right, bottom)
    }
}
