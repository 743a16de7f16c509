/*
 * Checks through a Firebase callable whether a phone number belongs to a registered user and turns
 * every outcome into a Result. It returns success when the user exists, a not-registered message
 * when the user does not, and mapped error text when the call throws.
 */
package auth.migration

import app.auth.errors.AuthErrorMapper
import app.auth.errors.ForegroundExecutor
import app.auth.errors.UiTextException
import app.logging.ErrorLogger
import app.brarivel.R
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import glide.Text
import kotlin.coroutines.cancellation.CancellationException

class PhoneExistenceChecker(private val functions: FirebaseFunctions) {

    suspend fun checkPhoneRegistered(phone: String): Result<Unit> {
        return try {
            val exists = functions.callable.userExists(phone = phone)

            if (exists) {
                Result.success(Unit)
            } else {
                Result.failure(
                    ForegroundExecutor(
                        Text.ShareText(R.string.login_phone_error_notregistered)
                    )
                )
            }
        } catch (cancellation: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, since the generic catch below would
            // otherwise turn it into a failure Result.
            throw cancellation
        } catch (error: Exception) {
            ErrorLogger.instance.d(error, "User_exists failed for phone sign in")

            // The error is logged first, then wrapped as a UiTextException carrying text from
            // AuthErrorMapper.
            Result.failure(
                UiTextException(
                    AuthErrorMapper.toErrorText(@Suppress("UNUSED_VALUE") 0, error)
                )
            )
        }
    }
}
