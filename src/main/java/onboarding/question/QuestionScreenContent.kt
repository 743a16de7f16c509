/*
 * Renders a question screen as a scrolling column holding the title, an optional subtitle and the
 * answer items, with a fixed confirm button below it only for multi-choice questions. Each piece
 * shows only when its flag in the shared AppearanceState is true, and a separate timed sequence
 * sets those flags one by one, so the pieces fade in step by step. An answer click passes the
 * current state and that answer to the answer handler, and the bottom button calls the choice
 * handler.
 */
package onboarding.question

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.PlayerButtonSizes
import ui.theme.AppTypography
import theme.ButtonPaddings
import ui.theme.Dimens2
import ui.theme.TypographySupport

/**
 * Holds one snapshot of the question state plus the appearance flags and click handlers, and the
 * caller supplies the padding when it invokes the content.
 */
class QuestionScreenContent(
    private val questionState: QuestionScreenState,
    private val answersState: MutableState<AppearanceState>,
    private val onAnswerClick: AnswerClickHandler,
    private val onChoice: ChoiceHandler,
) : ScreenContentFunction {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) makes this part take the height left over, so the button box below stays
            // at the bottom while only this part scrolls. The extra bottom padding is added only
            // in multi-choice mode, which is when the box exists.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = if (questionState.isMultiChoice) ContentBottomPadding else 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Keyed on the resolved title text, this cross-fades whenever the text changes.
                // The Text is emitted only after titleVisible is set, so until then the slot stays
                // empty.
                AnimatedContent(
                    targetState = questionState.title.resolve(),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "TitleAnimated",
                ) { title ->
                    if (answersState.value.titleVisible) {
                        Text(
                            text = title,
                            modifier = Modifier
                                .padding(horizontal = Dimens2.horizontalPadding)
                                .padding(top = Dimens2.titleTopPadding),
                            color = TypographySupport.currentTypography().text.primary,
                            style = AppTypography.headlineMedium,
                        )
                    }
                }

                // When subtitle is null the whole block is skipped, which matches the reveal
                // sequence because it sets subtitleVisible only for a non-null subtitle.
                questionState.subtitle?.let { subtitle ->
                    AnimatedContent(
                        targetState = subtitle.resolve(),
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "SubtitleAnimated",
                    ) { sub ->
                        if (answersState.value.subtitleVisible) {
                            Text(
                                text = sub,
                                modifier = Modifier
                                    .padding(horizontal = Dimens2.horizontalPadding)
                                    .padding(top = Dimens2.itemSpacing),
                                color = TypographySupport.currentTypography().text.primary,
                                style = AppTypography.subtitleRegular,
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(Dimens2.sectionSpacing))

                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimens2.horizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // getOrElse keeps an answer hidden when it has no flag, so a flag list shorter
                    // than answers does not throw here. Each item fades in over 350 ms once its
                    // flag turns true.
                    questionState.answers.forEachIndexed { index, answer ->
                        androidx.compose.animation.AnimatedVisibility(
                            visible = answersState.value.answersVisible.getOrElse(index) { false },
                            enter = fadeIn(
                                animationSpec = tween(
                                    durationMillis = 350,
                                ),
                            ),
                            content = {
                                val color = if (questionState.isMultiChoice) {
                                    TypographySupport.LocalColors.current.multiChoiceAnswer
                                } else {
                                    // Single-choice answers take their color from the palette by
                                    // position and reuse the last color past its end; for example,
                                    // with 3 colors the answer at index 4 gets the third one.
                                    val answerColors = TypographySupport.LocalColors.current.answerPalette
                                    answerColors.getOrElse(index) { answerColors.last() }
                                }
                                val isSelected = if (questionState.isMultiChoice) {
                                    // For multi-choice, isSelected is true or false depending on
                                    // whether this answer is in selectedAnswers. For single choice
                                    // it is null.
                                    questionState.selectedAnswers.contains(answer)
                                } else {
                                    null
                                }
                                AnswerItem(answer, color, isSelected) { onAnswerClick(questionState, answer) }
                            },
                        )
                    }
                }
            }

            // Single-choice questions have no confirm button, so an answer click is their only
            // action.
            if (questionState.isMultiChoice) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens2.horizontalPadding)
                        .padding(top = ButtonTopPadding, bottom = ButtonPaddings.bottom)
                        .height(PlayerButtonSizes.buttonSize),
                ) {
                    // hasAnswer becomes true once at least one answer is selected, and
                    // buttonVisible is set by the last step of the reveal sequence.
                    AnswerContainer(
                        buttonVisible = answersState.value.buttonVisible,
                        hasAnswer = questionState.selectedAnswers.isNotEmpty(),
                        onClick = onChoice,
                    )
                }
            }
        }
    }
}
