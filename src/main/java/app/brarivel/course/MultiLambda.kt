/*
 * Gives several call sites one function object. The constructor's kind picks a branch in invoke,
 * which casts the untyped argument to the type that branch expects and returns Unit, except for
 * the password branch.
 */
package app.brarivel.course

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import app.account.AccountEditState
import app.brarivel.data.model.TextField
import app.brarivel.lookup.PasswordValidator
import w2.PanelController

// Several small lambdas merged into one class; `kind` selects which body runs.
public class MultiLambda(private val kind: Int) : (Any?) -> Any? {
    public override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val it = arg as SetItem
            }

            1 -> {
                val state = arg as PanelController.State
            }

            2 -> {
                val navOptions = arg as NavOptionsBuilder
                // Pops the back stack up to the destination with id 0, and inclusive removes that
                // destination as well.
                navOptions.popUpTo(0) {
                    inclusive = true
                }
            }

            3 -> {
                val navArgument = arg as NavArgumentBuilder
                navArgument.type = NavType.c
            }

            else -> {
                // Any kind other than 0 to 3, including negative values, ends up here, and the
                // cast throws if the argument is not an AccountEditState.
                val it = arg as AccountEditState
                // The incoming state is ignored, and a fresh state with two empty fields is
                // returned; only the new-password field gets a validator.
                return AccountEditState.EditPassword(
                    currentPassword = TextField(
                        ""
                    ),
                    newPassword = TextField(
                        "",
                        validator = PasswordValidator()
                    )
                )
            }
        }
        return Unit
    }
}
