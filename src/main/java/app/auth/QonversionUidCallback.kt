/*
 * Bridges Qonversion's userInfo callback into a suspended coroutine, resuming the continuation
 * once per outcome with a QonversionIdResult. Failures are never thrown. The empty-id and error
 * paths both resume with success, carrying a null id and an error text. Before resuming, they tag
 * Crashlytics with an error type and record an IdentityException.
 */
package app.auth

import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with a [QonversionIdResult] from Qonversion's `userInfo` callback.
 */
class QonversionUidCallback(
    private val qonversionUid: GetQonversionUid,
    private val continuation: CancellableContinuation<QonversionIdResult>,
) : QonversionUserCallback {

    override fun onSuccess(user: QUser) {
        val qonversionId = user.qonversionId
        // An empty id counts as a failure and is never stored in cachedUid.
        if (qonversionId.isEmpty()) {
            val err = IdentityException("Qonversion.userInfo returned empty qonversionId")
            qonversionUid.crashlytics.b("qonversion_error_type", "empty_qonversion_id")
            qonversionUid.crashlytics.a(err)
            t70.a_2.a.i(err, "GetQonversionUid: Qonversion.userInfo returned empty qonversionId")
            continuation.resumeWith(Result.success(QonversionIdResult(null, "Empty qonversionId")))
            return
        }

        qonversionUid.cachedUid = qonversionId
        continuation.resumeWith(Result.success(QonversionIdResult(qonversionId, null)))
    }

    override fun onError(error: QonversionError) {
        val errMsg = "Qonversion.userInfo returned error: ${error.description}"
        val err = IdentityException(errMsg)
        qonversionUid.crashlytics.b("qonversion_error_type", "user_info_error")
        // The description is kept both as a Crashlytics key and as the result's error text.
        qonversionUid.crashlytics.b("qonversion_error_description", error.description)
        qonversionUid.crashlytics.a(err)
        t70.a_2.a.d(err, "GetQonversionUid: Qonversion.userInfo error: ${error.description}")
        continuation.resumeWith(Result.success(QonversionIdResult(null, error.description)))
    }
}
