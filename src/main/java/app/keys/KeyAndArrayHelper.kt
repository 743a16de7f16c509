/*
 * Collects static helpers for filling, copying and slicing arrays, for turning rounded or packed
 * rectangles into IntBounds, and for RSA key work. fetchKeyById waits on a lock for a key string
 * produced on another thread, parsePublicKey turns PEM text into an RSA PublicKey, and
 * verifySignature checks a SHA-256 RSA signature against such a key. The instance side keeps only
 * kind, which zza reads to choose its value.
 */
package app.keys

import android.util.Base64
import bounds.IntBounds
import com.facebook.c_2
import com.google.android.gms.common.api.internal.t_2
import com.google.android.gms.internal.measurement.zznu
import geometry.ItemRecord
import io.paths.Encodings
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import supply.ProtoDefaultSource

class KeyAndArrayHelper(kind: Int) : t_2, ProtoDefaultSource {
    val kind: Int
    init {
        this.kind = kind
    }
    companion object {
        const val DEFAULT_TYPE = 0
        fun fillLongs(arr: LongArray, longVal: Long) {
            java.util.Arrays.fill(arr, 0, arr.size, longVal)
        }

        fun fetchKeyById(kid: String): String? {
            val urlObj = URL("https", "www." + c_2.u, "/.well-known/oauth/openid/keys/")
            val rl = ReentrantLock()
            val condition = rl.newCondition()
            val keyRef = Ref.ObjectRef<String>()

            // KeyFetcher receives the lock, condition, kid and keyRef, so its result can only come
            // back through keyRef.element.
            c_2.c().execute(KeyFetcher(urlObj, keyRef, kid, rl, condition))
            // The lock must be held before await, because Condition.await throws
            // IllegalMonitorStateException otherwise.
            rl.lock()

            try {
                // Wait until the key is fetched in another thread.
                condition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                // The unlock sits in finally so the lock is released even when await is
                // interrupted.
                rl.unlock()
            }

            // This is null if nothing was stored in keyRef before the wait ended, for example
            // after the 5000 ms timeout.
            return keyRef.element
        }

        fun fillAll(obj: Any?, arr: Array<Any?>) {
            fillRange(0, arr.size, obj, arr)
        }

        fun fillRange(fromIndex: Int, toIndex: Int, obj: Any?, arr: Array<Any?>) {
            // This fills the half-open range from fromIndex to toIndex. Arrays.fill throws when
            // fromIndex > toIndex or when either index lies outside the array.
            java.util.Arrays.fill(arr, fromIndex, toIndex, obj)
        }

        fun fillInts(arr: IntArray, value: Int) {
            java.util.Arrays.fill(arr, 0, arr.size, value)
        }

        /**
         * Each edge is rounded on its own, and Math.round rounds halves up. For example, 1.5
         * becomes 2 and -1.5 becomes -1.
         */
        fun roundRect(item: ItemRecord): IntBounds {
            return IntBounds(
                Math.round(item.left).toInt(),
                Math.round(item.top).toInt(),
                Math.round(item.right).toInt(),
                Math.round(item.bottom).toInt()
            )
        }

        /**
         * Both longs pack two ints, with the high 32 bits holding x or width and the low 32 bits
         * holding y or height. For example, w = (3 shl 32) or 4 and h = (10 shl 32) or 20 give the
         * bounds 3, 4, 13, 24.
         */
        fun unpackRect(w: Long, h: Long): IntBounds {
            val x = (w shr 32).toInt()
            val y = (w and 0xffffffff).toInt()
            return IntBounds(x, y, x + (h shr 32).toInt(), y + (h and 0xffffffff).toInt())
        }

        fun asListView(inputArr: Array<Any?>): List<Any?> {
            // asList wraps the array without copying, so writes through the list reach inputArr,
            // and the list's size is fixed.
            val list = inputArr.asList()
            return list
        }

        fun copyObjects(
            src: Array<Any?>,
            dst: Array<Any?>,
            destinationOffset: Int = 0,
            startIndex: Int = 0,
            endIndex: Int = src.size
        ) {
            // This copies endIndex - startIndex elements, and with the defaults all of src goes to
            // the start of dst. System.arraycopy throws when a range runs past either array.
            System.arraycopy(src, startIndex, dst, destinationOffset, endIndex - startIndex)
        }

        fun copyChars(src: CharArray, dst: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(src, startIndex, dst, destinationOffset, endIndex - startIndex)
        }

        fun copyLongs(src: LongArray, dst: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(src, startIndex, dst, destinationOffset, endIndex - startIndex)
        }

        fun copyInts(
            src: IntArray,
            dst: IntArray,
            destinationOffset: Int = 0,
            startIndex: Int = 0,
            endIndex: Int = src.size
        ) {
            // For example, src = [1, 2, 3, 4] with destinationOffset 1, startIndex 2 and endIndex
            // 4 writes 3 and 4 into dst[1] and dst[2].
            System.arraycopy(src, startIndex, dst, destinationOffset, endIndex - startIndex)
        }

        fun copyBytes(
            src: ByteArray,
            dst: ByteArray,
            destinationOffset: Int = 0,
            startIndex: Int = 0,
            endIndex: Int = src.size
        ) {
            System.arraycopy(src, startIndex, dst, destinationOffset, endIndex - startIndex)
        }

        fun sliceObjects(src: Array<Any?>, startIndex: Int, endIndex: Int): Array<Any?> {
            // When endIndex is past the end, checkToIndex fails first with a message naming the
            // size. The copy then holds endIndex - startIndex elements.
            checkToIndex(endIndex, src.size)
            return src.copyOfRange(startIndex, endIndex)
        }

        fun sliceBytes(src: ByteArray, startIndex: Int, endIndex: Int): ByteArray {
            checkToIndex(endIndex, src.size)
            return src.copyOfRange(startIndex, endIndex)
        }

        fun checkToIndex(toIndex: Int, size: Int) {
            // Only the upper bound is checked here. toIndex equal to size passes because it is
            // exclusive.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        fun verifySignature(
            publicKey: PublicKey?,
            message: String,
            base64Signature: String
        ): Boolean {
            try {
                // Any failure, such as an unusable key or malformed Base64, is caught and reported
                // as false, the same as a signature that does not match.
                val sha256Digester = Signature.getInstance("SHA256withRSA")
                sha256Digester.initVerify(publicKey)
                val messageBytes = message.toByteArray(Encodings.charset)
                sha256Digester.update(messageBytes)
                // The signature is read with the URL-safe alphabet, not the standard one.
                val decodedSignature = Base64.decode(base64Signature, Base64.URL_SAFE)
                return sha256Digester.verify(decodedSignature)
            } catch (e: Exception) {
                return false
            }
        }

        fun parsePublicKey(publicKeyPem: String?): PublicKey {
            // Newlines and the PEM header and footer are stripped so that only the Base64 body is
            // left to decode.
            val stripped = publicKeyPem
                ?.replace("\n", "")
                ?.replace("-----BEGIN PUBLIC KEY-----", "")
                ?.replace("-----END PUBLIC KEY-----", "")
            val decodedPublicKey = Base64.decode(stripped, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(decodedPublicKey)
            val keyFactory = KeyFactory.getInstance("RSA")
            // This throws if the decoded bytes are not an X.509 encoding of an RSA public key.
            return keyFactory.generatePublic(keySpec)
        }

        fun <T> requireNonNull(arr: T?, errorMessage: String) {
            arr ?: throw NullPointerException(errorMessage)
        }
    }

    override fun zza(): Any? {
        // Kind 5 selects zznu.zzbe(). Every other kind, DEFAULT_TYPE included, returns zznu.zzp()
        // converted with toInt.
        return when (this.kind) {
            5 -> com.google.android.gms.internal.measurement.zznu.zzbe()
            else -> com.google.android.gms.internal.measurement.zznu.zzp().toInt()
        }
    }
}
