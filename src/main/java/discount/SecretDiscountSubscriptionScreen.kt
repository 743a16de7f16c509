/*
 * Shows the secret-discount subscription paywall and connects it to its view model and the
 * QuasaVia payment SDK. The screen composable gets the Hilt view model, sends system back to its
 * close handler, and registers an activity-result launcher whose parsed Transaction goes to
 * onPaymentResult. View model events pass through SubscriptionStateEffect, which needs the
 * activity, dialog helper, launcher and navigator gathered here. State and loading flags feed the
 * stateless content, with a blocking loader drawn over it. PlanOption and BenefitItem are building
 * blocks for single rows of the paywall.
 */
package discount

import a20.ObserveEvents
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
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
import androidx.compose.runtime.LaunchedEffect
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.R
import app.brarivel.navigation.BackPressHandler
import dagger.hilt.EntryPoints
import ib.DialogHelperEntryPoint
import ui.theme.AppShapes
import ui.theme.AppTypography
import ui.theme.Dimens
import ui.theme.LocalMoColors
import app.loader.MoBlockingLoader
import ru.quasavia.sdk.configuration.QuasaviaSDK
import ru.quasavia.sdk.configuration.PaymentConfiguration
import ru.quasavia.sdk.models.Transaction
import paywall.ProductInfo
import glide.AppNavigator

@Composable
fun SecretDiscountSubscriptionScreen(
    navigator: AppNavigator,
    onClose: (() -> Unit)? = null
) {
    val viewModel: SecretDiscountSubscriptionViewModel = hiltViewModel()
    // Back handling stays enabled. ScreenLambda kind 0 calls onCloseClick on the view model only
    // if the caller passed an onClose; otherwise back does nothing here.
    BackPressHandler(true, ScreenLambda(0, onClose, viewModel))
    val context = LocalContext.current
    val activity = context as? AppCompatActivity
    // Without an AppCompatActivity host the screen renders nothing and registers no launcher or
    // event observer, because the dialog helper, launcher and effect all need the activity.
    if (activity == null) { return }

    // remember keeps the Hilt entry point lookup to the first composition instead of repeating it
    // on every recomposition.
    val entryPoint = remember {
        EntryPoints.get(activity.applicationContext, DialogHelperEntryPoint::class.java)
    }
    val dialogHelper = entryPoint.dialogHelper()

    // Launches the QuasaVia SDK screen and reads the transaction back from the result intent
    val billingLauncher =
        rememberLauncherForActivityResult(
            object : ActivityResultContract<PaymentConfiguration, Transaction>() {
                override fun createIntent(context: Context, input: PaymentConfiguration): Intent =
                    QuasaviaSDK.getInstance().getStartIntent(context, input)

                // resultCode is not read and everything comes from the extras. A null intent gives
                // Transaction(0, null, 0), and a missing or non-TransactionStatus status extra
                // gives a null status.
                override fun parseResult(resultCode: Int, intent: Intent?): Transaction {
                    val transactionId = intent?.getLongExtra("TransactionId", 0L) ?: 0L
                    val status = intent?.getSerializableExtra("TransactionStatus") as? QuasaviaSDK.TransactionStatus
                    val reasonCode = intent?.getIntExtra("TransactionReasonCode", 0) ?: 0
                    return Transaction(transactionId, status, reasonCode)
                }
            },
        ) { transaction -> viewModel.onPaymentResult(transaction) }

    // Keyed on Unit, so it runs once when the screen enters composition. The view model then
    // reaches the activity through this lambda rather than receiving it directly.
    LaunchedEffect(Unit) { viewModel.activityProvider = { activity } }

    // A fresh SubscriptionStateEffect is built for each event from the current activity, callback,
    // dialog helper, launcher and navigator, then applied to that event.
    ObserveEvents(viewModel) { event ->
        SubscriptionStateEffect(activity, onClose, dialogHelper, billingLauncher, navigator)(event)
    }

    val state by viewModel.collectAsStateWithLifecycle()
    // Loading comes from the view model's loadingController, separate from the paywall state. It
    // is collected only while the lifecycle is at least STARTED.
    val loading by viewModel.loadingController.isLoading.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()) {
        SecretDiscountSubscriptionContent(
            state = state,
            onClose = viewModel::onCloseClick,
            onSubscribe = viewModel::onSubscribeClick
        )

        // Placed last in the Box so it draws above the content while loading is true.
        MoBlockingLoader(isLoading = loading)
    }
}
@Composable
fun SecretDiscountSubscriptionContent(
    state: PaywallState,
    onClose: () -> Unit,
    onSubscribe: () -> Unit
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        containerColor = LocalMoColors.current.background,
    ) { paddingValues ->
        PaywallContainer(
            state = state,
            paddings = paddingValues,
            onClose = onSubscribe,
            onCloseClick = onClose,
        )
    }
}
@Composable
fun PlanOption(product: ProductInfo) {
    // Unselected options keep a 2dp transparent border, so the card stays the same size when the
    // selection changes.
    val borderColor = if (product.isSelected) {
        LocalMoColors.current.subscriptionOption.selectedBorder
    } else {
        Color.Transparent
    }

    Box(
        modifier = Modifier
            .border(2.dp, borderColor, RoundedCornerShape(12.dp))
            .padding(Dimens.optionPadding)
    ) {
        val backgroundColor = if (product.isSelected) {
            LocalMoColors.current.subscriptionOption.selectedBackground
        } else {
            LocalMoColors.current.subscriptionOption.background
        }

        Box(
            modifier = Modifier
                .heightIn(min = 69.dp)
                .fillMaxWidth()
                .clip(AppShapes.option)
                .background(backgroundColor)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimens.textSpacing),
                modifier = Modifier
                    .padding(horizontal = Dimens.itemSpacing)
                    .align(Alignment.CenterStart)
            ) {
                Text(
                    text = product.title,
                    color = LocalMoColors.current.textColors.primary,
                    style = AppTypography.titleLarge
                )
                Text(
                    text = product.subTitle,
                    color = LocalMoColors.current.textColors.primary,
                    style = AppTypography.bodyMedium,
                )
            }
            // The best-choice badge has no condition, so every option shows it in the top-end
            // corner whether or not it is selected.
            Box(
                modifier = Modifier
                    .height(Dimens.badgeHeight)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(bottomStart = 8.dp))
                    .background(LocalMoColors.current.subscriptionOption.badgeBackground)
                    .padding(horizontal = Dimens.badgePadding)
            ) {
                Text(
                    text = stringResource(R.string.subscriptions_option_label_best_choice),
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalMoColors.current.textColors.primary,
                    style = AppTypography.labelMedium
                )
            }
        }
    }
}

@Composable
fun BenefitItem(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_benefit),
            contentDescription = null,
        )
        Text(
            text = text,
            color = LocalMoColors.current.textColors.primary,
            style = AppTypography.bodyLarge,
        )
    }
}
