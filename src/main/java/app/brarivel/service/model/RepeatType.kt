/*
 * Lists three repeat modes: none, all, or a single item.
 */
package app.brarivel.service.model

enum class RepeatType {
    NONE,
    ALL,
    SINGLE
}
