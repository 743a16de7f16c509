/*
 * Declares an empty Kotlin singleton object, with no members or state.
 */
package logger

object SingletonHolder
