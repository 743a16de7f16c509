/*
 * Collects helpers used around member override resolution and schema reading: a graph neighbor
 * provider that yields a member's overridden members, null-check helpers that throw formatted
 * @NotNull errors, override collectors that run an OverrideChecker into a LinkedHashSet, and
 * standalone utilities for packed-float scaling, path strings and SQLite foreign key and index
 * metadata. The two wrapper collectors funnel into collectOverridesRecursive, and each helper
 * checks its own arguments first with distinct kind codes, so a failure names the right parameter
 * and method.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import android.database.Cursor
import app.measurement.FlagSupplier
import callbacks.ToggleCallback
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzoh
import compose.runtime.AccountScreenViewModel
import compose.runtime.ObservableState
import descriptors.CallableEntity
import descriptors.ClassEntity
import descriptors.ParameterEntity
import flows.StartupAuthUseCase
import javaclasses.JavaClassEntity
import javareporting.JavaErrorReporter
import names.SymbolName
import nullableshapes.NullableShape
import overriding.OverrideChecker
import overridestrategy.CollectingStrategy
import reflection.ClassRef
import reminder.ListenerEffect
import reminder.ListenerRestart
import schema.TableSchema
import serialdesc.ContextualShape
import serialdesc.SerialShape
import sqlite.QueryableDatabase
import traversal.GraphWalker
import java.io.IOException
import java.util.AbstractCollection
import java.util.TreeMap
import kotlin.jvm.functions.Function1
import kotlin.math.min

class MultiHelper(val kind: Int) : GraphWalker.NeighborProvider, FlagSupplier {

    /**
     * A null member and a member whose overriddenMembers() is null both give an empty list, so the
     * walker never receives null.
     */
    override fun neighbors(p0: Any?): Iterable<*> {
        val member = p0 as CallableEntity?
        val overridden: Collection<*>? = member?.overriddenMembers()
        if (overridden == null) {
            return emptyList<Any?>()
        }
        return overridden
    }

    /**
     * Kind 12 selects zznu.zzba(); every other kind falls through to zzoh.zzc().
     */
    override fun zza(): Any? = when(this.kind) {
        12 -> zznu.zzba()
        else -> zzoh.zzc()
    }

    companion object {

        const val DEFAULT_MODE = 0

        const val DEFAULT_FLAGS = 0

        const val DEFAULT_LIMIT = 0

        @JvmStatic
        fun throwNullArgument(kind: Int): Nothing {
            val message = when(kind) {
                18 -> "@NotNull method %s.%s must not return null"
                else -> "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            }

            // Sized to the number of %s slots in the chosen message, two for kind 18 and three
            // otherwise, so the kind 18 branch below must not write os[2].
            val os = arrayOfNulls<Any>(when (kind) { 18 -> 2 else -> 3 })

            when(kind) {
                // The parameter name goes in the first slot; kinds 0, 6, 12 and 19 are not listed
                // and fall to "name".
                1, 7, 13 -> os[0] = "membersFromSupertypes"
                2, 8, 14 -> os[0] = "membersFromCurrent"
                3, 9, 15 -> os[0] = "classDescriptor"
                4, 10, 16 -> os[0] = "errorReporter"
                5, 11, 17 -> os[0] = "overridingUtil"
                20 -> os[0] = "annotationClass"
                18 -> os[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                else -> os[0] = "name"
            }

            when (kind) {
                18 -> os[1] = "resolveOverrides"
                else -> os[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            }

            // Method name for the last slot: kinds 0 to 5 give the non-static variant, 6 to 11 the
            // static one, 12 to 17 plain resolveOverrides, and 19 and 20 the annotation lookup.
            when (kind) {
                6, 7, 8, 9, 10, 11 -> os[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> os[2] = "resolveOverrides"
                19, 20 -> os[2] = "getAnnotationParameterByName"
                18 -> {}
                else -> os[2] = "resolveOverridesForNonStaticMembers"
            }

            throw when (kind) {
                18 -> IllegalStateException(String.format(message, *os))
                else -> IllegalArgumentException(String.format(message, *os))
            }
        }

        /**
         * Requires exactly one constructor: singleOrNull gives null for a class with none or
         * several, and the result is then null. Otherwise returns the first constructor parameter
         * whose name equals name, or null if none matches. A null name or class throws through
         * kinds 19 and 20.
         */
        @JvmStatic
        fun findPropertyByName(name: SymbolName?, e: ClassEntity?): ParameterEntity? {
            if (name == null) throwNullArgument(19)
            if (e == null) throwNullArgument(20)
            return e.constructors().singleOrNull()
                ?.parameters()
                ?.firstOrNull { it.name == name }
        }

        @JvmStatic
        fun resolveClassifier(e: SerialShape): ClassRef? = when (e) {
            is ContextualShape -> null
            // resolving the wrapped shape always fails with a null shape
            is NullableShape -> throw NullPointerException()
            else -> null
        }

        /**
         * Among the references only collection1 may be null; the others are checked with kinds 12,
         * 13, 15, 16 and 17. The result is the same LinkedHashSet handed to the CollectingStrategy
         * together with r and z, so it holds whatever the strategy adds while resolveOverrides
         * runs, in insertion order.
         */
        @JvmStatic
        fun collectOverridesRecursive(
            f: SymbolName?,
            collection: Collection<*>?,
            collection1: Collection<*>?,
            e: ClassEntity?,
            r: ToggleCallback?,
            n: OverrideChecker?,
            z: Boolean,
        ): LinkedHashSet<Any?> {
            if (f == null) throwNullArgument(12)
            if (collection == null) throwNullArgument(13)
            if (e == null) throwNullArgument(15)
            if (r == null) throwNullArgument(16)
            if (n == null) throwNullArgument(17)
            val set = LinkedHashSet<Any?>()
            n.resolveOverrides(f, collection, collection1, e, CollectingStrategy(r, set, z))
            return set
        }

        /**
         * Leaves collection unchecked here; a null one is still rejected inside
         * collectOverridesRecursive with kind 13, whose message names membersFromSupertypes and
         * resolveOverrides. Passes z as false.
         */
        @JvmStatic
        fun collectOverridesNonRecursive(
            f: SymbolName?,
            collection: AbstractCollection<*>?,
            collection1: Collection<*>?,
            e: ClassEntity?,
            r: ToggleCallback?,
            n: OverrideChecker?,
        ): LinkedHashSet<Any?> {
            if (f == null) throwNullArgument(0)
            if (e == null) throwNullArgument(3)
            if (r == null) throwNullArgument(4)
            if (n == null) throwNullArgument(5)
            return collectOverridesRecursive(f, collection, collection1, e, r, n, false)
        }

        /**
         * Works like the other wrapper but passes z as true; the JavaClassEntity and
         * JavaErrorReporter go where a ClassEntity and a ToggleCallback are expected, and
         * collection1 may be null.
         */
        @JvmStatic
        fun collectOverridesWithSupertypes(
            f: SymbolName?,
            collection: Collection<*>?,
            collection1: AbstractCollection<*>?,
            e: JavaClassEntity?,
            h: JavaErrorReporter?,
            n: OverrideChecker?,
        ): LinkedHashSet<Any?> {
            if (f == null) throwNullArgument(6)
            if (collection == null) throwNullArgument(7)
            if (e == null) throwNullArgument(9)
            if (h == null) throwNullArgument(10)
            if (n == null) throwNullArgument(11)
            return collectOverridesRecursive(f, collection, collection1, e, h, n, true)
        }

        /**
         * Passes number through i_2.h to get an ObservableState, then launches an effect carrying
         * a ListenerEffect built from item, s and that state. When z() on the restarted composer
         * returns a scope, a ListenerRestart holding the same item, s, number and r is stored on
         * it.
         */
        @JvmStatic
        fun ShowComposable(item: androidx.fragment.app.v_2, s: String, number: Function1<*, *>, composer: androidx.compose.runtime.a_2, r: Int) {
            val restartedComposer = composer.t(449538491)
            val observeAsState: ObservableState = androidx.compose.runtime.i_2.h(number, restartedComposer)
            AccountScreenViewModel.launchEffect(item, s, ListenerEffect(item, s, observeAsState), restartedComposer)
            val scope = restartedComposer.z()
            if (scope != null) {
                scope.d = ListenerRestart(item, s, number, r)
            }
        }

        /**
         * Each Long packs two floats, the first in the high 32 bits and the second in the low 32
         * bits; the result is the smaller of the per-component ratios l1 / l. Example: l holding
         * (100, 50) and l1 holding (200, 200) give ratios 2 and 4, so 2. A zero component in l
         * divides to infinity or NaN, and a NaN ratio makes the result NaN.
         */
        @JvmStatic
        fun minScaleRatio(l: Long, l1: Long): Float = min(Float.fromBits((l1 shr 32).toInt()) / Float.fromBits((l shr 32).toInt()), Float.fromBits((l1 and 0xffffffff).toInt()) / Float.fromBits((l and 0xffffffff).toInt()))

        // Looks the key up again when the index no longer points at it
        @JvmStatic
        fun indexOfKey(index: Int, provider: androidx.compose.foundation.lazy.layout.b_2, more: Any?): Int {
            // The lookup through d(more) runs only when a key is given, a() is non-zero, and index
            // is either past a() or no longer matches e(index); a -1 from d falls back to
            // returning index unchanged.
            if (more != null && provider.a() != 0 && (index >= provider.a() || more != provider.e(index))) {
                val found = provider.d(more)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        /**
         * Emits a "$"-rooted path from the first i entries: codes 1 and 2 add the is1 value in
         * brackets, codes 3, 4 and 5 add '.' plus the ss name (just '.' when that name is null),
         * and any other code adds nothing. Example: i = 2, iss = [3, 1], ss = ["items", null], is1
         * = [0, 4] gives "$.items[4]". Each array needs at least i elements.
         */
        @JvmStatic
        fun buildPathString(i: Int, iss: IntArray, ss: Array<String?>, is1: IntArray): String {
            val sb = StringBuilder().apply { append('$') }
            for (i1 in 0 until i) {
                when (iss[i1]) {
                    1, 2 -> sb.append('[').append(is1[i1]).append(']')
                    3, 4, 5 -> {
                        sb.append('.')
                        ss[i1]?.let { sb.append(it) }
                    }
                }
            }
            return sb.toString()
        }

        /**
         * Wraps an ObservePreferenceChangesCollector for the given preferences, key and optional
         * reader function, with null as its last argument, in a StartupAuthUseCase.
         */
        @JvmStatic
        fun observePreference(preferences: SharedPreferences, key: String, function: Function1<SharedPreferences, *>?): StartupAuthUseCase<Any?> = StartupAuthUseCase<Any?>(ObservePreferenceChangesCollector(preferences, key, function, null))

        /**
         * Reads every remaining row of a cursor shaped like SQLite's foreign_key_list output into
         * entries, then sorts them by the entries' natural order. The cursor is only advanced, not
         * closed, so the caller keeps ownership of it. Column indexes are resolved once before the
         * loop.
         */
        @JvmStatic
        fun readForeignKeys(cursor: Cursor): List<TableSchema.ForeignKeyEntry> {
            val columnIndex = cursor.getColumnIndex("id")
            val columnIndex2 = cursor.getColumnIndex("seq")
            val columnIndex3 = cursor.getColumnIndex("from")
            val columnIndex4 = cursor.getColumnIndex("to")
            return buildList {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(columnIndex)
                    val seq = cursor.getInt(columnIndex2)
                    val from: String = cursor.getString(columnIndex3)
                    val to: String = cursor.getString(columnIndex4)
                    add(TableSchema.ForeignKeyEntry(from, id, seq, to))
                }
            }.sorted()
        }

        /**
         * Reads SQLite's index_xinfo for the named index inside use, so the cursor is closed on
         * every path, and returns null if any of the four expected columns is absent. Rows with a
         * negative cid, which SQLite uses for rowid and expression entries, are skipped. Names and
         * sort orders are keyed by seqno in TreeMaps, so both lists follow index position whatever
         * the row order; for example seqno 1 "b" desc 1 and seqno 0 "a" desc 0 give columns [a, b]
         * and orders [ASC, DESC].
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readIndexInfo(db: QueryableDatabase, name: String, unique: Boolean): TableSchema.IndexEntry? {
            val cursor = db.query("PRAGMA index_xinfo(`$name`)")
            return cursor.use {
                val columnIndex = cursor.getColumnIndex("seqno")
                val columnIndex2 = cursor.getColumnIndex("cid")
                val columnIndex3 = cursor.getColumnIndex("name")
                val columnIndex4 = cursor.getColumnIndex("desc")
                if (columnIndex == -1 || columnIndex2 == -1 || columnIndex3 == -1 || columnIndex4 == -1) {
                    null
                }
                else {
                    val treeMap = TreeMap<Int, String>()
                    val treeMap2 = TreeMap<Int, String>()
                    while (cursor.moveToNext()) {
                        val cid = cursor.getInt(columnIndex2)
                        if (cid >= 0) {
                            val seqno = cursor.getInt(columnIndex)
                            val columnName = cursor.getString(columnIndex3)
                            val order = if(cursor.getInt(columnIndex4) > 0) "DESC" else "ASC"
                            treeMap[seqno] = columnName
                            treeMap2[seqno] = order
                        }
                    }
                    TableSchema.IndexEntry(name, unique, treeMap.values.toList(), treeMap2.values.toList())
                }
            }
        }
    }
}
