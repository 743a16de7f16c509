/*
 * Holds an app scope and a remote config client together as public properties.
 */
package app.monitoring

import app.data.repository.RemoteConfigClient
import core.AppScope

class RemoteConfigHolder(
    val scope: AppScope,
    val remoteConfigRepository: RemoteConfigClient
)
