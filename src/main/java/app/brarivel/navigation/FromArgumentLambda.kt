package app.brarivel.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.auth.phone.PhoneCodeConfirmationState

/**
 * Kind 0 types a navigation argument as a String. Any other kind clears the code error
 * on a PhoneCodeConfirmationState.
 */
class FromArgumentLambda(val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      (p1 as NavArgumentBuilder).type = NavType.StringType
      Unit
    }
    else -> (p1 as PhoneCodeConfirmationState).copy(codeError = null)
  }
}
