/*
 * Returns the receiver when it is non-null, and otherwise runs the fallback lambda, which is
 * evaluated only on null.
 */
package app.brarivel.common

fun <T: Any?> T?.ifNull(ifNullValue: () -> T) = this ?: ifNullValue()
