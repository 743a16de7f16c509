/*
 * Exposes read-only availability and update flags, an update status and a platform whose enum
 * carries a numeric code.
 */
package app.push

interface DeviceInfo {

    val isAvailable: Boolean

    val isInstalled: Boolean

    val isEnabledByUser: Boolean

    val isSupported: Boolean

    val isReady: Boolean

    val isUpdateRequired: Boolean

    val updateStatus: UpdateStatus

    fun getPlatform(): Platform

    /**
     * Platform together with its numeric code.
     */
    enum class Platform(val value: Int) {
        /**
         * Codes do not follow declaration order, so use value, not ordinal.
         */
        Fire(2), Android(1), Huawei(13)
    }

    enum class UpdateStatus {
        MISSING, OUTDATED, OK
    }
}
