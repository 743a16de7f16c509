/*
 * The interface members are stubs, and the companion holds separate static helpers. allocate and
 * indexOfValue use a b_2 as parallel arrays: a holds hashes, b holds keys and c is the count, so
 * allocate must run before any lookup. The other helpers are a range-checked long-to-byte
 * conversion, a reflective unwrap, an exception check that walks superclasses, a weighted
 * main-axis measurement, and the conversion of enrollment records into MultiFactorInfo lists.
 */
package auth.util

import android.text.TextUtils
import com.google.android.gms.common.internal.l_2
import com.google.android.gms.internal.firebase_auth_api.zzagz
import com.google.android.gms.internal.measurement.zznu
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import g0.s2_2
import h40.r_2
import v.b_2
import w2.d2_2
import w2.e1_2
import w2.g1_2
import w2.h1_2
import java.io.File
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class FirebaseAuthUtils : aq.g_2, uh.a_2, ul.h0_2, w50.a_2 {

	/**
	 * a ignores its arguments, b returns null for every key, and zza only forwards to zznu.zzg().
	 */
	override fun a(key: qh.f_2, listener: sh.g_2) {
	}

	override fun b(key: qh.f_2): File? {
		return null
	}

	override fun zza(): Any? {
		return zznu.zzg()
	}

	companion object {
		const val NO_FLAGS = 0

		const val NONE = 0

		@JvmField
		var names: Array<String?>? = null

		@JvmStatic
		fun b_2.allocate(size: Int) {
			// Both arrays are replaced with new ones, which drops their entries; c is left
			// unchanged.
			this.a = IntArray(size)
			this.b = arrayOfNulls(size)
		}

		@JvmStatic
		fun toByteExact(l: Long): Byte {
			// (l shr 8) == 0 holds only for 0..255, so the condition passed to r_2.d is false for
			// -1 or 256.
			r_2.d(l, "out of range: %s", (l shr java.lang.Byte.SIZE) == 0L)
			// Keeps the low 8 bits, so 200 becomes -56.
			return l.toInt().toByte()
		}

		// Looks around the binary-search hit for an entry with the same hash and an equal key
		@JvmStatic
		fun b_2.indexOfValue(key: Any?, hash: Int): Int {
			val size = this.c
			if (size == 0) {
				return -1
			}
			val binarySearch = try {
				w.a_2.a(this.c, hash, this.a)
			} catch (e: IndexOutOfBoundsException) {
				throw ConcurrentModificationException()
			}
			// A negative result means no entry has this hash and is returned unchanged; otherwise
			// the hit can sit anywhere in a run of equal hashes.
			if (binarySearch < 0 || key == this.b[binarySearch]) {
				return binarySearch
			}
			// Scan forward through the run of equal hashes, then backward, because the hit may
			// land in the middle of it.
			var end = binarySearch + 1
			while (end < size && this.a[end] == hash) {
				if (key == this.b[end]) {
					return end
				}
				end++
			}
			var before = binarySearch - 1
			while (before >= 0 && this.a[before] == hash) {
				if (key == this.b[before]) {
					return before
				}
				before--
			}
			// No key matched, so the result is the inverse of the slot after the run: a run ending
			// before index 5 gives -6.
			return end.inv()
		}

		// Returns the first primitive field of an object whose class carries the p20.a_2 annotation
		@JvmStatic
		@Throws(IllegalAccessException::class, NoSuchFieldException::class)
		fun unwrapPrimitive(obj: Any?): Any? {
			if (obj == null) {
				return obj
			}
			val annotations = obj.javaClass.annotations
			val length = annotations.size
			for (i in 0 until length) {
				// Only an annotation of type p20.a_2 matters; objects without one are returned as
				// they are.
				if (annotations[i] is p20.a_2) {
					val declaredFields = obj.javaClass.declaredFields
					val length2 = declaredFields.size
					for (i2 in 0 until length2) {
						val field = declaredFields[i2]
						if (field.type.isPrimitive) {
							val declaredField = obj.javaClass.getDeclaredField(
								field.name
							)
							// Access is forced so that private fields can be read.
							declaredField.isAccessible = true
							return declaredField.get(obj)
						}
					}
					throw NoSuchElementException("Array contains no element matching the predicate.")
				}
			}
			return obj
		}

		@JvmStatic
		fun isProcessCanceled(th: Throwable): Boolean {
			var type: Class<*> = th.javaClass
			while (true) {
				// Comparing by canonical name means the check never needs that class loaded.
				// Subclasses match too, because the loop climbs superclasses until it reaches
				// null.
				if (type.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
					return true
				}
				type = type.superclass ?: return false
			}
		}

		// Measures the children without weight first, then shares the remaining main-axis space among the weighted ones
		@JvmStatic
		fun measureWithWeights(
			policy: s2_2,
			minMain: Int,
			minCross: Int,
			maxMain: Int,
			maxCross: Int,
			spacing: Int,
			measureScope: h1_2,
			list: List<*>,
			placeables: Array<d2_2?>,
			start: Int,
			end: Int,
			offsets: IntArray,
			layoutDirection: Int
		): g1_2 {
			val spacingLong = spacing.toLong()
			val count = end - start
			val mainAxisSizes = IntArray(count)
			var crossAxisSpace = 0
			var weightChildrenCount = 0
			var fixedSpace = 0
			var spaceAfterLastNoWeight = 0
			var totalWeight = 0.0f
			for (i in start until end) {
				val measurable = list[i] as e1_2
				val weight = c20.h0_2.n(c20.h0_2.m(measurable))
				// Weighted children are only counted in this pass. They are measured later, once
				// the leftover space is known.
				if (weight > 0.0f) {
					totalWeight += weight
					weightChildrenCount++
				} else {
					val remaining = maxMain - fixedSpace
					var placeable = placeables[i]
					if (placeable == null) {
						// An unbounded main axis keeps the child unbounded; otherwise the child
						// gets what is left, never less than 0.
						val maxSize = if (maxMain == Int.MAX_VALUE) {
							Int.MAX_VALUE
						} else {
							if (remaining < 0) 0 else remaining
						}
						placeable = measurable.J(policy.c(0, maxSize, maxCross, false))
					}
					val mainAxisSize = policy.d(placeable)
					val crossAxisSize = policy.b(placeable)
					mainAxisSizes[i - start] = mainAxisSize
					var leftover = remaining - mainAxisSize
					if (leftover < 0) {
						leftover = 0
					}
					// The gap after a child is capped by the free space. With maxMain 100,
					// fixedSpace 90, a child of 8 and spacing 10, the gap is 2.
					spaceAfterLastNoWeight = Math.min(spacing, leftover)
					fixedSpace += mainAxisSize + spaceAfterLastNoWeight
					crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
					placeables[i] = placeable
				}
			}
			val weightedSpace: Int
			if (weightChildrenCount == 0) {
				// With no weighted child after it, the trailing gap of the last fixed child is
				// removed.
				fixedSpace -= spaceAfterLastNoWeight
				weightedSpace = 0
			} else {
				// n weighted children need n-1 gaps between them. Gaps after the fixed children
				// are already counted in fixedSpace.
				val totalSpacing = (weightChildrenCount - 1) * spacingLong
				var remainingToTarget = (
					if (maxMain != Int.MAX_VALUE) {
						maxMain
					} else {
						minMain
					}
					) - fixedSpace - totalSpacing
				if (remainingToTarget < 0L) {
					remainingToTarget = 0L
				}
				val weightUnitSpace = remainingToTarget / totalWeight
				for (i in start until end) {
					// Each share is subtracted rounded, so what is left is the rounding remainder.
					// For 100 px over three weights of 1, each share is 33 and 1 px remains.
					remainingToTarget -= Math.round(
						c20.h0_2.n(c20.h0_2.m(list[i] as e1_2)) * weightUnitSpace
					).toLong()
				}
				var weightedMainAxisSize = 0
				for (i in start until end) {
					if (placeables[i] == null) {
						val measurable = list[i] as e1_2
						val parentData = c20.h0_2.m(measurable)
						val weight = c20.h0_2.n(parentData)
						if (!(weight > 0.0f)) {
							h0.a_2.b("All weights <= 0 should have placeables")
						}
						// The remainder is handed out one pixel per child in order, so in that
						// example the first weighted child gets 34 and the other two get 33.
						val remainderUnit = java.lang.Long.signum(remainingToTarget)
						val weightedSize = Math.round(weight * weightUnitSpace) + remainderUnit
						remainingToTarget -= remainderUnit.toLong()
						val childMainAxisSize = Math.max(0, weightedSize)
						val placeable = measurable.J(
							policy.c(
								if ((parentData?.b ?: true) && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0,
								childMainAxisSize,
								maxCross,
								true
							)
						)
						val mainAxisSize = policy.d(placeable)
						val crossAxisSize = policy.b(placeable)
						mainAxisSizes[i - start] = mainAxisSize
						weightedMainAxisSize += mainAxisSize
						crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
						placeables[i] = placeable
					}
				}
				// The result is clamped to at most maxMain - fixedSpace, so weighted children
				// cannot push the total past the constraint.
				var space = (weightedMainAxisSize + totalSpacing).toInt()
				val available = maxMain - fixedSpace
				if (space < 0) {
					space = 0
				}
				if (space > available) {
					space = available
				}
				weightedSpace = space
			}
			val mainAxisTotal = weightedSpace + fixedSpace
			// The main size is at least minMain; the cross size is the largest child but never
			// below minCross.
			val layoutWidth = Math.max(if (mainAxisTotal < 0) 0 else mainAxisTotal, minMain)
			val layoutHeight = Math.max(
				crossAxisSpace,
				Math.max(minCross, 0)
			)
			val positions = IntArray(count)
			policy.j(layoutWidth, mainAxisSizes, positions, measureScope)
			return policy.g(
				placeables,
				measureScope,
				positions,
				layoutWidth,
				layoutHeight,
				offsets,
				layoutDirection,
				start,
				end
			)
		}

		@JvmStatic
		fun toMultiFactorInfo(enrollment: zzagz?): MultiFactorInfo? {
			if (enrollment != null) {
				// A non-empty phone number takes priority, so such an enrollment becomes a phone
				// factor even when zzb() is also set.
				if (!TextUtils.isEmpty(enrollment.zze())) {
					val uid = enrollment.zzd()
					val displayName = enrollment.zzc()
					val timestamp = enrollment.zza()
					val phoneNumber = enrollment.zze()
					l_2.e(phoneNumber)
					// The two constructors take their arguments in different orders: timestamp
					// comes before displayName here and after it for TotpMultiFactorInfo.
					return PhoneMultiFactorInfo(uid, timestamp, displayName, phoneNumber)
				}
				// Enrollments with neither a phone number nor zzb() fall through to null.
				if (enrollment.zzb() != null) {
					val uid = enrollment.zzd()
					val displayName = enrollment.zzc()
					val timestamp = enrollment.zza()
					val totpInfo = enrollment.zzb()
					l_2.i(totpInfo, "totpInfo cannot be null.")
					return TotpMultiFactorInfo(uid, displayName, timestamp, totpInfo)
				}
			}
			return null
		}

		@JvmStatic
		fun toMultiFactorInfoList(list: List<zzagz>?): ArrayList<MultiFactorInfo> {
			// A new mutable list is always returned. Enrollments that convert to null are skipped,
			// so the result can be shorter than the input.
			if (list == null || list.isEmpty()) {
				return ArrayList()
			}
			val arrayList = ArrayList<MultiFactorInfo>()
			val it = list.iterator()
			while (it.hasNext()) {
				val multiFactorInfo = toMultiFactorInfo(
					it.next()
				)
				if (multiFactorInfo != null) {
					arrayList.add(multiFactorInfo)
				}
			}
			return arrayList
		}
	}
}
