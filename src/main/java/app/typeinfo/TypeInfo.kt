/*
 * Key that pairs a type with an optional qualifier; when a qualifier is present, it decides
 * equality in place of the type.
 */
package app.typeinfo

import reflection.TypeClass
import reflection.TypeReference

class TypeInfo(@JvmField val type: TypeClass<*>, @JvmField val qualifier: TypeReference?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypeInfo) {
            return false
        }
        // If either side has a qualifier, only the qualifiers are compared, so equal qualifiers on
        // different types still match.
        return if (qualifier == null && other.qualifier == null) {
            type == other.type
        } else {
            qualifier == other.qualifier
        }
    }

    override fun hashCode(): Int {
        // Matches equals: equal qualifiers give equal hashes whatever the type.
        return qualifier?.hashCode() ?: type.hashCode()
    }

    override fun toString(): String {
        return "TypeInfo(${qualifier ?: type})"
    }
}
