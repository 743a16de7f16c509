/*
 * Carries an optional project id, app id and API key.
 */
package app.config

class FcmProjectConfig(
    val projectId: String? = null,
    val appId: String? = null,
    val apiKey: String? = null
)
