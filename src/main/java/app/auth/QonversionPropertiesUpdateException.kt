/*
 * The non-fatal recorded when Qonversion's user properties could not be set after every attempt.
 */
package app.auth

class QonversionPropertiesUpdateException(message: String) : Exception(message)
