/*
 * Fallback country when the locale's country has no known phone code.
 */
package app.brarivel.feature.country

internal val defaultCountry = "US"
