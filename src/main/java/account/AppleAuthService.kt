/*
 * The check before a phone sign-in sends its code: the number must belong to a registered user
 * (User_exists); an unknown number fails with "number does not exist".
 */
package account

import app.auth.errors.UserExistsError
import app.auth.errors.AuthCredentials
import app.auth.errors.LoginStepException
import app.brarivel.R
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.navigation.UiText
import kotlinx.coroutines.CancellationException

class AppleAuthService(private val functions: FirebaseFunctions) {

    suspend fun requestPhoneCode(phoneNumber: String): Result<Unit> {
        val exists = try {
            functions.userCalls.userExists(phoneNumber = phoneNumber)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(LoginStepException(AuthCredentials.USER_EXISTS, e))
        }
        return if (exists) Result.success(Unit)
        else Result.failure(UserExistsError(UiText.EmojiIcon(R.string.auth_phone_error_number_does_not_exist)))
    }
}
