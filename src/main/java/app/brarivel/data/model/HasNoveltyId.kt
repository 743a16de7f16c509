/*
 * Contract for models that carry a string noveltyId.
 */
package app.brarivel.data.model

interface HasNoveltyId {
    val noveltyId: String
}
