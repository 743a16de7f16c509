/*
 * Provides small helpers for attribute sets and collections: a default supplier whose result
 * depends on `kind`, null and negativity checks that throw with descriptive messages, and
 * conversions between an ElementGroup and the group attribute held in an AttributeSet. The
 * factory's only state is the `kind` fixed at construction, which every `invoke` reads. The
 * attribute helpers never modify the receiver set itself; each returns either the receiver or a
 * set built through AttributeSet.create or the AttributeSet constructor.
 */
package app.collections

import attributes.Attribute
import attributes.AttributeSet
import attributes.GroupAttribute
import attributes.group
import attributes.groupAttributeAccessor
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzpl
import groups.ElementGroup
import registry.NextIdProvider
import suppliers.ProtoDefaultSource
import values.IntBox

public class ComponentFactory(
    public val kind: Int,
) : ProtoDefaultSource<Any> {

    /**
     * Only kind 6 takes the first branch. DEFAULT_KIND and UNSET_KIND, both 0, and every other
     * value fall through to zzpl.zze().
     */
    override fun invoke(): Any {
        when (kind) {
            KOTLIN_KIND -> {
                return zznu.zzam()
            }
            else -> return zzpl.zze()
        }
    }

    public companion object {
        @JvmStatic
        public fun intBoxOf(value: Int): IntBox = IntBox(value)

        @JvmStatic
        public fun checkEntryNotNull(
            key: Any?,
            value: Any?,
        ) {
            // The key is checked first, so an entry where both are null reports the key, as "null
            // key in entry: null=null".
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            } else if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        public fun checkNonnegative(
            value: Int,
            name: String,
        ) {
            // Zero passes. For -1 with name "size", this throws IllegalArgumentException with
            // "size cannot be negative but was: -1".
            require(value >= 0) { "$name cannot be negative but was: $value" }
        }

        // Swaps the group attribute of this set for one holding [group]; an empty group only removes it.
        @JvmStatic
        public fun AttributeSet.withGroup(group: ElementGroup): AttributeSet {
            var set = this
            // This is an identity check, so an equal but distinct group still goes through the
            // removal and re-add below.
            if (set.group === group) {
                return set
            }
            val current = set.store[groupAttributeAccessor.id] as GroupAttribute?
            if (current != null) {
                set = if (!set.isEmpty()) {
                    val kept = ArrayList<Attribute>()
                    for (attribute in set.store) {
                        if (attribute != current) {
                            kept.add(attribute)
                        }
                    }
                    // A new set is built only when the old group attribute was actually dropped;
                    // otherwise the same instance is kept.
                    if (kept.size != set.store.size) {
                        AttributeSet.create(kept)
                    } else {
                        set
                    }
                } else {
                    set
                }
            }
            // The attribute is added only when its id slot is free. Otherwise the set left after
            // removal is returned, which for an empty group means the group attribute is simply
            // gone.
            if (group.iterator().hasNext() || !group.isEmpty()) {
                val attribute = GroupAttribute(group)
                val name = attribute.key.qualifiedName!!
                val companion = AttributeSet.Companion
                val index = companion.idFor(companion.idsByName, name, NextIdProvider(companion))
                if (set.store[index] == null) {
                    if (set.isEmpty()) {
                        return AttributeSet(listOf(attribute))
                    }
                    return AttributeSet.create(set.toList() + attribute)
                }
            }
            return set
        }

        @JvmStatic
        public fun ElementGroup.toAttributeSet(): AttributeSet {
            // An empty group maps to the shared EMPTY set rather than to a set holding an empty
            // group attribute, matching withGroup.
            if (isEmpty()) {
                return AttributeSet.EMPTY
            }
            return AttributeSet.create(listOf(GroupAttribute(this)))
        }

        public const val DEFAULT_KIND: Int = 0

        private const val KOTLIN_KIND: Int = 6

        public const val UNSET_KIND: Int = 0
    }
}
