/*
 * Turns a question state into the language-choice screen: the title and subtitle come from the
 * first entries of two option lists, and each locale becomes an answer labelled with its own
 * native name, first letter capitalised.
 */
package onboarding2

import app.brarivel.navigation.UiText
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList

internal class LanguageOptionsBuilder(
    private val viewModel: LanguageOnboardingViewModel,
    private val leftOptions: ArrayList<UiText>,
    private val rightOptions: ArrayList<UiText>,
    private val locales: ArrayList<Locale>,
) : (QuestionScreenState) -> QuestionScreenState {

    override fun invoke(it: QuestionScreenState): QuestionScreenState {
        // Copies the incoming state, so fields not set here are kept; both option lists need at
        // least one entry.
        return it.copy(
            question = viewModel.onboardingType,
            title = leftOptions[0],
            subtitle = rightOptions[0],
            answers = locales.map { locale ->
                AnswerChoice(
                    answer = locale,
                    text = UiText.LabelText(
                        locale.getDisplayName(locale)
                            .replaceFirstChar { c ->
                                if (c.isLowerCase()) {
                                    // Use the title-case char where it differs from upper case, else the locale's upper case
                                    val titleChar = c.titlecaseChar()
                                    // Example: 'ǆ' becomes the title-case 'ǅ', not 'Ǆ'; for an
                                    // ordinary letter both forms match, so the locale's own
                                    // upper-casing rules apply.
                                    if (titleChar != c.uppercaseChar()) titleChar.toString() else c.toString().uppercase(locale)
                                } else {
                                    c.toString()
                                }
                            }
                    ),
                )
            }.toImmutableList(),
        )
    }
}
