/*
 * Groups a converter from a resource of di.c_2 to a resource of ByteArray with unrelated companion
 * helpers: packing two floats into a Long, building an ExtractedText from a g0_2 text value,
 * advancing a reader to an offset, raising a missing-serializer error and multiplying packed float
 * pairs. The Long helpers share one layout, first float in the high 32 bits and second in the low
 * 32 bits, which multiplyScale reads back the same way.
 */
package app.components

import android.view.inputmethod.ExtractedText
import com.google.android.gms.internal.measurement.zznu
import j3.k1_2
import o3.g0_2
import media.cache.h_2
import sh.u_2
import ul.h0_2
import java.nio.Buffer

class InputMethodHelpers(
    val kind: Int,
) : ei.d_2<di.c_2, ByteArray>,
    h0_2 {

    /**
     * Only kind 6 reads zzk(); every other kind reads zzag(); both results become Int.
     */
    override fun zza(): Any? {
        return when (kind) {
            6 -> zznu.zzk().toInt()
            else -> zznu.zzag().toInt()
        }
    }

    override fun b(resource: u_2<di.c_2>, options: h_2): u_2<ByteArray> {
        // asReadOnlyBuffer gives a view with its own position and limit, so reading from it never
        // moves the source buffer's position.
        val buffer = resource.get().a.a.a.d.asReadOnlyBuffer()
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            mi.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // The backing array is reused only when it covers the whole buffer.
        val bytes = if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.size) {
            buffer.array()
        } else {
            val copy = buffer.asReadOnlyBuffer()
            // The copy holds every byte from index 0 to limit, wherever the buffer's position
            // stood.
            val result = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            // Calling position through Buffer keeps the call linkable on runtimes where ByteBuffer
            // does not override position.
            copy.get(result)
            result
        }
        return ai.b_2(bytes)
    }

    companion object {

        fun pack(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // Example: pack(1f, 2f) puts 0x3F800000 in the high half and 0x40000000 in the low
            // half; the mask stops a negative second value's sign extension from filling the high
            // half.
            return second.toRawBits().toLong() and 4294967295L or (high shl 32)
        }

        /**
         * Reports the whole text rather than a change: startOffset 0, partialEndOffset the text
         * length and partialStartOffset -1.
         */
        fun g0_2.toExtractedText(): ExtractedText {
            val content = a.b
            val selection = b
            val fullText = a.b
            return ExtractedText().apply {
                text = content
                startOffset = 0
                partialEndOffset = content.length
                partialStartOffset = -1
                selectionStart = k1_2.g(selection)
                selectionEnd = k1_2.f(selection)
                // FLAG_SINGLE_LINE is set only when i50.s_2.y reports no newline in the text.
                flags = if (!i50.s_2.y(fullText, '\n')) {
                    ExtractedText.FLAG_SINGLE_LINE // 1
                } else {
                    0
                }
            }
        }

        /**
         * Each pass calls O(), then stack.i() when y(v_3) is true, then j(), until offset lies
         * strictly between v_3 and u, or v_3 and offset are both 0.
         */
        fun advanceToOffset(input: k1.l_2, stack: h1.c_2, offset: Int) {
            while (true) {
                val current = input.v_3
                // Callers must give an offset the loop can reach, since nothing else ends it.
                if (offset > current && offset < input.u || current == 0 && offset == 0) {
                    return
                }
                input.O()
                if (input.y(input.v_3)) {
                    stack.i()
                }
                input.j()
            }
        }

        /**
         * Always throws f60.g_2; the message names the subclass when discriminator is given, and
         * otherwise says the discriminator was missing and no default serializer was registered.
         */
        fun throwMissingSerializer(discriminator: String?, baseClass: x20.d_2): Nothing {
            val scopedDescription = "in the polymorphic scope of '${baseClass.k()}'"
            val details = if (discriminator != null) {
                "Serializer for subclass '$discriminator' is not found $scopedDescription.\n" +
                    "Check if class with serial name '$discriminator' exists and serializer " +
                    "is registered in a corresponding SerializersModule.\nTo be registered " +
                    "automatically, class '$discriminator' has to be '@Serializable', and the base " +
                    "class '${baseClass.k()}' has to be sealed and '@Serializable'."
            } else {
                "Class discriminator was missing and no default serializers were registered $scopedDescription."
            }
            throw f60.g_2(details)
        }

        /**
         * Multiplies component-wise, high halves together and low halves together. Example: (2, 3)
         * times (0.5, 4) gives (1, 12).
         */
        fun Long.multiplyScale(other: Long): Long {
            val sx = Float.fromBits((this shr 32).toInt())
            val megaSx = Float.fromBits((other shr 32).toInt())
            val sy = Float.fromBits((this and 0xFFFFFFFFL).toInt())
            val megaSy = Float.fromBits((other and 0xFFFFFFFFL).toInt())
            return ((sx * megaSx).toRawBits().toLong() shl 32) or
                ((sy * megaSy).toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * These four constants all hold 0.
         */
        const val valueB: Int = 0

        const val valueC: Int = 0

        const val valueD: Int = 0

        const val valueE: Int = 0
    }
}
