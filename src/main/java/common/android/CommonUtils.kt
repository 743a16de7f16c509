/*
 * Gathers unrelated static helpers: index and range checks that throw on bad input, a permission
 * check that also consults the matching app op, a fill-or-fit scale factor, a 4x4 matrix inverse,
 * style merging, conversion of an editor value into ExtractedText, a reflective call to a hidden
 * static method, and logging wrappers. Every logging wrapper passes its fixed android.util.Log
 * priority to isLoggable, which compares it with the shared, mutable logLevel, so changing
 * logLevel once changes what every caller writes. Instances carry only a kind code that picks
 * which zznu value zza returns.
 */
package common.android

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import app.brarivel.R
import com.google.android.gms.internal.measurement.zznu
import d20.k_2
import j3.o1_2
import o3.e0_2
import p20.j
import s4.g_2
import app.measurement.i0_2
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Method
import java.util.Objects

class CommonUtils(@JvmField val kind: Int) : i0_2 {
    /**
     * Kind 12 returns zznu.zzar() narrowed to Int; every other kind returns zznu.zzbh() unchanged.
     */
    override fun zza(): Any = when (kind) {
        12 -> zznu.zzar().toInt()
        else -> zznu.zzbh()
    }

    companion object {
            /**
             * Lowest [Log] priority that is still written.
             */
            @JvmField
            var logLevel: Int = 5

            const val DEFAULT = 0

            /**
             * Accepts indexes 0 until size: for size 3 it allows 0, 1 and 2 and throws for 3, and
             * for size 0 it throws for every index.
             */
            @JvmStatic
            fun checkElementIndex(index: Int, size: Int) {
                if (index < 0 || index >= size) {
                    throw IndexOutOfBoundsException("index: $index, size: $size")
                }
            }

            /**
             * Unlike checkElementIndex, index == size is allowed, so size 3 accepts 0 through 3.
             */
            @JvmStatic
            fun checkPositionIndex(index: Int, size: Int) {
                if (index < 0 || index > size) {
                    throw IndexOutOfBoundsException("index: $index, size: $size")
                }
            }

            /**
             * fromIndex == toIndex is an empty range and passes.
             */
            @JvmStatic
            fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
                // Bounds are tested before order: (4, 3, 3) passes this test because 4 ≥ 0 and 3 ≤
                // 3, then fails the order test with IllegalArgumentException, while (4, 4, 3)
                // fails here because toIndex exceeds size.
                if (fromIndex < 0 || toIndex > size) {
                    throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
                }
                if (fromIndex > toIndex) {
                    throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
                }
            }

            /**
             * Checks a permission together with its app op.
             *
             * @return 0 if granted, -1 if the permission is denied, -2 if the app op is denied
             */
            @JvmStatic
            fun checkPermission(context: Context, permission: String): Int {
                val myPid = android.os.Process.myPid()
                val myUid = android.os.Process.myUid()
                val ownPackageName: String? = context.packageName
                // -1 is PackageManager.PERMISSION_DENIED; any other result goes on to the app-op
                // check.
                if (context.checkPermission(permission, myPid, myUid) != -1) {
                    // A permission with no associated app op is granted on the permission check
                    // alone and returns 0.
                    val op = AppOpsManager.permissionToOp(permission)
                    if (op != null) {
                        // When the context reports no package name, the first package registered
                        // for this uid is used, and a uid with no packages counts as denied (-1).
                        val packageName: String = ownPackageName ?: run {
                            val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                            if (packagesForUid == null || packagesForUid.size <= 0) {
                                return -1
                            }
                            packagesForUid[0]
                        }
                        val currentUid = android.os.Process.myUid()
                        val currentPackageName = context.packageName
                        val mode: Int
                        // If the package name came from getPackagesForUid and the context still
                        // reports none, this comparison fails and the noteProxyOpNoThrow path
                        // runs.
                        if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                            // On API 29 and later the op is only checked, not noted: first for the
                            // Binder calling uid with packageName, then, only if that gave 0, for
                            // this process's uid with g_2.a(context) as the package name.
                            if (Build.VERSION.SDK_INT >= 29) {
                                val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                                val callingUid = Binder.getCallingUid()
                                // A missing AppOpsManager yields 1, which is non-zero and
                                // therefore ends as -2.
                                var result = if (appOpsManager == null) {
                                    1
                                } else {
                                    appOpsManager.checkOpNoThrow(op, callingUid, packageName)
                                }
                                if (result == 0) {
                                    val opPackageName = g_2.a(context)
                                    result = if (appOpsManager != null) {
                                        appOpsManager.checkOpNoThrow(op, myUid, opPackageName)
                                    } else {
                                        1
                                    }
                                }
                                mode = result
                            } else {
                                // Below API 29 the op is noted as a proxy op; the !! throws if the
                                // AppOpsManager service is unavailable, as it does in the else
                                // branch too.
                                mode = context.getSystemService(AppOpsManager::class.java)!!
                                        .noteProxyOpNoThrow(op, packageName)
                            }
                        } else {
                            mode = context.getSystemService(AppOpsManager::class.java)!!
                                    .noteProxyOpNoThrow(op, packageName)
                        }
                        // 0 is AppOpsManager.MODE_ALLOWED, so any other mode (ignored, errored or
                        // default) is reported as -2.
                        if (mode != 0) {
                            return -2
                        }
                    }
                    return 0
                }
                return -1
            }

            /**
             * Scale factor that makes the source fill (ordinal 0) or fit (ordinal 1) the destination.
             */
            @JvmStatic
            fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int,
                                      scale: mg.f_2): Double {
                // Sizes are widened to Double before dividing, so 50 over 100 gives 0.5, not 0; a
                // zero source dimension gives Infinity or NaN instead of throwing.
                val widthPercent = dstWidth.toDouble() / srcWidth
                val heightPercent = dstHeight.toDouble() / srcHeight
                // Example: source 200x100 into 100x100 gives widthPercent 0.5 and heightPercent
                // 1.0, so ordinal 0 returns 1.0 (fills, overflowing the width) and ordinal 1
                // returns 0.5 (fits inside).
                return when (scale.ordinal) {
                    0 -> Math.max(widthPercent, heightPercent)
                    1 -> Math.min(widthPercent, heightPercent)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            /**
             * Priority 3 is Log.DEBUG, which is below the default logLevel of 5, so debug messages
             * are dropped until logLevel is lowered.
             */
            @JvmStatic
            fun logDebug(tag: String?, message: String) {
                if (isLoggable(3)) {
                    Log.d(tag, message)
                }
            }

            /**
             * Priority 6 is Log.ERROR, so errors are written unless logLevel is raised above 6.
             */
            @JvmStatic
            fun logError(tag: String?, message: String) {
                if (isLoggable(6)) {
                    Log.e(tag, message)
                }
            }

            /**
             * Uses the same level as logError and passes a possibly null throwable straight to
             * Log.e.
             */
            @JvmStatic
            fun logException(tag: String?, message: String, e: Throwable?) {
                if (isLoggable(6)) {
                    Log.e(tag, message, e)
                }
            }

            /**
             * Passes the receiver's a(index) and c(index) results, taken at the same index, to
             * f30.b_2.e.
             */
            @JvmStatic
            fun c30.c_2.getClassIdentifier(index: Int): f30.b_2 =
                    f30.b_2.e(this.a(index), this.c(index))

            /**
             * Calls the non-public method `a` of [ar.a_2] through reflection,
             * restoring its accessibility afterwards.
             */
            @JvmStatic
            fun invokeHiddenMethod(value: String): String {
                // getDeclaredMethod finds only a method declared on ar.a_2 itself with a single
                // String parameter; otherwise NoSuchMethodException propagates.
                val declaredMethod: AccessibleObject =
                        ar.a_2::class.java.getDeclaredMethod("a", String::class.java)
                // invoke gets null as its target, so the looked-up method must be static or invoke
                // throws NullPointerException.
                val call: (AccessibleObject) -> Any? = { (it as Method).invoke(null, value) }
                // Accessibility is changed only when it was off, and the finally block switches it
                // back even if the call throws, so the Method object is left as it was found.
                val result = if (declaredMethod.isAccessible) {
                    call(declaredMethod)
                } else {
                    try {
                        declaredMethod.isAccessible = true
                        call(declaredMethod)
                    } finally {
                        declaredMethod.isAccessible = false
                    }
                }
                // A null or non-String result fails this cast and throws.
                return result as String
            }

            @JvmStatic
            fun c30.c_2.getIdentifier(index: Int): f30.f_2 = f30.f_2.h(this.b(index))

            @JvmStatic
            fun findViewTreeParent(view: View): ViewParent? {
                val parent = view.parent
                if(parent != null) return parent
                val disjointParent = view.getTag(R.id.view_tree_disjoint_parent)
                return if(disjointParent is ViewParent) disjointParent else null
            }

            /**
             * Returns false when the name is not in j.d, and true when m30.b_2.c of the descriptor
             * is in j.c and j() is empty. Otherwise it needs k_2.y to hold and at least one
             * descriptor from o() to pass this same test recursively; an empty o() ends the
             * recursion with false.
             */
            @JvmStatic
            fun hasSpecialPropertyName(callableMemberDescriptor: g20.b_2): Boolean {
                if (callableMemberDescriptor.name in j.d) {
                    if (m30.b_2.c(callableMemberDescriptor) !in j.c ||
                            !callableMemberDescriptor.j().isEmpty()) {
                        if (!k_2.y(callableMemberDescriptor)) {
                            return false
                        }
                        val overriddenDescriptors = callableMemberDescriptor.o()
                        if (overriddenDescriptors.isEmpty()) {
                            return false
                        }
                        for (overridden in overriddenDescriptors) {
                            if (hasSpecialPropertyName(overridden)) {
                                return true
                            }
                        }
                        return false
                    }
                    return true
                }
                return false
            }

            /**
             * Writes the inverse of the 4x4 [matrix] into [inverse].
             *
             * @return false if either array is too short or the matrix is singular
             */
            @JvmStatic
            fun invertMatrix(matrix: FloatArray, inverse: FloatArray): Boolean {
                // Arrays shorter than 16 return false without writing, and entries past index 15
                // are ignored. Every input is copied into locals before any write, so matrix and
                // inverse may be the same array.
                if (matrix.size >= 16 && inverse.size >= 16) {
                    val m00 = matrix[0]
                    val m01 = matrix[1]
                    val m02 = matrix[2]
                    val m03 = matrix[3]
                    val m10 = matrix[4]
                    val m11 = matrix[5]
                    val m12 = matrix[6]
                    val m13 = matrix[7]
                    val m20 = matrix[8]
                    val m21 = matrix[9]
                    val m22 = matrix[10]
                    val m23 = matrix[11]
                    val m30 = matrix[12]
                    val m31 = matrix[13]
                    val m32 = matrix[14]
                    val m33 = matrix[15]
                    // b00–b05 are the six 2x2 minors of the top two rows and b06–b11 those of the
                    // bottom two rows. The determinant is their expansion sum, and each inverse
                    // entry reuses them instead of computing 3x3 cofactors.
                    val b00 = m00 * m11 - m01 * m10
                    val b01 = m00 * m12 - m02 * m10
                    val b02 = m00 * m13 - m03 * m10
                    val b03 = m01 * m12 - m02 * m11
                    val b04 = m01 * m13 - m03 * m11
                    val b05 = m02 * m13 - m03 * m12
                    val b06 = m20 * m31 - m21 * m30
                    val b07 = m20 * m32 - m22 * m30
                    val b08 = m20 * m33 - m23 * m30
                    val b09 = m21 * m32 - m22 * m31
                    val b10 = m21 * m33 - m23 * m31
                    val b11 = m22 * m33 - m23 * m32
                    val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
                    // Only an exactly zero determinant is rejected, leaving inverse untouched; a
                    // tiny non-zero determinant still divides and can give huge or infinite
                    // entries.
                    if (det != 0.0f) {
                        val invDet = 1.0f / det
                        inverse[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet
                        inverse[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet
                        inverse[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet
                        inverse[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet
                        val negM10 = -m10
                        inverse[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet
                        inverse[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet
                        val negM30 = -m30
                        inverse[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet
                        inverse[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet
                        inverse[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet
                        inverse[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet
                        inverse[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet
                        inverse[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet
                        inverse[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet
                        inverse[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet
                        inverse[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet
                        inverse[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet
                    }
                    return !(det == 0.0f)
                }
                return false
            }

            /**
             * Adds the entries of [styles] named by [keys] to [style], or builds a new one when [style] is null.
             */
            @JvmStatic
            fun mergeStyles(style: v8.f_2?, keys: Array<String>?, styles: Map<String, v8.f_2?>): v8.f_2? {
                // With a null style: null keys give null, a single key returns that map entry
                // itself (possibly null), and several keys fold each entry into a new v8.f_2
                // through a; an empty keys array falls through and returns null.
                if (style == null) {
                    if (keys == null) {
                        return null
                    }
                    if (keys.size == 1) {
                        return styles[keys[0]]
                    }
                    if (keys.size > 1) {
                        val merged = v8.f_2()
                        for (key in keys) {
                            merged.a(styles[key])
                        }
                        return merged
                    }
                } else {
                    // With a non-null style, each named entry is passed to style.a and the same
                    // object is returned; null or empty keys leave it unchanged.
                    if (keys != null && keys.size == 1) {
                        style.a(styles[keys[0]])
                        return style
                    }
                    if (keys != null && keys.size > 1) {
                        for (key in keys) {
                            style.a(styles[key])
                        }
                    }
                }
                return style
            }

            /**
             * With the default logLevel of 5, priorities 5 and 6 pass and 2 and 3 are suppressed;
             * setting logLevel to 2 enables every wrapper.
             */
            @JvmStatic
            fun isLoggable(level: Int): Boolean = logLevel <= level

            @JvmStatic
            fun toExtractedText(value: e0_2): ExtractedText {
                val text = ExtractedText()
                val content = value.a.b
                text.text = content
                // startOffset 0 together with partialStartOffset -1 reports the whole text rather
                // than a changed span, so partialEndOffset is simply the text length.
                text.startOffset = 0
                text.partialEndOffset = content.length
                text.partialStartOffset = -1
                val selection = value.b
                // Selection start and end come from o1_2.g and o1_2.f applied to value.b.
                text.selectionStart = o1_2.g(selection)
                text.selectionEnd = o1_2.f(selection)
                // 1 marks text without line breaks as single-line
                text.flags = if ('\n' !in value.a.b) 1 else 0
                return text
            }

            /**
             * Priority 2 is Log.VERBOSE, the lowest level used here, so verbose output appears
             * only when logLevel is 2 or less.
             */
            @JvmStatic
            fun logVerbose(tag: String?, message: String) {
                if (isLoggable(2)) {
                    Log.v(tag, message)
                }
            }

            /**
             * Priority 5 is Log.WARN, equal to the default logLevel, so warnings are written
             * unless logLevel is raised above 5.
             */
            @JvmStatic
            fun logWarning(tag: String?, message: String) {
                if (isLoggable(5)) {
                    Log.w(tag, message)
                }
            }
    }
}
