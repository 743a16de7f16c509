/*
 * Contract for tags exposing a string id and an Int localized value.
 */
package app.brarivel.data.model

interface Tag {
	val id: String
	val localized: Int
}
