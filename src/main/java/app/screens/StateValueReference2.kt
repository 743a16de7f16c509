package app.screens

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

/* bound property reference that reads the value of a State */
class StateValueReference2(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * Reads State.value on every call, so it always returns the current value.
     */
    override fun get(): Any? = (receiver as State<*>).value
}
