/*
 * Opens the private SharedPreferences file named by KEY_NAME from the SDK application context each
 * time a store is constructed.
 */
package facebook

import android.content.Context
import android.content.SharedPreferences
import com.facebook.FacebookSdk

internal class AuthenticationTokenStore {
    private val preferences: SharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE)

    companion object {
        private val KEY_NAME = "com.facebook.AuthenticationTokenManager.SharedPreferences"
    }
}
