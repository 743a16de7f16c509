/*
 * Maps empty or whitespace-only text to null and keeps other text unchanged.
 */
package app.brarivel.feature.auth.presentation.state

/**
 * The receiver is returned as is with its own type, so "  " gives null and " a " stays " a ".
 */
internal fun <T : CharSequence> T.nullIfBlank(): T? = if (isBlank()) null else this
