package app.util2

import android.database.Cursor
import android.util.Log
import app.core2.Helpers
import collections.CollectionUtils
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzpl
import debug.DebugLog
import descriptors.ArticleContentView
import descriptors.ClassDescriptor
import descriptors.PlayerScreen
import descriptorutils.Builtins
import formatting.ListFormatter
import lambdas.TransformFunction
import schema.TableInfo
import sqlite.SqliteDatabase
import suppliers.ProtoDefaultSource
import text.AccountScreenState
import text.TextRangeUtils
import types.KotlinType
import types.TypeSubstitutor
import types.Variance
import types.VolumeState
import java.io.IOException
import java.util.TreeMap
import kotlin.math.abs

/**
 * Instances act as a ProtoDefaultSource whose get result is fixed by the variant passed at
 * construction.
 */
class AppUtils(
    @JvmField val variant: Int,
) : ProtoDefaultSource {
    companion object {
        @JvmField
        var logLevel: Int = Log.WARN

        @JvmStatic
        fun findMatchingOrdinal(ordinal: Int): Int {
            val values = listOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                val zero = value - 1
                if (zero == ordinal) return value
            }
            return 1
        }

        // Stores the fraction clamped to [0, 1], or NaN when clamping moved it beyond tolerance;
        // returns 1 when a valid value was stored.
        @JvmStatic
        fun clampAndStoreFraction(
            fraction: Float,
            output: FloatArray,
            offset: Int,
        ): Int {
            var clamped = if (fraction < 0f) 0f else fraction
            if (clamped > 1f) clamped = 1f
            // Example: 1.5 clamps to 1 with a difference of 0.5, so NaN is stored and 0 returned;
            // 1.000001f clamps to 1 within tolerance and 1 is returned. A NaN input fails every
            // comparison, is stored as NaN and returns 0.
            if (abs(clamped - fraction) > 1.05e-6f) clamped = Float.NaN
            output[offset] = clamped
            return if (!clamped.isNaN()) 1 else 0
        }

        /**
         * Needs a non-empty list sorted by line, with each paragraph covering the half-open range
         * [startLine, endLine). For paragraphs [0,3) and [3,5), offset 3 gives 1, while offset 5
         * is only logged and the search returns -3, which is also logged and then returned.
         */
        @JvmStatic
        fun findParagraphIndex(
            offset: Int,
            paragraphs: List<AccountScreenState>,
        ): Int {
            val last = paragraphs.last()
            if (offset > last.endLine) {
                DebugLog.log("Index $offset should be less or equal than last line's end ${last.endLine}")
            }
            val index = paragraphs.binarySearch { paragraph ->
                when {
                    paragraph.startLine > offset -> 1
                    paragraph.endLine <= offset -> -1
                    else -> 0
                }
            }
            if (index !in paragraphs.indices) {
                DebugLog.log(
                    "Found paragraph index $index should be in range [0, ${paragraphs.size}).\n" +
                        "Debug info: index=$offset, paragraphs=[${ListFormatter.join(paragraphs, null, TransformFunction(2), 31)}]",
                )
            }
            return index
        }

        /**
         * Starts at the paragraph holding the range start and walks forward. Paragraphs whose
         * startLine equals endLine hold no lines and are skipped.
         */
        @JvmStatic
        fun forEachParagraphInRange(
            paragraphs: ArrayList<AccountScreenState>,
            range: Long,
            block: (AccountScreenState) -> Unit,
        ) {
            val startIndex = findParagraphIndex(TextRangeUtils.start(range), paragraphs)
            var index = startIndex
            val size = paragraphs.size
            while (true) {
                if (index >= size) return
                val line = paragraphs[index]
                // The range end is exclusive, so a paragraph starting exactly at it is not
                // visited.
                if (line.startLine >= TextRangeUtils.end(range)) {
                    break
                }
                if (line.startLine != line.endLine) {
                    block(line)
                }
                index++
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIndexInfo(
            database: SqliteDatabase,
            indexName: String,
            unique: Boolean,
        ): TableInfo.Index? {
            val queryPlan = "PRAGMA index_xinfo(`$indexName`)"
            return database.query(queryPlan).use { cursor ->
                val seqnoIndex = cursor.getColumnIndex("seqno")
                val cidIndex = cursor.getColumnIndex("cid")
                val nameIndex = cursor.getColumnIndex("name")
                val descIndex = cursor.getColumnIndex("desc")
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    return null
                }
                val orders = TreeMap<Int, String>()
                val columnNames = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    val cid = cursor.getInt(cidIndex)
                    // Rows with a negative cid describe the rowid or an expression rather than a
                    // named table column, so they are left out of the index.
                    if (cid < 0) {
                        continue
                    }
                    val sequence = cursor.getInt(seqnoIndex)
                    val columnName = cursor.getString(nameIndex)
                    val desc = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
                    // Both TreeMaps are keyed by seqno, so the lists come out in index key order
                    // whatever order the rows arrive in; orders holds column names and columnNames
                    // holds the direction strings.
                    orders[sequence] = columnName
                    columnNames[sequence] = desc
                }
                val columns = orders.values.toList()
                val orderList = columnNames.values.toList()
                TableInfo.Index(indexName, unique, columns, orderList)
            }
        }

        /**
         * Log constants rise from VERBOSE (2) to ASSERT (7); with logLevel at WARN (5), DEBUG (3)
         * is rejected and ERROR (6) passes.
         */
        @JvmStatic
        fun isLoggable(level: Int): Boolean {
            return logLevel <= level
        }

        /**
         * This and the following wrappers forward to android.util.Log only when isLoggable accepts
         * their fixed level.
         */
        @JvmStatic
        fun logVerbose(
            tag: String,
            message: String,
        ) {
            if (isLoggable(Log.VERBOSE)) {
                Log.v(tag, message)
            }
        }

        @JvmStatic
        fun logDebug(
            tag: String,
            message: String,
        ) {
            if (isLoggable(Log.DEBUG)) {
                Log.d(tag, message)
            }
        }

        @JvmStatic
        fun logError(
            tag: String,
            message: String,
        ) {
            if (isLoggable(Log.ERROR)) {
                Log.e(tag, message)
            }
        }

        @JvmStatic
        fun logWarning(
            tag: String,
            message: String,
        ) {
            if (isLoggable(Log.WARN)) {
                Log.w(tag, message)
            }
        }

        @JvmStatic
        fun logErrorWithThrowable(
            tag: String,
            message: String,
            tr: Throwable,
        ) {
            if (isLoggable(Log.ERROR)) {
                Log.e(tag, message, tr)
            }
        }

        /**
         * Positions at or above 0 return 0 without touching the list, and positions at or past the
         * last bottom return lastIndex. Between those, paragraphs cover [top, bottom), and a
         * position falling in a gap yields a negative insertion point.
         */
        @JvmStatic
        fun findIndexByVerticalPosition(
            paragraphs: ArrayList<AccountScreenState>,
            pixelPosition: Float,
        ): Int {
            if (pixelPosition <= 0) {
                return 0
            }
            val last = paragraphs.last()
            if (pixelPosition >= last.bottom) {
                return paragraphs.lastIndex
            }
            return paragraphs.binarySearch { element ->
                when {
                    element.top > pixelPosition -> 1
                    element.bottom <= pixelPosition -> -1
                    else -> 0
                }
            }
        }

        /**
         * Matches character offsets against half-open [startOffset, endOffset) without clamping.
         * For [0,10) and [10,25), offset 10 gives 1 and offset 30 gives -3.
         */
        @JvmStatic
        fun findIndexByRange(
            offset: Int,
            paragraphs: List<AccountScreenState>,
        ): Int {
            return paragraphs.binarySearch { paragraph ->
                when {
                    paragraph.startOffset > offset -> 1
                    paragraph.endOffset <= offset -> -1
                    else -> 0
                }
            }
        }

        /**
         * Reads the id, seq, from and to columns from the cursor's current position onward and
         * leaves closing to the caller. The result keeps cursor row order and is passed through
         * markReadOnly before conversion.
         */
        @JvmStatic
        fun readForeignKeyList(cursor: Cursor): List<TableInfo.ForeignKey> {
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val tableIndex = cursor.getColumnIndex("from")
            val onUpdateIndex = cursor.getColumnIndex("to")
            val result = Helpers.createList<TableInfo.ForeignKey>()
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                val seq = cursor.getInt(seqIndex)
                val fromTable = cursor.getString(tableIndex)
                val toTable = cursor.getString(onUpdateIndex)
                result.add(TableInfo.ForeignKey(fromTable, id, seq, toTable))
            }
            return CollectionUtils.toList(Helpers.markReadOnly(result))
        }

        /**
         * Substitutes the intersection of the parameter's upper bounds with a substitutor built
         * over the type constructors of its container's parameters. OUT variance matches how a
         * star projection is read, and a null substitution falls back to builtIns.defaultType.
         * Only ArticleContentView and ClassDescriptor containers are accepted, and any other
         * container throws IllegalArgumentException.
         */
        @JvmStatic
        fun buildStarProjection(typeParameter: PlayerScreen): KotlinType {
            val containingDeclaration = typeParameter.containingDeclaration
            val typeArguments = if (containingDeclaration is ArticleContentView) {
                val typeParameters = containingDeclaration.typeConstructor.parameters
                val typeParametersTypeConstructors =
                    typeParameters.map { typeParameter -> typeParameter.typeConstructor }
                val parametersUpperBounds = typeParameter.upperBounds
                val builtIns = Builtins.builtInsOf(typeParameter)
                TypeSubstitutor.create(VolumeState(typeParametersTypeConstructors)).substitute(
                    CollectionUtils.intersectTypes(parametersUpperBounds),
                    Variance.OUT_VARIANCE,
                ) ?: builtIns.defaultType
            } else if (containingDeclaration is ClassDescriptor) {
                val typeParameters = containingDeclaration.typeParameters
                val typeParametersTypeConstructors =
                    typeParameters.map { typeParameter -> typeParameter.typeConstructor }
                val parametersUpperBounds = typeParameter.upperBounds
                val builtIns = Builtins.builtInsOf(typeParameter)
                TypeSubstitutor.create(VolumeState(typeParametersTypeConstructors)).substitute(
                    CollectionUtils.intersectTypes(parametersUpperBounds),
                    Variance.OUT_VARIANCE,
                ) ?: builtIns.defaultType
            } else {
                throw IllegalArgumentException(
                    "Unsupported descriptor type to build star projection type based on type parameters of it",
                )
            }
            return typeArguments
        }
    }

    /**
     * Only variant 6 selects the zznu source; every other value, including negatives, falls
     * through to zzpl.
     */
    override fun get(): Any? {
        return when (variant) {
            6 -> zznu.zzr()
            else -> zzpl.zzf()
        }
    }
}
