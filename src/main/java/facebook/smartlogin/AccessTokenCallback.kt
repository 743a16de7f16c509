/*
 * Reports one Graph request's outcome for an access token to the callback, either as its error or
 * as its JSON body.
 */
package facebook.smartlogin

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import facebook.smartlogin.StrapiDataBundle.SmartLoginCallback

internal class AccessTokenCallback(
    private val accessToken: String,
    private val callback: SmartLoginCallback
) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        if (response.error != null) {
            callback.onError(response.error!!.exception)
        } else {
            // A successful response without a JSON body throws IllegalStateException here instead
            // of reaching either callback.
            val data = checkNotNull(response.jsonObject)
            AccessTokenCache.cache[accessToken] = data
            callback.onSuccess(data)
        }
    }
}
