/*
 * Three callbacks chosen by kind, each casting its captured values to the types its branch needs.
 * Kind 0 validates the sign-up name. Kind 1 builds the language picker state. Any other kind
 * registers the edit-account and phone-confirmation destinations on a navigation builder passed as
 * p.
 */
package auth.login

import androidx.compose.ui.focus.FocusRequester
import java.util.Locale
import app.account.EditAccountComposable
import app.account.PopBackStackContent
import app.account.EditAccountFragment
import app.auth.AuthType
import app.onboarding.discount.ScreenCallback
import app.lambdas.ArgumentLambdas
import app.language.LanguageItem
import app.language.SelectLanguageState
import app.language.SelectLanguageViewModel
import app.language2.LanguageSwitchStatus
import app.navargs.NavArgConfigLambdas
import app.navargs.NavArgLambdas

class MultiLambda1(private val kind: Int, private val target: Any, private val second: Any, private val third: Any) : (Any) -> Any {
    override fun invoke(p: Any): Any = when (kind) {
        0 -> {
            val signUpState = second as SignUpState
            val name = signUpState.name
            (target as FieldValidationHandler).invoke(name)
            // The handler always runs, but focus moves to the next field only when the name passes
            // isFieldValid.
            if (isFieldValid(name)) {
                (third as FocusRequester).requestFocus()
            }
            Unit
        }
        1 -> {
            // Built from the language string alone, so this Locale has no country.
            val currentLanguage = Locale(second as String)
            val viewModel = target as SelectLanguageViewModel
            val languages = (viewModel.availableLocales as Iterable<Locale>).map { locale ->
                LanguageItem(
                    code = locale.language,
                    country = locale.country,
                    localizedName = h40.r_2.b(locale.getDisplayName(locale), locale),
                    localizedNameForCurrentLanguage = h40.r_2.b(locale.getDisplayName(currentLanguage), currentLanguage),
                    isCurrentLanguage = locale.language == currentLanguage.language,
                )
            }
            val status = third as LanguageSwitchStatus
            SelectLanguageState(
                languages = l50.a_2.b(languages),
                switchInProgress = status is LanguageSwitchStatus.SwitchInProgress && status.ownerId == viewModel.instanceId,
            )
        }
        else -> {
            // In this branch p is the graph builder, and second and third supply the controller
            // and fragment that the destination content captures.
            val pagedLoginNavGraphBuilder = p as u9.z_2
            val authActionHandler = target as AuthType
            val editTypeArguments = o7.a_2.u(bg.q_2.k("editType", ScreenCallback(authActionHandler, 3)))
            val fragment = third as EditAccountFragment
            val navController = second as u9.a0_2
            // The {editType} placeholder in the route must match the "editType" argument name
            // declared in editTypeArguments.
            v9.s_2.a(pagedLoginNavGraphBuilder, "edit_account/{editType}", editTypeArguments, null, null, null, null, r1.h_2(608138270, EditAccountComposable(navController, fragment), true), 124)
            // The three route placeholders match the three argument names declared below, one
            // entry each.
            v9.s_2.a(pagedLoginNavGraphBuilder, "phoneConfirm/{phoneNumber}/{verificationId}/{phoneCodeAction}", o7.a_2.v(
                bg.q_2.k("phoneNumber", NavArgLambdas(6)),
                bg.q_2.k("verificationId", NavArgConfigLambdas(4)),
                bg.q_2.k("phoneCodeAction", ArgumentLambdas(5)),
            ), null, null, null, null, r1.h_2(-1423322155, PopBackStackContent(navController, fragment), true), 124)
            Unit
        }
    }
}
