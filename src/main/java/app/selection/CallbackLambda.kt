/*
 * Single-argument callback whose behaviour is picked by kind, with vm and logger cast to whatever
 * that branch needs. The branches write a Dp size as pixels into a state holder, set a chosen
 * country on an edited phone, pass a network response to CheckIntentStatusWorker, or add a nav
 * controller to a login activity's back stack.
 */
package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.feature.auth.v2.LoginActivityV2
import app.navigation.AppNavController
import app.validation.PhoneValidator
import app.account.edit.EditState
import auth.login.coroutines.NavControllerDisposable
import java.util.concurrent.CompletableFuture
import retrofit2.Response
import ru.quasavia.sdk.api.worker.CheckIntentStatusWorker

internal class CallbackLambda(
        private val kind: Int,
        private val vm: Any?,
        private val logger: Any?,
    ) : Function1<Any?, Any?> {
        override fun invoke(input: Any?): Any? = when (this.kind) {
            0 -> {
                val size = input as DpSize
                // roundToPx rounds each side separately, so at density 2 a size of 10.5dp by 20dp
                // gives 21 by 40 pixels.
                val density = this.vm as Density
                (this.logger as MutableState<IntSize>).value =
                    with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) }
                Unit
            }
            1 -> {
                val editPhone = this.vm as EditState.EditPhone
                val country = this.logger as Country
                // The validator is rebuilt from the country's region code so it matches the chosen
                // country, and a new EditPhone copy is returned instead of changing the old one.
                val phoneValidator = PhoneValidator(country.regionCode)
                editPhone.copy(
                    phoneField = editPhone.phoneField.copy(validator = phoneValidator),
                    phoneCountry = country,
                )
            }
            2 -> {
                val completableFuture = this.logger as CompletableFuture<*>
                val response = input as Response<*>
                CheckIntentStatusWorker.handleStatusResponse(this.vm as CheckIntentStatusWorker, completableFuture, response)
            }
            else -> {
                val loginActivityV2 = this.vm as LoginActivityV2
                val appNavController = this.logger as AppNavController
                loginActivityV2.appNavigator.backStack.add(appNavController)
                // The returned disposable gets both the activity and the controller that was just
                // added to its back stack.
                NavControllerDisposable(loginActivityV2, appNavController)
            }
        }
    }
