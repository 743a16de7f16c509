/*
 * Row models for the onboarding question list, each subclass carrying the layout resource its row
 * is inflated from.
 */
package app.brarivel.ui.onboarding.question.model

import android.content.res.ColorStateList
import android.text.Spanned
import app.brarivel.R

sealed class OnboardingQuestionItem(val layoutRes: Int) {
    data class Header(val title: String, val subtitle: String, val previousTitle: String? = null, val previousSubtitle: String? = null) : OnboardingQuestionItem(R.layout.item_onboarding_header)
    /**
     * The payload is typed Any, so whoever handles a tapped answer must cast it to the type the
     * screen expects.
     */
    data class Answer(val text: String, val color: ColorStateList, val payload: Any) : OnboardingQuestionItem(R.layout.item_onboarding_goal)
    data class Description(val text: Spanned) : OnboardingQuestionItem(R.layout.item_onboarding_description)
}
