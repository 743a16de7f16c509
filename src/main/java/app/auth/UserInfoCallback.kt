/*
 * Turns Qonversion's user-info callback into a result for a suspended coroutine. Each callback
 * resumes the continuation with a QonversionIdResult that holds either an id or an error
 * description. Before resuming, both failure paths record a QonversionException to Crashlytics
 * with an error-type custom key and write it to the log.
 */
package app.auth

import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserInfoCallback(
    val fillUserIds: UserIdsFiller,
    val continuation: Continuation<QonversionIdResult>
) : QonversionUserCallback {
    override fun onError(error: QonversionError) {
        val msg = "Qonversion.userInfo returned error: ${error.description}"
        val ex = QonversionException(msg)
        fillUserIds.crashlytics.setCustomKey("qonversion_error_type", "user_info_error")
        fillUserIds.crashlytics.setCustomKey("qonversion_error_description", error.description)
        fillUserIds.crashlytics.recordException(ex)
        t60.a_2.a.d(ex, "FillUserIds: Qonversion.userInfo error: ${error.description}")
        // The id is null and the SDK's description is the error text, so the caller sees the
        // failure as a value, not as a thrown exception.
        continuation.resume(QonversionIdResult(null, error.description))
    }

    override fun onSuccess(user: QUser) {
        val qonversionId = user.qonversionId
        // An empty id is treated as a failure, not a success, and only the error-type key is set
        // on this path.
        if (qonversionId.isEmpty()) {
            val msg = "Qonversion.userInfo returned empty qonversionId"
            val ex = QonversionException(msg)
            fillUserIds.crashlytics.setCustomKey("qonversion_error_type", "empty_qonversion_id")
            fillUserIds.crashlytics.recordException(ex)
            t60.a_2.a.i(ex, "FillUserIds: $msg")
            continuation.resume(
                QonversionIdResult(null, "Empty qonversionId")
            )
        } else {
            // This is the only path where the id is non-null and the error is null.
            continuation.resume(QonversionIdResult(qonversionId, null))
        }
    }
}
