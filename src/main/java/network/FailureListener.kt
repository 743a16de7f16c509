/*
 * A network response callback and the handler it forwards to (app.country.FailureForwarder).
 */
package network

import java.io.IOException

interface FailureListener {
    fun onResponse(source: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}

interface NetworkCallbackHandler {
    fun handleResponse(source: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
