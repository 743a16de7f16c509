/*
 * Lays out one onboarding question as a scrolling area with the title, an optional subtitle and
 * the answer options, plus a fixed next button below it for multi-choice questions. Each part
 * appears only after its flag is set in the shared AppearanceState, which
 * QuestionScreenContentEffect fills in step by step. Answer taps go to onSelect and the button
 * goes to onNext. The class keeps no state of its own and reads the current selection from
 * QuestionScreenState on every recomposition.
 */
package onboarding2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.AppTypography
import androidx.compose.ui.graphics.Color
import app.theme.LocalMoColors
import onboarding.question.QuestionAnswer
import onboarding.question.QuestionScreenState
import app.header.ButtonDimensions

/**
 * Holds the screen's inputs so the body can be called like a composable function with the
 * scaffold's padding.
 */
class QuestionScreenBody(
    private val state: QuestionScreenState,
    private val selectedState: MutableState<AppearanceState>,
    private val onSelect: (QuestionAnswer) -> Unit,
    private val onNext: () -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top
        ) {
            // Remembered so the scroll position survives recompositions of the body.
            val scrollState = rememberScrollState()
            // weight(1f) gives the scroll area only the height left over after the button box, so
            // the button stays on screen however long the list is. In multi-choice mode, bottom
            // padding separates the last answer from the button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(bottom = if (state.isMultiChoice) ItemSpacing else 0.dp)
            ) {
                // The cross-fade runs when the title string changes, for example after a language
                // switch, and nothing is drawn until titleVisible is set.
                AnimatedContent(
                    targetState = state.title.asString(),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "TitleAnimated"
                ) { animatedTitle ->
                    if (selectedState.value.titleVisible) {
                        Text(
                            animatedTitle,
                            Modifier
                                .padding(horizontal = Dimens.spacingMedium.dp)
                                .padding(top = Dimens.spacingLarge.dp),
                            color = Color(LocalMoColors.current.textColors.primary.toULong()),
                            style = AppTypography.displayMedium
                        )
                    }
                }
                // The subtitle is composed only when it exists, which matches the effect skipping
                // the subtitle delay when it is null.
                state.subtitle?.let {
                    AnimatedContent(
                        targetState = it.asString(),
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "SubtitleAnimated"
                    ) { animatedSubtitle ->
                        if (selectedState.value.subtitleVisible) {
                            Text(
                                animatedSubtitle,
                                Modifier
                                    .padding(horizontal = Dimens.spacingMedium.dp)
                                    .padding(top = Dimens.spacingMedium.dp),
                                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                                style = AppTypography.titleLarge
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(Dimens.spacingXLarge.dp))
                Column(
                    modifier = Modifier.padding(horizontal = Dimens.spacingMedium.dp),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium.dp)
                ) {
                    // getOrNull keeps an answer hidden instead of throwing when answersVisible has
                    // fewer entries than there are answers.
                    state.answers.forEachIndexed { index, answer ->
                        AnimatedVisibility(
                            visible = selectedState.value.answersVisible.getOrNull(index) == true,
                            enter = fadeIn(animationSpec = tween(350))
                        ) {
                            // Multi-choice answers share one color, single-choice answers cycle through the palette
                            val color = if (state.isMultiChoice) {
                                LocalMoColors.current.onboardingMultiChoiceAnswer
                            } else {
                                val colors = LocalMoColors.current.onboardingAnswerColors
                                // Answers past the end of the palette reuse its last color. With
                                // three colors, the answers at index 3 and index 4 both get the
                                // third color.
                                colors.getOrElse(index) { colors.last() }
                            }
                            // Single-choice answers get null rather than false, so no selection is
                            // passed for them. A multi-choice answer is selected when
                            // selectedAnswers contains it.
                            val selected =
                                if (state.isMultiChoice) state.selectedAnswers.contains(answer) else null
                            AnswerOption(
                                answer = answer,
                                onClick = { onSelect(answer) },
                                color = color,
                                isSelected = selected
                            )
                        }
                    }
                }
            }
            // Only multi-choice questions have a next button here, so single-choice screens are
            // wired to onSelect alone.
            if (state.isMultiChoice) {
                // The box has a fixed height, so the button's space is reserved before the button
                // becomes visible and the scroll area does not resize when it appears.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.spacingMedium.dp)
                        .padding(top = Dimens.spacingLarge.dp, bottom = Dimens.spacingMedium.dp)
                        .height(ButtonDimensions.buttonHeight.dp)
                ) {
                    // Spacing receives whether the button may be shown, whether any answer is
                    // picked, and onNext. With an empty selection, the second argument is false.
                    SelectableContainer(selectedState.value.buttonVisible, state.selectedAnswers.isNotEmpty(), onNext)
                }
            }
        }
    }

}
