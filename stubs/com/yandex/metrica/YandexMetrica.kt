// Stand-in for the legacy AppMetrica SDK (com.yandex.metrica, not served): the profile id is kept,
// nothing is sent.
package com.yandex.metrica

object YandexMetrica {
    @Volatile
    private var userProfileId: String? = null

    @JvmStatic
    fun setUserProfileID(userProfileID: String?) {
        userProfileId = userProfileID
    }
}
