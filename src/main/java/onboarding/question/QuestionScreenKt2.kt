/*
 * Builds an onboarding question screen in Compose. QuestionScreen gets a QuestionViewModel from
 * Koin, navigates both on one-shot effects and on a pendingStep field of the state, and passes the
 * collected state to QuestionContent. QuestionContent lists the answers as CheckboxAnswer rows and
 * shows them, plus a continue button for multi-choice questions, only once the screen reaches
 * RESUMED for the current question type. While the language is switching, everything is shown at
 * once under a loading overlay.
 */
package onboarding.question

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.brarivel.R
import back.BackPressHandler
import components.LoadingOverlay
import effects.CollectSideEffects
import g0.q3_2
import kotlinx.coroutines.flow.mapNotNull
import model.OnboardingQuestionType
import glide.AppNavigator
import org.koin.androidx.compose.koinViewModel
import ui.AppShapes
import ui.BodyTextStyle
import ui.theme.Dimens
import ui.LocalAppColors
import ui.findActivity

val QuestionHorizontalPadding = Dimens.horizontalPadding

val AnswerHorizontalPadding = QuestionHorizontalPadding

@Composable
fun AnswerContainer(
    multiChoice: Boolean,
    showContinueButton: Boolean,
    onChoice: () -> Unit,
) {
    // Fades the container in over 350 ms when multiChoice becomes true; ContinueButton gets its
    // own visible flag, so the container can be present while the button is not.
    AnimatedVisibility(
        visible = multiChoice,
        enter = fadeIn(animationSpec = tween(durationMillis = 350)),
    ) {
        ContinueButton(
            visible = showContinueButton,
            onChoice = onChoice,
        )
    }
}

@Composable
fun CheckboxAnswer(
    option: QuestionAnswer,
    backgroundColor: Color,
    selected: Boolean?,
    onClick: () -> Unit,
) {
    // The row is clipped to the answer shape before the background and click, so both the fill and
    // the click feedback follow that shape.
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .clip(AppShapes.answer)
            .background(backgroundColor)
            .clickable { onClick() }
            .padding(horizontal = Dimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text all width left over by the icon, keeping the icon at the row's
        // end.
        Text(
            text = option.text.resolve(),
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.text.primary,
            style = BodyTextStyle,
        )
        // The checkbox is only shown when a checked state is given.
        if (selected != null) {
            // Both the drawable and its tint follow selected, and the icon has no content
            // description.
            Icon(
                painter = painterResource(
                    id = if (selected) R.drawable.ic_checkbox_checked_24
                        else R.drawable.ic_checkbox_unchecked_24,
                ),
                contentDescription = null,
                tint = if (selected) {
                    LocalAppColors.current.accent.primary
                } else {
                    LocalAppColors.current.icon.inactive
                },
            )
        }
    }
}

@Composable
fun QuestionScreen(
    navigator: AppNavigator,
) {
    BackPressHandler(true) {}
    // With no activity in the context the screen renders nothing, because navigation needs the
    // activity.
    val activity = LocalContext.current.findActivity() ?: return
    val viewModel = koinViewModel<QuestionViewModel>()

    CollectSideEffects(viewModel) { effect ->
        when (effect) {
            is QuestionEffect.NavigateToNextStep -> {
                navigator.navigate(activity, effect.step)
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(viewModel, lifecycleOwner, activity) {
        // Follows each pending navigation step while the screen is started.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The view model is collected as a flow of UI states; each non-null pendingStep is
            // navigated to and then cleared to null, so the same step is not navigated again when
            // collection restarts after the screen returns to STARTED.
            viewModel
                .mapNotNull { uiState -> uiState.pendingStep }
                .collect { step ->
                    navigator.navigate(activity, step)
                    viewModel.updateState { copy(pendingStep = null) }
                }
        }
    }

    // onContinueClick is passed as onChoice, which reaches the continue button through
    // AnswerContainer.
    QuestionContent(
        state = viewModel.collectAsStateWithLifecycle().value,
        onAnswerClick = viewModel::onAnswerClick,
        onChoice = viewModel::onContinueClick,
    )
}

@Composable
fun QuestionContent(
    state: QuestionScreenState,
    onAnswerClick: (OnboardingQuestionType, QuestionAnswer) -> Unit,
    onChoice: () -> Unit,
) {
    // Reset for every question type; set once the screen is shown.
    var answersVisible by remember(state.questionType) { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each time the lifecycle reaches RESUMED the flag is set to true again; a new question type
    // resets it through the remember key above and restarts this effect.
    LaunchedEffect(lifecycleOwner, state.questionType) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            answersVisible = true
        }
    }

    val answersCount = state.answers.size
    // Rebuilt only when the question type changes, so answersCount is read once per question; if
    // the list later grows from 3 to 4 answers, index 3 has no flag and getOrElse below treats it
    // as hidden until the effect at 186 rebuilds the list.
    val appearanceState = remember(state.questionType) {
        mutableStateOf(
            if (state.isSwitchingLanguage) {
                // Everything is shown at once while the language is being switched.
                AppearanceState(
                    answersVisible = true,
                    subtitlesVisible = state.subtitle != null,
                    optionsVisible = MutableList(answersCount) { true },
                    separatorVisible = true,
                )
            } else {
                // Only the option flags are set here; the other fields keep AppearanceState's
                // defaults.
                AppearanceState(
                    optionsVisible = MutableList(answersCount) { false },
                )
            },
        )
    }

    // Once the answers are allowed to appear, every flag is replaced in one step, with the option
    // list sized to the current answer count.
    LaunchedEffect(answersVisible, state.questionType) {
        if (answersVisible) {
            appearanceState.value = AppearanceState(
                answersVisible = true,
                subtitlesVisible = state.subtitle != null,
                optionsVisible = MutableList(state.answers.size) { true },
                separatorVisible = true,
            )
        }
    }

    Box(Modifier.fillMaxSize()) {
        Scaffold(
            modifier = q3_2.d(Modifier),
            containerColor = LocalAppColors.current.background,
        ) { contentPadding ->
            val appearance = appearanceState.value
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .padding(horizontal = QuestionHorizontalPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                // Options are drawn only where their flag is true; for single-choice questions
                // selected is null, so the rows show no checkbox.
                state.answers.forEachIndexed { index, answer ->
                    if (appearance.optionsVisible.getOrElse(index) { false }) {
                        CheckboxAnswer(
                            option = answer,
                            backgroundColor = LocalAppColors.current.background,
                            selected = if (state.isMultiChoice) answer in state.selectedAnswers else null,
                            onClick = { onAnswerClick(state.questionType, answer) },
                        )
                    }
                }
                // The weighted spacer takes the free height and pushes the answer container to the
                // bottom.
                Spacer(Modifier.weight(1f))
                // The container appears only for multi-choice questions after the answers are
                // revealed, and its button only once at least one answer is selected.
                AnswerContainer(
                    multiChoice = state.isMultiChoice && appearance.answersVisible,
                    showContinueButton = state.selectedAnswers.isNotEmpty(),
                    onChoice = onChoice,
                )
            }
        }

        // Drawn after the Scaffold in the same Box, so the overlay sits above the content.
        LoadingOverlay(state.isSwitchingLanguage)
    }
}
