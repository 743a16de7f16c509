/*
 * Declares suspending operations on notification records, looked up by Android ID, group, collapse
 * key or ID, together with NotificationData, a plain holder for one record's fields. Every
 * operation returns Any?, so callers must cast each result to whatever the implementation
 * produces.
 */
package app.network

/**
 * Every member suspends, so calls must come from a coroutine or another suspend function.
 */
interface RemoteApi {
    /**
     * The group string is passed as given; the shape of the result is left to the implementation.
     */
    suspend fun listForGroup(group: String): Any?

    suspend fun markDismissed(androidId: Int): Any?

    suspend fun markConsumed(
        androidId: Int,
        dismissed: Boolean,
        group: String?,
        clearGroup: Boolean,
    ): Any?

    suspend fun findAndroidIdForGroup(group: String, summary: Boolean): Any?

    suspend fun saveNotification(
        id: String,
        groupId: String?,
        collapseKey: String?,
        dismissIdentical: Boolean,
        opened: Boolean,
        androidId: Int,
        title: String?,
        message: String?,
        expireTime: Long,
        fullData: String,
    ): Any?

    suspend fun exists(id: String?): Any?

    suspend fun findAndroidIdForCollapseKey(collapseKey: String): Any?

    suspend fun listOutstanding(excludedAndroidIds: ArrayList<Int>?): Any?

    suspend fun deleteExpired(): Any?

    suspend fun createSummary(androidId: Int, groupId: String): Any?

    suspend fun findGroupId(androidId: Int): Any?

    suspend fun clearOldestOverLimit(count: Int, limit: Int): Any?

    suspend fun findNotification(androidId: Int): Any?

    class NotificationData(
        val androidId: Int,
        val id: String,
        val fullData: String,
        val createdAt: Long,
        val title: String?,
        val message: String?,
    )
}
