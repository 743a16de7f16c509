/*
 * Signs in with a Facebook access token. The token string becomes a Firebase Facebook credential,
 * which is passed to signInOrLink on the stored object. That object is cast to
 * AnonymousAuthManager only at call time.
 */
package flow

import app.auth.usecase.AnonymousAuthManager
import app.content.strapi.StrapiDataSource
import com.facebook.AccessToken
import com.google.firebase.auth.FacebookAuthProvider

class FacebookAuthenticator(strapiDataSource: Any) {

    private val auth: Any = strapiDataSource

    constructor(strapiDataSource: StrapiDataSource) : this(strapiDataSource as Any)

    suspend fun signInWithFacebook(accessToken: AccessToken) =
        (auth as AnonymousAuthManager).signInOrLink(FacebookAuthProvider.getCredential(accessToken.token))
}
