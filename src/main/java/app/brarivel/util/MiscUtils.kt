/*
 * Groups small helpers: ASCII-only case comparison and case flipping that never consult the
 * locale, lazy creation of a shared single-thread background executor, and turning DictorFile
 * lists into DownloadTarget lists. An instance also serves as a FileCache and as a ValueSupplier
 * whose supplied value depends on kind.
 */
package app.brarivel.util

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import app.brarivel.data.model.DictorFile
import cache.FileCache
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzpf
import download.DownloadTarget
import key.SignatureKey
import storage.CacheWriter
import supplier.ValueSupplier
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MiscUtils(@JvmField val kind: Int) : FileCache, ValueSupplier {

    override fun get(key: SignatureKey): File? = null

    override fun put(key: SignatureKey, writer: CacheWriter) {}

    /**
     * A kind of 10 picks the first source; every other value, including 0, picks the second.
     */
    override fun supply(): Any = when (kind) {
        10 -> zznu.zzw()
        else -> zzpf.zzb()
    }

    companion object {
        private const val BACKGROUND_THREAD_NAME = "ExoPlayer:BackgroundExecutor"

        @JvmField
        var executor: ExecutorService? = null

        @JvmStatic
        fun createCanvas(image: ImageBitmap): Canvas = Canvas(image)

        // High 32 bits hold x, low 32 bits hold y
        @JvmStatic
        fun packFloatPair(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        /**
         * Compares case-insensitively for ASCII letters only; any other characters must match
         * exactly.
         */
        @JvmStatic
        fun equalsIgnoreCase(s1: String, s2: String): Boolean {
            val length = s1.length
            if (s1 === s2) {
                return true
            } else if (length != s2.length) {
                return false // Can't be equal if lengths are unequal.
            }
            for (i in 0 until length) {
                val c1 = s1[i]
                val c2 = s2[i]
                if (c1 != c2) {
                    // Position in the alphabet, only meaningful for ASCII letters
                    val alphaIndex = ((c1.code or 0x20) - 'a'.code) and 0xFFFF
                    // Both chars are folded with bit 0x20 and offset from 'a': 'A' gives 0, while
                    // '@' gives -1, which the mask turns into 65535. The 26 limit therefore
                    // rejects non-letters even when both fold alike, as '@' and '`' do.
                    if (alphaIndex >= 26 || alphaIndex != (((c2.code or 0x20) - 'a'.code) and 0xFFFF)) {
                        return false // c2 differs from c1 ignoring case.
                    }
                }
            }
            return true // String equals for all indexes.
        }

        /**
         * Synchronized so concurrent first calls create only one executor; later calls return the
         * stored one, including one assigned directly to the public field.
         */
        @JvmStatic
        @Synchronized
        fun getBackgroundExecutor(): Executor {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(NamedThreadFactory(BACKGROUND_THREAD_NAME))
            }
            return executor!!
        }

        @JvmStatic
        fun isAsciiUpper(c: Char): Boolean {
            return 'A' <= c && c <= 'Z'
        }

        // Flips the case bit of every ASCII upper-case letter
        @JvmStatic
        fun invertUpperCase(s: String): String {
            val length = s.length
            var first = 0
            // Scanning for the first upper-case letter lets a string without one be returned as
            // is, with no copy.
            while (first < length) {
                val firstLetter = s[first]
                if (isAsciiUpper(firstLetter)) {
                    break
                }
                first++
            }
            if (first >= length) {
                return s
            }
            val chars = s.toCharArray()
            for (i in first until length) {
                val c = chars[i]
                if (isAsciiUpper(c)) {
                    // XOR with 0x20 sets the case bit, so 'C' (0x43) becomes 'c' (0x63): "abC"
                    // starts at index 2 and yields "abc".
                    chars[i] = (c.code xor 0x20).toChar()
                }
            }
            return String(chars)
        }

        // Flips the case bit of every ASCII lower-case letter
        @JvmStatic
        fun invertLowerCase(s: String): String {
            val length = s.length
            var first = 0
            // Same scan as invertUpperCase, but for lower-case letters; here XOR clears the bit,
            // turning 'c' into 'C'.
            while (first < length) {
                val firstLetter = s[first]
                if ('a' <= firstLetter && firstLetter <= 'z') {
                    break
                }
                first++
            }
            if (first >= length) {
                return s
            }
            val chars = s.toCharArray()
            for (i in first until length) {
                val c = chars[i]
                if ('a' <= c && c <= 'z') {
                    chars[i] = (c.code xor 0x20).toChar()
                }
            }
            return String(chars)
        }

        @JvmStatic
        fun toFileEntry(dictorFile: DictorFile): DownloadTarget {
            // fileId is converted with toString for the first argument, and file is passed as the
            // second.
            return DownloadTarget(dictorFile.fileId.toString(), dictorFile.file)
        }

        @JvmStatic
        fun toDistinctEntries(dictorFiles: List<DictorFile>): ArrayList<DownloadTarget> {
            // distinctBy keeps the first entry for each fileId and the original order, so ids 1,
            // 2, 1 give two targets, for ids 1 and 2.
            val distinct = dictorFiles.distinctBy { it.fileId }
            val entries = ArrayList<DownloadTarget>(distinct.size)
            for (dictorFile in distinct) {
                entries.add(toFileEntry(dictorFile))
            }
            return entries
        }
    }
}
