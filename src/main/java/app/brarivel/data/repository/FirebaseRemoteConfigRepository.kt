/*
 * Reads string values from Firebase Remote Config.
 */
package app.brarivel.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class FirebaseRemoteConfigRepository @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) {
  fun getString(key: String): String? {
    // An empty value is returned as null.
    return remoteConfig.getString(key).ifEmpty { null }
  }
  companion object {
    const val PRODUCT_SET_KEY = "purchase"
  }
}
