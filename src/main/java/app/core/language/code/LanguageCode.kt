/*
 * Reduces a stored language tag to its bare language code.
 */
package app.core.language.code

import java.util.Locale

/**
 * "pt_BR" and "pt-BR" give "pt"; a blank or unparseable tag gives null.
 */
fun String.asConcreteLanguage(): String? =
    Locale.forLanguageTag(replace('_', '-')).language.ifBlank { null }
