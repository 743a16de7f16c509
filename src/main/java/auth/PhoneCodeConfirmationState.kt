/*
 * Immutable UI state for the code entry step, with code length capped at six by default.
 */
package auth

import y0.Editor
import glide.Text

data class PhoneCodeConfirmationState(
  val phoneNumber: String,
  val codeTextState: Editor,
  val codeError: Text?,
  val resendCodeDelay: String?,
  val codeMaxLength: Int = CODE_MAX_LENGTH,
) {

  companion object {

    const val CODE_MAX_LENGTH = 6
  }
}
