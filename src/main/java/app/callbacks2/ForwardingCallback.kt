/*
 * Adapts one stored target to two callback roles: as an OkHttp callback it completes a settable
 * result with either the response or the I/O exception, and as an event receiver it logs each
 * bundle through an event connector. Each method casts target, so only the role matching its
 * runtime type works.
 */
package app.callbacks2

import analyticsconnector.EventConnector
import android.os.Bundle
import crashanalytics.EventReceiver
import data.StrapiDataSource
import futures.SettableResult
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ForwardingCallback : Callback, EventReceiver {

    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor(strapiDataSource: StrapiDataSource) {
        this.target = strapiDataSource
    }

    override fun onEvent(bundle: Bundle) {
        val connector = this.target as EventConnector
        connector.logEvent("clx", "_ae", bundle)
    }

    override fun onFailure(call: Call, e: IOException) {
        val result = this.target as SettableResult
        result.setException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        val result = this.target as SettableResult
        result.set(response)
    }
}
