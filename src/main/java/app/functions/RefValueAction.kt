/*
 * Passes the ref's element, read at each invoke, to the stored function.
 */
package app.functions

import app.credentials.Value
import kotlin.jvm.internal.Ref.ObjectRef

class RefValueAction(
	private val function: (Value) -> Unit,
	private val ref: ObjectRef<Value>,
) : () -> Unit {
	override fun invoke() {
		function(ref.element)
	}
}
