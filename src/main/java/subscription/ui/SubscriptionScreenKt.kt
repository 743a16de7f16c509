/*
 * Renders the subscription paywall (PaywallContent: title and close button, selectable product
 * cards above the benefits, continue button), with a blocking loader drawn over it while a purchase
 * is in progress. SubscriptionScreen gets its view model and dialog
 * helper, then sends card taps into the view model: it marks the tapped product as selected and
 * starts its purchase. One-off events from the view model go to SubscriptionEventCollector. When
 * the lifecycle stops, JobCancellationHandler cancels the view model's job. Back presses, the
 * close callback and CloseEvent all share one exit rule: when opened from a notification, the
 * screen goes to the onboarding Dismiss step, otherwise it calls onDismiss.
 */
package subscription.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import app.di.AlertDialogsEntryPoint
import app.loader.MoBlockingLoaderKt
import app.onboarding.OnboardingState
import dagger.hilt.android.EntryPointAccessors
import kotlinx.collections.immutable.toImmutableList
import viewmodel.HandleSideEffect
import app.brarivel.navigation.NavigationCoordinator
import app.theme.AppTypography as MoTypography
import app.theme.LocalMoColors
import app.theme.SpacingTokens

val ToolbarHeight = 48.dp

@Composable
fun BenefitRow(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description and screen readers skip it.
        Image(painter = painterResource(R.drawable.ic_benefit), contentDescription = null, modifier = Modifier)
        Text(text = text, color = Color(LocalMoColors.current.textColors.primary.toULong()), style = MoTypography.bodyLarge)
    }
}

@Composable
fun ProductCard(product: ProductInfo, onProductClick: (String) -> Unit) {
    // Unselected cards get a transparent border, so the stroke is still drawn but invisible and
    // the card's size and layout stay the same.
    val borderColor = if (product.isSelected) Color(LocalMoColors.current.subscriptionProduct.selectedBorder.toULong()) else Color.Transparent
    val background = if (product.isSelected) {
        Color(LocalMoColors.current.subscriptionProduct.selectedBackground.toULong())
    } else {
        Color(LocalMoColors.current.subscriptionProduct.background.toULong())
    }
    // The border is drawn in drawBehind, which comes before clip in the chain, so the card's shape
    // does not clip the border.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .drawBehind { drawRect(color = borderColor, style = Stroke(width = 2.dp.toPx())) }
            .clip(SpacingTokens.space16)
            .background(background, RectangleShape)
            .clickable { product.id?.let(onProductClick) }
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterStart),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(text = product.title.orEmpty(), color = Color(LocalMoColors.current.textColors.primary.toULong()), style = MoTypography.titleMedium)
            Text(text = product.subTitle.orEmpty(), color = Color(LocalMoColors.current.textColors.primary.toULong()), style = MoTypography.labelMedium)
        }
        // The badge is aligned to the top-end corner over the card text, and only its bottom-start
        // corner is rounded.
        if (product.isPopular) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .height(21.dp)
                    .clip(RoundedCornerShape(bottomStart = 8.dp))
                    .background(Color(LocalMoColors.current.subscriptionProduct.badgeBackground.toULong()), RectangleShape)
                    .padding(horizontal = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.subscriptions_option_label_most_popular),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = MoTypography.labelSmall
                )
            }
        }
    }
}

@Composable
fun ProductList(content: SubscriptionState.Content, onProductClick: (String) -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Cards are emitted in list order, and products with equal ids each get their own card.
        for (product in content.products) {
            ProductCard(product, onProductClick)
        }
    }
}

@Composable
fun SubscriptionContent(
    state: SubscriptionState,
    onCloseClick: () -> Unit,
    onProductClick: (String) -> Unit,
    onNextClick: () -> Unit
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        containerColor = LocalMoColors.current.background
    ) { padding ->
        PaywallContent(padding, state, onNextClick, onCloseClick, onProductClick)
    }
}

@Composable
fun SubscriptionScreen(onDismiss: () -> Unit, navigation: NavigationCoordinator, isFromNotification: Boolean) {
    // When the context is not an AppCompatActivity, the composable returns before emitting anything, so the
    // screen shows nothing.
    val activity = LocalContext.current as? AppCompatActivity ?: return
    // remember keeps the entry point from being fetched again on every recomposition.
    val entryPoint = remember {
        EntryPointAccessors.fromApplication(activity.applicationContext, AlertDialogsEntryPoint::class.java)
    }
    val alertDialogs = entryPoint.alertDialogs()
    val viewModel: SubscriptionViewModel = hiltViewModel()

    // Back does the same as the close callback and CloseEvent: it tracks PurchaseClose, then
    // either opens the onboarding Dismiss step or calls onDismiss.
    BackHandler {
        viewModel.metricsRepository.trackEvent(AnalyticsEvent.PurchaseClose)
        if (isFromNotification) {
            navigation.handleOnboardingStep(activity, OnboardingState.MainScreenState.INSTANCE)
        } else {
            onDismiss()
        }
    }
    HandleSideEffect(viewModel.sideEffects) { event ->
        SubscriptionEventCollector(alertDialogs, activity, viewModel, isFromNotification, navigation, onDismiss)
            .invoke(event as SubscriptionEvent)
    }
    // The effect is keyed on the view model. On start it collects the catalog unless that job still
    // runs (ui2/SwitchLambda's lifecycle kind); on stop or dispose, the returned handler cancels it.
    LifecycleStartEffect(viewModel) {
        if (viewModel.job?.isActive != true) {
            viewModel.job = viewModel.viewModelScope.launch { viewModel.onScreenStartedSuspend() }
        }
        JobCancellationHandler(this, viewModel)
    }

    val state = viewModel.collectAsStateWithLifecycle().value
    // The loading flag comes straight from the purchase controller, not from the screen state, so
    // the loader follows purchase progress alone.
    val isLoading = viewModel.billing.progress.isLoading.collectAsStateWithLifecycle()

    Box(Modifier.fillMaxSize()) {
        SubscriptionContent(
            state,
            onCloseClick = {
                viewModel.metricsRepository.trackEvent(AnalyticsEvent.PurchaseClose)
                if (isFromNotification) {
                    navigation.handleOnboardingStep(activity, OnboardingState.MainScreenState.INSTANCE)
                } else {
                    onDismiss()
                }
            },
            onProductClick = { productId ->
                val content = viewModel.value as? SubscriptionState.Content
                if (content != null) {
                    viewModel.metricsRepository.trackEvent(AnalyticsEvent.PurchaseOption(productId))
                    viewModel.updateState {
                        // Selection is exclusive. If A is selected and B is tapped, A becomes
                        // false and B becomes true. If two products share B's id, both become
                        // selected.
                        content.copy(products = content.products.map { it.copy(isSelected = it.id == productId) }.toImmutableList())
                    }
                    // The purchase starts right away on tap, after the state update, so no
                    // separate confirm step is needed.
                    viewModel.purchase(productId)
                }
            },
            onNextClick = {
                val content = viewModel.value as? SubscriptionState.Content
                if (content != null) {
                    // This picks the first selected product. If none is selected, or the selected
                    // one has a null id, no purchase starts.
                    val productId = content.products.firstOrNull { it.isSelected }?.id
                    if (productId != null) {
                        viewModel.purchase(productId)
                    }
                }
            }
        )
        // The loader comes after the content in the Box, so it draws on top of the screen.
        MoBlockingLoaderKt.MoBlockingLoader(isLoading.value, Modifier, currentComposer, 0, 0)
    }
}
