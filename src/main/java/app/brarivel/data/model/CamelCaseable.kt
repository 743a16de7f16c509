/*
 * Declares a contract for types that expose a camelCase string value.
 */
package app.brarivel.data.model

interface CamelCaseable {
    val camelCase: String
}
