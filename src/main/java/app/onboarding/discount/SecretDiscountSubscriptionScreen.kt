/*
 * Renders a subscription paywall and connects it to its Hilt view model. The view model's state
 * feeds the layout, and its one-off events drive navigation, closing and a network error alert.
 * Its billing manager both performs purchases and supplies the loading flag for a blocking
 * overlay. Starting the screen calls the view model's onStart, and stopping or disposing it resets
 * the started flag and cancels the start job through ScreenDisposable. Product rows mark the
 * selected plan with a border and a background colour.
 */
package app.onboarding.discount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.systembars.BaseActivity
import dagger.hilt.android.EntryPointAccessors
import androidx.compose.runtime.currentComposer
import app.di.AlertDialogsEntryPoint
import app.loader.MoBlockingLoaderKt
import viewmodel.HandleSideEffect
import app.brarivel.navigation.NavigationCoordinator
import subscription.ui.ProductInfo
import app.theme.SpacingTokens
import app.theme.AppTypography
import app.theme.LocalMoColors
import discount.PaywallContainer
import discount.PaywallEvent
import discount.PaywallState

@Composable
fun SubscriptionScreen(
    navigationCoordinator: NavigationCoordinator,
    onClose: (() -> Unit)? = null,
) {
    val viewModel: SecretDiscountSubscriptionViewModel = hiltViewModel()

    // Back presses are always consumed here and close through the view model, whose Close side
    // effect runs the optional close callback.
    BackHandler(true) {
        viewModel.onCloseClick()
    }

    // Nothing is shown outside of the app's activity
    val activity = LocalContext.current as? BaseActivity ?: return

    // The entry point is looked up once and reused on recomposition, since this remember has no
    // keys.
    val entryPoint = remember {
        EntryPointAccessors.fromApplication(activity.applicationContext, AlertDialogsEntryPoint::class.java)
    }
    val alertDialogs = entryPoint.alertDialogs()

    HandleSideEffect(viewModel.sideEffects) { sideEffect ->
        val event = sideEffect as PaywallEvent
        when (event) {
            is PaywallEvent.NavigateToOnboardingStep -> {
                // Navigation needs the activity, which is why the composable returns early when
                // the context is not a BaseActivity.
                navigationCoordinator.handleOnboardingStep(activity, event.onboardingStep)
            }
            PaywallEvent.Close -> onClose?.invoke()
            // The view model buys through PaywallPurchase and sends no QuasaVia checkout.
            is PaywallEvent.SubscribeWithQuasaVia -> {}
            PaywallEvent.ShowNetworkError -> {
                val message = activity.getString(R.string.alerts_subscriptions_message)
                alertDialogs.showMessage(activity, message)
            }
        }
    }

    // onStart runs each time the lifecycle reaches STARTED, and the returned ScreenDisposable
    // undoes it on stop or when this effect leaves composition.
    LifecycleStartEffect(viewModel) {
        viewModel.onStart()
        ScreenDisposable(this, viewModel)
    }

    val state = viewModel.collectAsStateWithLifecycle()
    // The loading flag is read from the billing manager's billing state rather than from the
    // paywall state.
    val isLoading by viewModel.billingManager.progress.isLoading.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()) {
        SubscriptionContent(
            state = state.value,
            onClose = viewModel::onCloseClick,
            onSubscribe = {
                val value = viewModel.value
                if (value is PaywallState.Content) {
                    // A purchase starts only when the view model's current value is Content with
                    // both a product set id and a current product; otherwise the tap does nothing.
                    val productSetId = value.productSetId
                    val product = value.currentProduct
                    if (productSetId != null && product != null) {
                        // The purchase runs in the view model's scope, so it is not cancelled when
                        // this composable leaves composition, and its outcome is passed to
                        // onPurchaseResult.
                        viewModel.billingManager.start(viewModel.viewModelScope, productSetId, product, viewModel::onPurchaseResult)
                    }
                }
            }
        )

        // The loader is drawn after the content inside the same Box, so it sits on top of it.
        MoBlockingLoaderKt.MoBlockingLoader(isLoading, Modifier, currentComposer, 0, 0)
    }
}

@Composable
internal fun SubscriptionContent(
    state: PaywallState,
    onClose: () -> Unit,
    onSubscribe: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        containerColor = LocalMoColors.current.background,
    ) { padding ->
        PaywallContainer(padding, state, onSubscribe, onClose)
    }
}

@Composable
internal fun BenefitRow(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description for accessibility services.
        Image(painter = painterResource(R.drawable.ic_benefit), contentDescription = null)
        Text(text = text, color = Color(LocalMoColors.current.textColors.primary.toULong()), style = AppTypography.titleMedium)
    }
}

@Composable
internal fun PlanOption(product: ProductInfo) {
    val isSelected = product.isSelected
    val borderColor = if (isSelected) {
        Color(LocalMoColors.current.subscriptionProduct.selectedBorder.toULong())
    } else {
        Color.Transparent
    }
    // The 2dp border is drawn for every plan and is transparent unless the plan is selected, so
    // selection changes only the colour and never the layout.
    Box(
        modifier = Modifier
            .border(2.dp, borderColor, RoundedCornerShape(12.dp))
            .padding(4.dp)
    ) {
        val backgroundColor = if (isSelected) {
            Color(LocalMoColors.current.subscriptionProduct.selectedBackground.toULong())
        } else {
            Color(LocalMoColors.current.subscriptionProduct.background.toULong())
        }
        // The inner card is at least 69dp tall and fills the width left after the outer padding.
        Box(
            modifier = Modifier
                .heightIn(min = 69.dp)
                .fillMaxWidth()
                .clip(SpacingTokens.space16)
                .background(backgroundColor)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = product.title.orEmpty(), color = Color(LocalMoColors.current.textColors.primary.toULong()), style = AppTypography.titleMedium)
                Text(text = product.subTitle.orEmpty(), color = Color(LocalMoColors.current.textColors.primary.toULong()), style = AppTypography.titleSmall)
            }
            // "Best choice" badge in the top end corner
            Box(
                modifier = Modifier
                    .height(21.dp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(bottomStart = 8.dp))
                    .background(Color(LocalMoColors.current.subscriptionProduct.badgeBackground.toULong()))
                    .padding(horizontal = 8.dp)
            ) {
                // The badge is shown on every plan option, whether it is selected or not.
                Text(
                    text = stringResource(R.string.subscriptions_option_label_best_choice),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.labelSmall
                )
            }
        }
    }
}
