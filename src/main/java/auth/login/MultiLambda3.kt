/*
 * Callbacks chosen by kind. They put an auth error on the email field, add an entry to a
 * collection on target, or emit one list item per language.
 */
package auth.login

import app.auth.errors.AuthErrorMessage
import app.language.LanguageContentType
import app.language.LanguageItemContent
import app.language.LanguageListActions
import app.language.SelectLanguageState

class MultiLambda3(private val kind: Int, private val target: Any, private val extra: Any) : (Any) -> Any {
    override fun invoke(p: Any): Any = when (kind) {
        0 -> {
            val viewModel = target as LoginViewModel
            val signUpState = viewModel.value.signUpState
            // Returns a new screen state and leaves the current one unchanged. The email field's
            // error text is set and focus is pointed at the email field's key.
            viewModel.value.copy(
                signUpState = signUpState.copy(
                    email = viewModel.value.signUpState.email.copy(
                        error = (extra as AuthErrorMessage).errorText,
                    ),
                    focusedFieldKey = viewModel.value.signUpState.email.key,
                )
            )
        }
        1 -> {
            (target as h1.v1_2).c.add(h1.v1_2.a_2(p, extra as q50.g_2))
            Unit
        }
        else -> {
            val listScope = p as i0.d0_2
            val languages = (target as SelectLanguageState).languages
            val actions = extra as LanguageListActions
            // The item count equals languages.size, and each item shares the same content type and
            // content built from the language list and actions.
            listScope.d(languages.size, null, LanguageContentType(languages), r1.h_2(802480018, LanguageItemContent(languages, actions), true))
            Unit
        }
    }
}
