/*
 * Gathers companion helpers for view pooling listeners, charset encoding, a cached instant-app
 * check, navigation arguments with inferred types, and reading a byte source as UTF-8 text. As a
 * mapper the class casts input to zzjg and calls zzQ; as a flag supplier it returns a value chosen
 * by variant.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.core.view.allViews
import androidx.navigation.b_2
import androidx.navigation.c_2
import app.brarivel.R
import bytes.SourceReader
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.play_billing.zzjg
import flags.FlagSupplier
import mapping.Mapper
import navigation.ArgType
import navigation.NamedArgument
import pooling.PoolingListenerHolder
import stream.ByteSource
import app.text.Utf8Codec
import java.io.Serializable
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

class AppUtils(val variant: Int) : Mapper, FlagSupplier {

    /**
     * Any input that is not a zzjg, null included, fails the cast.
     */
    override fun apply(value: Any?): Any? = (value as zzjg).zzQ()

    // The variant selects which flag value is supplied.
    override fun get(): Any? {
        // Variant 9 returns zzae unchanged; every other variant returns zzah converted to Int.
        when (variant) {
            9 -> return zznu.zzae()
            else -> return zznu.zzah().toInt()
        }
    }

    companion object {

        /**
         * appContext and cachedInstantApp together form the cache used by isInstantApp2.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null
        @JvmField
        var cachedInstantApp: Boolean? = null

        const val MODE_DEFAULT: Int = 0

        const val MODE_NONE: Int = 0

        // Notifies the pooling listeners of this view and all its descendants, last registered first.
        @JvmStatic
        fun View.releasePoolingListeners() {
            for (child in allViews) {
                // Views without a holder get an empty one attached here, so every visited view
                // ends up tagged.
                val listeners = poolingListenerHolder(child).listeners
                for (index in listeners.lastIndex downTo 0) {
                    listeners[index].onRelease()
                }
            }
        }

        @JvmStatic
        fun CharsetEncoder.encodeToByteArray(input: String, fromIndex: Int, toIndex: Int): ByteArray {
            // A full range encodes the string directly; otherwise only the slice, e.g. fromIndex 2
            // and toIndex 5 on "abcdef" encode "cde". Only the encoder's charset is used.
            if (fromIndex == 0 && toIndex == input.length) {
                return input.toByteArray(charset())
            }
            return input.substring(fromIndex, toIndex).toByteArray(charset())
        }

        @JvmStatic
        fun Charset.charsetName(): String = name()

        @JvmStatic
        fun poolingListenerHolder(view: View): PoolingListenerHolder {
            // The holder lives in the view's tag under a fixed id, so repeated calls for one view
            // return the same holder.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (holder == null) {
                holder = PoolingListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        @JvmStatic
        @Synchronized
        fun Context.isInstantApp2(): Boolean {
            val context = this.applicationContext
            // The cached answer is reused only when the same application context asks again; any
            // other context triggers a new packageManager query.
            if (appContext == context && cachedInstantApp != null) {
                return cachedInstantApp!!
            }

            cachedInstantApp = null
            cachedInstantApp = context.packageManager.isInstantApp
            appContext = context
            return cachedInstantApp!!
        }

        @JvmStatic
        fun navArgument(name: String, builder: Function1<c_2, Unit>): NamedArgument {
            val argumentBuilder = c_2()
            builder.invoke(argumentBuilder)
            val settings = argumentBuilder.a
            var type = settings.a
            // Without an explicit type, the type is inferred from the default value.
            if (type == null) {
                val value: Any? = settings.b
                // Primitive arrays are matched first, e.g. a default of intArrayOf(1, 2) gives
                // INT_ARRAY, while a null or String default gives STRING.
                type = if (value is IntArray) {
                    ArgType.INT_ARRAY
                } else if (value is LongArray) {
                    ArgType.LONG_ARRAY
                } else if (value is FloatArray) {
                    ArgType.FLOAT_ARRAY
                } else if (value is BooleanArray) {
                    ArgType.BOOL_ARRAY
                } else if (value != null && value !is String) {
                    // String arrays are caught before the generic array checks, because String is
                    // Serializable and would otherwise become SerializableArrayType.
                    if (value is Array<*> && value.isArrayOf<String>()) {
                        ArgType.STRING_ARRAY
                    } else if (value.javaClass.isArray && Parcelable::class.java.isAssignableFrom(value.javaClass.componentType!!)) {
                        ArgType.ParcelableArrayType(value.javaClass.componentType as Class<Parcelable>)
                    } else if (value.javaClass.isArray && Serializable::class.java.isAssignableFrom(value.javaClass.componentType!!)) {
                        ArgType.SerializableArrayType(value.javaClass.componentType as Class<Serializable>)
                    } else if (value is Parcelable) {
                        ArgType.ParcelableType(value.javaClass)
                    } else {
                        // Any other non-null value, e.g. a boxed Integer, becomes SerializableType
                        // of its runtime class.
                        ArgType.SerializableType(value.javaClass)
                    }
                } else {
                    ArgType.STRING
                }
            }
            val defaultValue = settings.b
            val nullable = settings.c
            // An explicit type is kept as given, whatever class the default value has.
            val argument = b_2(type, defaultValue, nullable)
            return NamedArgument(name, argument)
        }

        @JvmStatic
        fun ByteSource.readString(): String {
            // The decoded text covers all bytes in the buffer after this request.
            request(Long.MAX_VALUE)
            val sourceBuffer = buffer()
            val size = buffer().size
            val text: String
            if (size == 0L) {
                text = ""
            } else {
                val head = sourceBuffer.head ?: throw IllegalStateException("Unreacheable")
                // When the first segment holds every byte, the text is decoded straight from its
                // array and the bytes are then skipped; e.g. pos 10, limit 100 and size 5 give end
                // 15, decoding indices 10 to 14.
                if (head.size() >= size) {
                    val pos = head.pos
                    val end = minOf(head.limit, size.toInt() + pos)
                    text = Utf8Codec.decode(head.data, pos, end)
                    sourceBuffer.skip(size)
                } else {
                    // Otherwise the bytes are read into one array first and then decoded.
                    val bytes = SourceReader.readByteArray(sourceBuffer, size.toInt())
                    text = Utf8Codec.decode(bytes, 0, bytes.size)
                }
            }
            return text
        }
    }
}
