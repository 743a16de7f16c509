/*
 * Renders and drives an onboarding question step, where the user picks one or more answers.
 * QuestionScreen connects QuestionViewModel to the UI. It routes view-model events and any pending
 * step to the navigation coordinator, and it turns answer taps into selections or submissions.
 * QuestionContent keeps per-question appearance flags and first-resume tracking, then hands them
 * to QuestionScreenContentEffect and QuestionScreenBody. AnswerOption and SelectableContainer are
 * the row and Continue-button building blocks.
 */
package onboarding2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.navigation.NavigationCoordinator
import app.theme.SpacingTokens
import app.theme.Dimens
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.findFragmentActivity
import androidx.compose.runtime.currentComposer
import app.loader.MoBlockingLoaderKt
import kotlinx.collections.immutable.toImmutableList
import onboarding.question.QuestionAnswer
import onboarding.question.QuestionEffect
import onboarding.question.QuestionScreenState
import onboarding.question.QuestionViewModel
import question.OnboardingQuestion
import viewmodel.HandleSideEffect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

private val Spacing = Dimens.spacingMedium.dp
internal val ItemSpacing = Spacing

@Composable
fun SelectableContainer(
    isVisible: Boolean,
    isEnabled: Boolean,
    onContinueClick: () -> Unit
) {
    // The button fades in over 350 ms once isVisible turns true, so the appearance sequence can
    // reveal it last.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(animationSpec = tween(350)),
    ) {
        ContinueButtonContent(isEnabled, onContinueClick)(this)
    }
}

@Composable
fun AnswerOption(
    answer: QuestionAnswer,
    color: Color,
    isSelected: Boolean?,
    onClick: () -> Unit
) {
    // Wrapping the ResultCallback in a plain lambda gives clickable the () -> Unit function type
    // it expects.
    val onClick2 = { onClick() }
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .clip(SpacingTokens.space16)
            .background(color, RectangleShape)
            .clickable(onClick = onClick2)
            .padding(horizontal = Spacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = answer.title.asString(),
            modifier = Modifier.weight(1f),
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
            style = AppTypography.titleLarge
        )

        // A null isSelected means no checkbox is drawn at all. True shows the checked icon with
        // the accent tint, and false shows the unchecked icon with the secondary icon tint.
        if (isSelected != null) {
            Icon(
                painter = painterResource(
                    if (isSelected) {
                        R.drawable.ic_checkbox_checked_24
                    } else {
                        R.drawable.ic_checkbox_unchecked_24
                    }
                ),
                contentDescription = null,
                tint = if (isSelected) {
                    Color(LocalMoColors.current.icons.primary.toULong())
                } else {
                    Color(LocalMoColors.current.icons.secondary.toULong())
                }
            )
        }
    }
}

@Composable
fun QuestionScreen(navigation: NavigationCoordinator) {
    // The empty handler consumes system back presses, so back does nothing while this screen is
    // shown.
    BackHandler(enabled = true, onBack = {})
    // Without a FragmentActivity in the context chain the composable returns early and draws
    // nothing, because navigation needs that activity.
    val activity = LocalContext.current.findFragmentActivity() ?: return

    val viewModel = hiltViewModel<QuestionViewModel>()

    // One-off QuestionEvent values from the view model are handled here. NavigateToNextStep
    // forwards its step to the coordinator together with the activity.
    HandleSideEffect(viewModel.sideEffectChannel) { event ->
        when (event) {
            is QuestionEffect.NavigateToNextStep -> navigation.handleOnboardingStep(activity, event.step)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(viewModel, lifecycleOwner, activity) {
        // Collection runs only while the lifecycle is at least STARTED and restarts each time it
        // returns there.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel
                .mapNotNull { it.pendingStep }
                .collect { step ->
                    navigation.handleOnboardingStep(activity, step)
                    // Clearing the step after navigating keeps the restarted collection from
                    // seeing the same non-null pendingStep and navigating a second time.
                    viewModel.updateState { copy(pendingStep = null) }
                }
        }
    }

    val state = viewModel.collectAsStateWithLifecycle().value
    QuestionContent(
        state = state,
        onAnswerClick = { question, answer ->
            if (viewModel.value.isMultiChoice) {
                viewModel.updateState {
                    copy(selectedAnswers = (if (answer in selectedAnswers) selectedAnswers - answer else selectedAnswers + answer).toImmutableList())
                }
            } else {
                viewModel.submitAnswer(answer, question)
            }
        },
        onContinueClick = {
            viewModel.value.selectedAnswers.firstOrNull()?.let { answer ->
                val question = viewModel.value.question
                viewModel.submitAnswer(answer, question)
            }
        }
    )
}

@Composable
fun QuestionContent(
    state: QuestionScreenState,
    onAnswerClick: (OnboardingQuestion, QuestionAnswer) -> Unit,
    onContinueClick: () -> Unit
) {
    // Keying on state.question gives each new question a fresh false flag.
    val resumed = remember(state.question) { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner, state.question) {
        // Adding an observer to an already-resumed lifecycle delivers onResume at once. The
        // observer then flips the flag and removes itself, so it fires only once per lifecycle
        // owner and question.
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    resumed.value = true
                    owner.lifecycle.removeObserver(this)
                }
            }
        )
    }
    // During a language switch every element starts visible, so the content is not animated in
    // again. Otherwise all flags start hidden, with one option flag per answer; for example, three
    // answers give [false, false, false].
    val appearance = remember(state.question) {
        mutableStateOf(
            if (state.isSwitchingLanguage) {
                AppearanceState(
                    titleVisible = true,
                    subtitleVisible = state.subtitle != null,
                    answersVisible = List(state.answers.size) { true },
                    buttonVisible = true
                )
            } else {
                AppearanceState(answersVisible = List(state.answers.size) { false })
            }
        )
    }
    // The effect restarts when the screen first resumes or when the question changes, and receives
    // the mutable flags it reveals.
    LaunchedEffect(resumed.value, state.question) {
        QuestionScreenContentEffect(state, resumed, appearance)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            containerColor = LocalMoColors.current.background,
            content = { innerPadding ->
                QuestionScreenBody(state, appearance, { onAnswerClick(state.question, it) }, onContinueClick)(innerPadding)
            }
        )
        // MoBlockingLoader is the last child of the Box, so it is drawn over the Scaffold while a
        // language switch is in progress.
        MoBlockingLoaderKt.MoBlockingLoader(state.isSwitchingLanguage, Modifier, currentComposer, 0, 2)
    }
}
