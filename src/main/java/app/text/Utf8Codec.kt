/*
 * Collects a lenient UTF-8 decoder, float-packing helpers, exception throwers, a stack-trace
 * trimmer, a type-erasure step and a response body reader. decodeUtf8 walks the byte range once
 * and dispatches on each lead byte. It writes UTF-16 chars into a buffer sized to the input and
 * turns malformed, truncated, overlong, surrogate or out-of-range sequences into U+FFFD.
 * packFloats, halveFloats and quad in SourceHelpers share one layout: the first float's raw bits
 * in the high 32 bits of a Long and the second's in the low 32.
 */
package app.text

import app.measurement.ValueProvider
import bounds.BoundsChecks
import channels.ChannelReader
import com.google.android.gms.internal.measurement.zzno
import descriptors.TypeParameterRef
import erasure.TypeErasure
import io.ktor.utils.io.d_2
import readers.ByteReaders
import responses.ResponseResult
import responses.ResponseSource
import stacktrace.StackTraceTrimmer
import textwrap.TextWrapper
import typeattrs.Flexibility
import typeattrs.TypeAttributes
import types.ProjectionImpl
import types.TypeParamEraser
import types.TypeProjection
import types.TypeUtils
import types.TypeWrapper
import types.Variance
import java.io.IOException

class Utf8Codec() : StackTraceTrimmer, ValueProvider {

    constructor(value: Int) : this()

    override fun trim(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        val maxSize = 2 * 512

        // Arrays of at most 1024 frames come back as the same instance, untrimmed.
        if (elements.size <= maxSize) {
            return elements
        }

        // Keep the top/front frames and the bottom frames
        val trimmed = arrayOfNulls<StackTraceElement>(maxSize)

        // The first 512 and last 512 frames are kept and the middle is dropped. 3000 frames keep
        // indexes 0 to 511 and 2488 to 2999.
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)

        return trimmed
    }

    override fun provide(): Any? {
        return zzno.zza()
    }

    fun eraseTypeAttr(
        param: TypeParameterRef,
        typeAttr: TypeAttributes,
        typeParameterUpperBoundEraser: TypeParamEraser,
        erasedUpperBound: TypeWrapper
    ): TypeProjection {
        if (typeAttr !is TypeAttributes) {
            return ProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
        }

        // An attribute whose isSet is false is copied with its flexibility set to INFLEXIBLE. A
        // set one is used as it is.
        val flexibleTypeAttr = typeAttr.let { if (it.isSet) it else it.copy(flexibility = Flexibility.INFLEXIBLE) }

        return when (flexibleTypeAttr.flexibility) {
            // For a flexible bound, a non-reified parameter erases to TypeErasure's simple type,
            // as an invariant projection. A reified one whose upper bound's constructor has
            // parameters becomes an out projection of that bound. Otherwise
            // TypeUtils.captureProjection builds the result.
            Flexibility.FLEXIBLE_LOWER_BOUND, Flexibility.FLEXIBLE_UPPER_BOUND -> {
                if (!param.info().isReified) {
                    val erasureSeed = TypeErasure.erase(param)
                    ProjectionImpl(erasureSeed.simpleType(), Variance.INVARIANT)
                } else if (!erasedUpperBound.constructor().parameters.isEmpty()) {
                    ProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
                } else {
                    TypeUtils.captureProjection(param, flexibleTypeAttr)
                }
            }
            // An inflexible attribute yields the erased upper bound as an invariant projection.
            Flexibility.INFLEXIBLE -> ProjectionImpl(erasedUpperBound, Variance.INVARIANT)
        }
    }

    companion object {
        const val MASK_NONE = 0
        const val MASK_ONE = 0
        const val MASK_TWO = 0
        const val MASK_THREE = 0

        // Malformed sequences are replaced with U+FFFD
        @JvmStatic
        fun decodeUtf8(
            source: ByteArray,
            startIndex: Int,
            endIndex: Int
        ): String {
            // The range is half-open. A negative start, an end past the array or a start after the
            // end throws before decoding, and an empty range returns an empty string.
            if (startIndex < 0 || endIndex > source.size || startIndex > endIndex) {
                throw IndexOutOfBoundsException("size=${source.size} beginIndex=$startIndex endIndex=$endIndex")
            }

            // One char per byte is enough because each branch writes at most one char per consumed
            // byte, and a four-byte sequence writes at most two chars.
            val charArray = CharArray(endIndex - startIndex)
            var outputIndex = 0
            var i = startIndex

            while (i < endIndex) {
                var readLen = 1
                val firstByte = source[i].toInt()

                // Bytes are signed, so a non-negative byte is ASCII. The inner loop copies a run
                // of ASCII bytes without going back through the dispatch.
                if (firstByte >= 0) {
                    charArray[outputIndex++] = firstByte.toChar()
                    i++
                    while (i < endIndex && source[i] >= 0) {
                        charArray[outputIndex++] = source[i].toInt().toChar()
                        i++
                    }
                } else if (firstByte shr 5 == -2) {
                    // A lead at the end of the range emits one U+FFFD and consumes only itself.
                    if (endIndex <= i + 1) {
                        charArray[outputIndex++] = 65533.toChar()
                        i++
                    } else {
                        val secondByte = source[i + 1].toInt()
                        // A second byte not of the form 10xxxxxx gives U+FFFD and consumes only
                        // the lead, so that byte is examined again as a new lead.
                        if (secondByte and 0xC0 != 0x80) {
                            charArray[outputIndex++] = 65533.toChar()
                            i += readLen
                        } else {
                            // C3 A9 yields 0xE9 (é). C0 80 yields 0, which is below 128 and so an
                            // overlong form replaced by U+FFFD.
                            val codePoint = (firstByte shl 6) xor (secondByte xor 0xF80)
                            val char = if (codePoint < 128) 65533.toChar() else codePoint.toChar()
                            charArray[outputIndex++] = char
                            i += 2
                        }
                    }
                } else if (firstByte shr 4 == -2) {
                    // With fewer than three bytes left, one U+FFFD covers the lead plus the next
                    // byte if that byte is a valid continuation. E2 82 at the end consumes both
                    // bytes.
                    if (endIndex <= i + 2) {
                        charArray[outputIndex++] = 65533.toChar()
                        readLen = 2
                        if (endIndex <= i + 1 || source[i + 1].toInt() and 0xC0 != 0x80) {
                            readLen = 1
                        }
                        i += readLen
                    } else {
                        val secondByte = source[i + 1].toInt()
                        if (secondByte and 0xC0 != 0x80) {
                            charArray[outputIndex++] = 65533.toChar()
                            i += 1
                        } else {
                            val thirdByte = source[i + 2].toInt()
                            if (thirdByte and 0xC0 != 0x80) {
                                charArray[outputIndex++] = 65533.toChar()
                                // A bad third byte consumes the lead and the valid second byte,
                                // then resumes at the third.
                                i += 2
                            } else {
                                // E2 82 AC yields 0x20AC. Results below 2048 are overlong and
                                // results from 0xD800 to 0xDFFF are surrogates, and both are
                                // replaced.
                                val codePoint = thirdByte xor 0xFFFE1F80.toInt() xor (secondByte shl 6) xor (firstByte shl 12)
                                val char = when {
                                    codePoint < 2048 -> 65533.toChar()
                                    codePoint !in 55296..57343 -> codePoint.toChar()
                                    else -> 65533.toChar()
                                }
                                charArray[outputIndex++] = char
                                i += 3
                            }
                        }
                    }
                } else if (firstByte shr 3 == -2) {
                    // A truncated four-byte sequence emits one U+FFFD and consumes the lead plus
                    // up to two valid continuation bytes after it.
                    if (endIndex <= i + 3) {
                        charArray[outputIndex++] = 65533.toChar()
                        if (endIndex > i + 1 && source[i + 1].toInt() and 0xC0 == 0x80) {
                            if (endIndex <= i + 2 || source[i + 2].toInt() and 0xC0 != 0x80) {
                                readLen = 2
                            } else {
                                readLen = 3
                            }
                        }
                        i += readLen
                    } else {
                        val secondByte = source[i + 1].toInt()
                        if (secondByte and 0xC0 != 0x80) {
                            charArray[outputIndex++] = 65533.toChar()
                            i += 1
                        } else {
                            val thirdByte = source[i + 2].toInt()
                            if (thirdByte and 0xC0 != 0x80) {
                                charArray[outputIndex++] = 65533.toChar()
                                i += 2
                            } else {
                                val fourthByte = source[i + 3].toInt()
                                if (fourthByte and 0xC0 != 0x80) {
                                    charArray[outputIndex++] = 65533.toChar()
                                    i += 3
                                } else {
                                    // F0 9F 98 80 yields 0x1F600. Values above 0x10FFFF, in the
                                    // surrogate range or below 0x10000 are replaced by U+FFFD.
                                    val codePoint = fourthByte xor 0x381F80 xor (thirdByte shl 6) xor (secondByte shl 12) xor (firstByte shl 18)
                                    if (codePoint > 1114111) {
                                        charArray[outputIndex++] = 65533.toChar()
                                    } else if (codePoint !in 55296..57343) {
                                        if (codePoint < 65536) {
                                            charArray[outputIndex++] = 65533.toChar()
                                        } else if (codePoint != 65533) {
                                            // Code points from 0x10000 up become a surrogate pair.
                                            // For 0x1F600, shifting right by 10 gives 125, and 125
                                            // plus 55232 is 0xD83D. Its low 10 bits, 512, plus
                                            // 56320 give 0xDE00.
                                            charArray[outputIndex++] = (codePoint.ushr(10) + 55232).toChar()
                                            charArray[outputIndex++] = ((codePoint and 1023) + 56320).toChar()
                                        } else {
                                            charArray[outputIndex++] = 65533.toChar()
                                        }
                                    } else {
                                        charArray[outputIndex++] = 65533.toChar()
                                    }
                                    i += 4
                                }
                            }
                        }
                    }
                } else {
                    // A stray continuation byte, or a lead of 0xF8 or above, becomes U+FFFD and
                    // only that byte is skipped.
                    charArray[outputIndex++] = 65533.toChar()
                    i++
                }
            }

            BoundsChecks.checkRange(0, outputIndex, charArray.size)
            // Only the filled prefix becomes the string, so multi-byte input gives a string
            // shorter than the buffer.
            return String(charArray, 0, outputIndex)
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            val low = java.lang.Float.floatToRawIntBits(second).toLong()
            // The low half is masked because toLong sign-extends, so a negative float's bits would
            // otherwise set every high bit. packFloats(1f, 2f) is 0x3F80000040000000.
            return (high shl 32) or (low and 0xFFFFFFFFL)
        }

        /**
         * Each of these throwers raises its exception with the given message and never returns
         * normally.
         */
        @JvmStatic
        fun throwNoSuchElement(message: String) {
            throw NoSuchElementException(message)
        }

        @JvmStatic
        fun throwIndexOutOfBounds(message: String) {
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun d_2.cancelChannel() {
            // Cancels the channel with an IOException that carries a fixed message.
            cancel(IOException("Channel was cancelled"))
        }

        @JvmStatic
        fun copy(
            source: CharSequence,
            destination: CharArray,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int
        ) {
            // A TextWrapper is unwrapped to its text and copied by the same method, which recurses
            // through nested wrappers.
            if (source is TextWrapper) {
                copy(source.text, destination, destinationOffset, startIndex, endIndex)
            } else {
                // Copies the half-open range into destination from destinationOffset. Start 2, end
                // 5 and offset 0 fill destination[0..2] with source[2..4]. An empty or reversed
                // range copies nothing, and an index past destination throws
                // ArrayIndexOutOfBoundsException.
                for (i in startIndex until endIndex) {
                    destination[destinationOffset + (i - startIndex)] = source[i]
                }
            }
        }

        @JvmStatic
        suspend fun ResponseSource.readBodyBytes(): ResponseResult {
            // Suspends until the body channel is read into one packet, then turns that packet into
            // a byte array.
            val channel = body().channel()
            val bytes = ChannelReader.readPacket(channel).let { packet ->
                ByteReaders.readBytes(packet, -1)
            }
            // The result keeps the status, the headers and the body() object alongside the bytes
            // read.
            return ResponseResult(
                status = status,
                headers = headers(),
                rawContent = body(),
                bodyBytes = bytes
            )
        }

        @JvmStatic
        fun halveFloats(packed: Long): Long {
            // Unpacks both floats from the packFloats layout, halves each and repacks them, so the
            // pair (4f, 2f) becomes (2f, 1f).
            val high = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
            val low = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
            return (java.lang.Float.floatToRawIntBits(high / 2.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(low / 2.0f).toLong() and 0xFFFFFFFFL)
        }
    }
}
