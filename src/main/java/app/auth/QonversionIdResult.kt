/*
 * Holds a Qonversion id or an error description, and either may be null.
 */
package app.auth

data class QonversionIdResult(val id: String?, val errorDescription: String?)
