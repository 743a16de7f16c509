/*
 * Supplies the about screen's fixed state of three entries. Two take their titles from string
 * resources, and each body is literal text containing a web address. The view model's second type
 * parameter is Unit.
 */
package about

import android.content.Context

import app.brarivel.R

import viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import app.brarivel.navigation.UiText

@HiltViewModel
internal class AboutUsViewModel @Inject constructor(@ApplicationContext val context: Context) :
    BaseViewModel<AboutUsScreenState, Unit>(
        AboutUsScreenState(
            items = persistentListOf(
                AboutUsItem(1, UiText.EmojiIcon(R.string.subscriptions_policyPrivacy), UiText.LabelText("https://app.example/privacy-policy")),
                AboutUsItem(
                    2, UiText.EmojiIcon(R.string.subscriptions_termsOfUse), UiText.LabelText("https://app.example/terms-of-use")
                ),
                AboutUsItem(3, UiText.LabelText("Zapsplat"), UiText.LabelText("Sound effects obtained from https://www.zapsplat.com"))
            )
        )
    ) {
    init {
        // This runs once per view model instance. The open action is therefore sent on first
        // creation, not on recompositions or on configuration changes that keep the instance.
        sendAction { AnalyticsAction.AboutMeditationOpen }
    }
}
