/*
 * Gathers authentication helpers that turn a credential into a verify-assertion request, run
 * blocking work interruptibly, pack a version check and a flag into two bits, and scan strings for
 * letters or non-ASCII characters. The type of an instance chooses which supplier zza returns.
 */
package auth.convert

import com.google.android.gms.internal.firebase_auth_api.zzaic
import com.google.android.gms.internal.measurement.zzot
import com.google.android.gms.internal.measurement.zzoy
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.zzc
import flags.FlagSupplier
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import version.Version

open class AuthRequestFactory(@JvmField val type: Int) : FlagSupplier {

    companion object {
        @JvmStatic
        fun AuthCredential.toVerifyAssertionRequest(referralCode: String?): zzaic {
            return when (this) {
                is GoogleAuthCredential -> zzaic(this.a, this.b, "google.com", null, null, null, referralCode, null, null)
                is FacebookAuthCredential -> zzaic(null, this.a, "facebook.com", null, null, null, referralCode, null, null)
                is TwitterAuthCredential -> zzaic(null, this.a, "twitter.com", null, this.b, null, referralCode, null, null)
                is GithubAuthCredential -> zzaic(null, this.a, "github.com", null, null, null, referralCode, null, null)
                is PlayGamesAuthCredential -> zzaic(null, null, "playgames.google.com", null, null, this.a, referralCode, null, null)
                is zzc -> this.d ?: zzaic(this.b, this.c, this.a, null, this.f, null, referralCode, this.e, this.v)
                else -> throw IllegalArgumentException("Unsupported credential type.")
            }
        }

        @JvmStatic
        suspend fun <T> withIoContext(block: () -> T): T =
                runInterruptible(EmptyCoroutineContext, block)

        // Bit 1: version at or past the threshold; bit 2: flags equal 1.
        @JvmStatic
        fun getFlags(version: Version, flags: Int): Int {
            val shouldSkipDocumentChecks: Boolean = version.compareTo(Version.THRESHOLD) >= 0
            val stable: Boolean = flags == 1
            // For example, a version at the threshold with flags 1 gives 3, the same version with
            // flags 2 gives 1, and an older version with flags 1 gives 2.
            return if (stable && shouldSkipDocumentChecks) {
                3
            }
            else if (shouldSkipDocumentChecks) {
                1
            }
            else if (stable) {
                2
            }
            else {
                0
            }

        }


        @JvmStatic
        fun containsLetterOrNonAscii(s: String): Boolean {
            // Stops at the first char at or above 0x80 or at any letter. "12-34" and an empty
            // string give false, and "a1" gives true.
            for (i in 0 until s.length) {
                val c: Char = s.get(i)
                if (c >= '\u0080' || Character.isLetter(c)) {
                    return true
                }
            }
            return false
        }
    }

    open var isEnabled: Boolean
        get() = throw NullPointerException()
        set(enabled) {
            throw NullPointerException()
        }

    open fun setActive(active: Boolean) {
        throw NullPointerException()
    }

    override fun zza(): Any {
        // Type 7 selects zzoy.zze(), and every other type, including 0, falls to zzot.zzb().
        return when (this.type) {
            7 -> zzoy.zze()
            else -> zzot.zzb()
        }
    }

}
