/*
 * Defines a one-constant enum whose only value, RESTART, signals an event.
 */
package app.brarivel.ui.language.model

enum class LanguageEvent { RESTART }
