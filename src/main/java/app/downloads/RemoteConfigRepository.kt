package app.downloads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's Remote Config: the config the screens read flags from, and how many fetches have
 * activated new values (the startup fetch's listener raises it).
 */
class RemoteConfigRepository {
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    val updateCount = MutableStateFlow(0)
}
