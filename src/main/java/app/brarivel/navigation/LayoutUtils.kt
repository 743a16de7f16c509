/*
 * Groups helpers that keep no state: index and range checks that throw on bad bounds, an
 * approximate cube root, interpolation, a composable string lookup, descriptor utilities, and
 * binary searches over ParagraphInfo lists by offset, line index or y. forEachParagraphInRange
 * relies on findParagraphIndex to find where to start. The instance side implements FlagSupplier
 * by reading one of two values chosen by kind.
 */
package app.brarivel.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import appcompatwidget.ResourceManagerInternal
import builtins.KotlinBuiltIns
import com.google.android.gms.internal.measurement.zznu
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.ValueParameterDescriptor
import descriptorsimpl.ValueParameterDescriptorImpl
import descriptorutil.module
import javadescriptors.LazyJavaStaticClassScope
import lambdas.ParagraphToString
import measurement.FlagSupplier
import preconditions.Preconditions
import resolve.DescriptorUtils
import textlayout.ParagraphInfo
import textlayout.TextRange
import types.KotlinType
import uiutil.fastJoinToString

class LayoutUtils(val kind: Int) : FlagSupplier {
   companion object {

         const val LINE_BREAK_NONE = 0
         const val LINE_BREAK_START = 0
         const val LINE_BREAK_END = 0
         const val LINE_BREAK_MIDDLE = 0
         const val LINE_BREAK_FULL = 0

         const val TEXT_ALIGN_DEFAULT = 0
         const val TEXT_DIRECTION_DEFAULT = 0

       /**
        * Valid indexes run from 0 until size, so for size 3 index 3 throws.
        */
       fun checkElementIndex(index: Int, size: Int) {
           if (index < 0 || index >= size) {
               throw IndexOutOfBoundsException("index: $index, size: $size")
           }
       }

       /**
        * Unlike an element index, index may equal size, as for an insertion point.
        */
       fun checkPositionIndex(index: Int, size: Int) {
           if (index < 0 || index > size) {
               throw IndexOutOfBoundsException("index: $index, size: $size")
           }
       }

       /**
        * Bounds are checked before order: fromIndex -1 gives IndexOutOfBoundsException, while 4
        * and 2 within size 5 give IllegalArgumentException; equal indexes pass as an empty range.
        */
       fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
           if (fromIndex < 0 || toIndex > size) {
               throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
           }
           if (fromIndex > toIndex) {
               throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
           }
       }

       /**
        * Skips Any among the supertypes and takes the first class or enum class; returns its
        * static scope if that is a LazyJavaStaticClassScope, otherwise recurses into that class,
        * and returns null when no such supertype exists.
        */
       fun findBaseClassDescriptor(classDescriptor: ClassDescriptor): LazyJavaStaticClassScope? {
           return classDescriptor.defaultType.constructor.supertypes.asSequence().filterNot { KotlinBuiltIns.isAnyOrNullableAny(it) }.mapNotNull { it.constructor.declarationDescriptor }.firstNotNullOfOrNull { if (DescriptorUtils.isKindOf(it, ClassKind.CLASS) || DescriptorUtils.isKindOf(it, ClassKind.ENUM_CLASS)) it as ClassDescriptor else null }?.let { val staticScope = it.staticScope; if (staticScope is LazyJavaStaticClassScope) { staticScope } else { findBaseClassDescriptor(it) } }
       }

       /**
        * A bit-level first guess is refined by two Newton steps x - (x - a/x²)/3; for a = 8 and a
        * guess of 2.1, one step gives about 2.0047.
        */
       fun cbrt(x0311: Float): Float {
           var x0 = java.lang.Float.intBitsToFloat(((java.lang.Float.floatToRawIntBits(x0311).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852);
           x0 = x0 - (x0 - x0311 / (x0 * x0)) * 0.33333334f;
           x0 = x0 - (x0 - x0311 / (x0 * x0)) * 0.33333334f;

           return x0.toFloat()
       }

        @Composable
        fun stringResource(resId: Int): String {
            // Read so that the result follows configuration changes
            LocalConfiguration.current
            val resources = LocalContext.current.resources

            return resources.getString(resId)
        }

        /**
         * Pairs new types with old parameters by position; zip stops at the shorter input, so
         * surplus entries are dropped. Each copy keeps the old index, name, annotations, flags and
         * source, takes newOwner and the new type, and for varargs derives the element type from
         * the new type.
         */
        fun copyValueParameters(
            newValueParameterTypes: List<KotlinType>,
            oldValueParameters: Collection<ValueParameterDescriptor>,
            newOwner: CallableDescriptor
        ): ArrayList<ValueParameterDescriptorImpl> {
            // Both sizes are read but not compared
            newValueParameterTypes.size
            oldValueParameters.size
            val zippedParameters = newValueParameterTypes.zip(oldValueParameters)
            return ArrayList(zippedParameters.map { (type, oldParameter) ->
                ValueParameterDescriptorImpl(
                    newOwner,
                    null,
                    oldParameter.index,
                    oldParameter.annotations,
                    oldParameter.name,
                    type,
                    oldParameter.declaresDefaultValue(),
                    oldParameter.isCrossinline,
                    oldParameter.isNoinline,
                    if (oldParameter.varargElementType != null) newOwner.module.builtIns.getArrayElementType(type) else null,
                    oldParameter.source
                )
            })
        }

        fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? {
            return ResourceManagerInternal.get().getDrawable(context, id)
        }

        /**
         * For 10, 20 and factor 0.25 this gives 7.5 + 5 = 12.5; factors outside 0..1 extrapolate.
         */
        fun lerp(from: Float, to: Float, factor: Float) = from * (1 - factor) + to * factor

        fun lerpInt(from: Float, to: Int, factor: Int) = to + Math.round((factor - to).toDouble() * from).toInt()

        /**
         * Visits paragraphs from the one holding range.min until one starts at or past range.max,
         * skipping empty ones; with [0,5), [5,5), [5,12) and range 3..8 the callback sees the
         * first and third.
         */
        fun forEachParagraphInRange(
            paragraphs: ArrayList<ParagraphInfo>,
            range: TextRange,
            callback: (paragraph: ParagraphInfo) -> Unit
        ) {
            val startIndex = findParagraphIndex(range.min, paragraphs)
            val endExcl = paragraphs.size

            for (idx in startIndex until endExcl) {
                val paragraph = paragraphs[idx]

                if(paragraph.startIndex >= range.max) break

                if(paragraph.startIndex != paragraph.endIndex) callback(paragraph)
            }
        }

       /**
        * Each entry covers startLineIndex inclusive to endLineIndex exclusive and entries must be
        * sorted; a miss returns -(insertion point + 1), which is always negative.
        */
       fun findLineIndex(
           offset: Int,
           lineRanges: List<ParagraphInfo>
       ): Int {

           var left = 0
           var right = lineRanges.size - 1

           while(left <= right) {
               // ushr halves the sum as unsigned, so a sum past Int.MAX_VALUE still gives the
               // right midpoint.
               val mid = (left + right).ushr(1)
               val range = lineRanges[mid]

               val comparedResult = when {
                   range.startLineIndex > offset -> +1
                   range.endLineIndex <= offset -> -1
                   else -> 0
               }

               if(comparedResult < 0) {
                   left = mid + 1
               } else if(comparedResult > 0) {
                   right = mid - 1
               } else {
                   return mid
               }
           }

           // For [0,3) and [3,6), offset 7 ends with left = 2 and returns -3.
           return -(left + 1)
       }

        /**
         * y at or below 0 maps to the first paragraph without touching the list, and y at or past
         * the last bottom maps to the last; otherwise a [top, bottom) search runs, giving a
         * negative result when y falls in a gap.
         */
        fun findParagraphIndexByY(
            paragraphs: ArrayList<ParagraphInfo>,
            y: Float
        ): Int {
            if(y <= 0.0f) return 0

            if(y >= paragraphs.last().bottom)
                return paragraphs.lastIndex

            var left = 0
            var right = paragraphs.size - 1

            while(left <= right) {
                val mid = (left + right).ushr(1)
                val range = paragraphs[mid]

                when {
                    range.top > y -> right = mid - 1
                    range.bottom <= y -> left = mid + 1
                    else -> return mid
                }
            }

            return -(left + 1)
        }

        /**
         * Same search over [startIndex, endIndex); an empty list throws from last(), and a miss
         * yields a negative mid that takes the failure branch, whose message lists every
         * paragraph.
         */
        fun findParagraphIndex(it: Int, list: List<ParagraphInfo>): Int {
            val lastEnd = list.last().endIndex
            if (it > list.last().endIndex) {
                Preconditions.fail("Index $it should be less or equal than last line's end $lastEnd")
            }

            var start = 0
            var end = list.size - 1

            var mid: Int
            var guess: ParagraphInfo

            var result: Int
            loop@ while (true) {
                if (start > end) {
                    mid = -(start + 1)
                    break@loop
                }

                mid = (start + end).ushr(1); // compute mid
                guess = list.get(mid)

                result = if (guess.startIndex > it) {
                    +1
                } else {
                    if (guess.endIndex <= it) -1 else 0
                }

                if (result < 0) {
                    start = mid + 1
                } else {
                    if (result <= 0) {
                        break@loop
                    }
                    end = mid - 1
                }
            }

            result = mid

            return if (result >= 0 && result < list.size) result else {
                Preconditions.fail("Found paragraph index $result should be in range [0, ${list.size}).\n" + "Debug info: index=$it, paragraphs=[${
                    list.fastJoinToString(transform = ParagraphToString(3))
                }]")
                result
            }
        }

   }

    /**
     * Kind 13 reads zznu.zzy() and all other kinds read zznu.zzo(), each converted with toInt().
     */
    override fun zza(): Any {
        return when (kind) {
            13 -> zznu.zzy().toInt()
            else -> zznu.zzo().toInt()
        }
    }
}
