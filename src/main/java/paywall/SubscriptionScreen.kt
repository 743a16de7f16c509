/*
 * Renders a subscription paywall in Compose: a list of selectable product cards over a blocking
 * loader, driven by SubscriptionViewModel. SubscriptionScreen binds the view model to the UI by
 * collecting its state and loading flag and reacting to one-shot events (close, alert, pay). Pay
 * events start the payment SDK's activity through an ActivityResultContract, and the parsed
 * Transaction goes back to onPaymentResult. Product taps travel up as ids from ProductItem through
 * ProductList and SubscriptionContent to the view model. The showPaymentDialog flag swallows
 * system back and sends every close to Screen.Home instead of onBack.
 */
package paywall

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import dagger.hilt.android.EntryPointAccessors
import di.DialogEntryPoint
import events.ObserveEvents
import app.loader.MoBlockingLoader
import glide.AppNavigator
import ru.quasavia.sdk.configuration.QuasaviaSDK
import ru.quasavia.sdk.configuration.PaymentConfiguration
import ru.quasavia.sdk.models.Transaction
import screens.Screen
import theme.BodyStyle
import theme.CaptionStyle
import theme.CardShape
import theme.LabelStyle
import theme.LocalMoColors
import theme.ScreenPadding
import theme.SpacingLarge
import theme.SpacingMedium
import theme.SpacingSmall
import theme.TitleStyle

val IconSize = 48.dp

@Composable
fun BenefitRow(benefit: String) {
    // Top alignment keeps the icon level with the first line when the benefit text wraps onto
    // several lines.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(SpacingLarge)) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.ic_benefit),
            contentDescription = null
        )
        Text(
            text = benefit,
            color = LocalMoColors.current.textColors.primary,
            style = BodyStyle
        )
    }
}

@Composable
fun ProductItem(
    product: ProductInfo,
    onProductClick: (String) -> Unit,
) {
    // Unselected cards use a transparent border color, so both states take the same drawing path
    // and only the colors differ.
    val borderColor = if (product.isSelected) {
        LocalMoColors.current.moodCheck.selectedBorder
    } else {
        Color.Transparent
    }
    
    val backgroundColor = if (product.isSelected) {
        LocalMoColors.current.moodCheck.selectedBackground
    } else {
        LocalMoColors.current.moodCheck.background
    }
    
    // Modifier order matters: drawBehind comes before clip, so its rectangle fills the full
    // unclipped bounds, while the background and the click ripple are clipped to CardShape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .drawBehind { drawRect(color = borderColor) }
            .clip(CardShape)
            .background(backgroundColor)
            .clickable { product.id?.let { onProductClick(it) } }
    ) {
        Column(
            modifier = Modifier
                .padding(start = SpacingLarge)
                .align(Alignment.CenterStart),
            verticalArrangement = Arrangement.spacedBy(SpacingSmall)
        ) {
            Text(
                text = product.displayTitle,
                style = TitleStyle,
                color = LocalMoColors.current.textColors.primary
            )
            Text(
                text = product.displaySubtitle,
                style = CaptionStyle,
                color = LocalMoColors.current.textColors.primary
            )
        }
        // The badge is drawn after the Column inside the Box, so it sits on top of the card's
        // text.
        if (product.isMostPopular) {
            // Badge pinned to the top-right corner of the card
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .height(21.dp)
                    .clip(RoundedCornerShape(bottomStart = 8.dp))
                    .background(LocalMoColors.current.moodCheck.accent)
                    .padding(horizontal = SpacingMedium)
            ) {
                Text(
                    text = stringResource(R.string.subscriptions_option_label_most_popular),
                    modifier = Modifier.align(Alignment.Center),
                    style = LabelStyle,
                    color = LocalMoColors.current.textColors.primary
                )
            }
        }
    }
}

@Composable
fun ProductList(
    state: SubscriptionState.Loaded,
    onProductClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = ScreenPadding),
        verticalArrangement = Arrangement.spacedBy(SpacingLarge)
    ) {
        // One ProductItem is drawn per product, in list order; an empty list leaves only the
        // padded Column.
        state.products.forEach { product: ProductInfo ->
            ProductItem(
                product = product,
                onProductClick = onProductClick,
            )
        }
    }
}

@Composable
fun SubscriptionScreen(
    onBack: () -> Unit,
    navigator: AppNavigator,
    showPaymentDialog: Boolean
) {
    // The BackHandler exists only while showPaymentDialog is true; otherwise back presses go to
    // the default back handling.
    if (showPaymentDialog) {
        // System back is swallowed in this mode
        BackHandler(enabled = true) {}
    }
    
    // If the composition's context is not an AppCompatActivity, the whole screen renders nothing:
    // no view model, launcher or event observer is created.
    val context = LocalContext.current as? AppCompatActivity ?: return
    // remember keeps the Hilt entry point lookup to a single call instead of repeating it on every
    // recomposition.
    val entryPoint = remember {
        EntryPointAccessors.fromApplication(context.applicationContext, DialogEntryPoint::class.java)
    }
    val dialogHelper = entryPoint.dialogHelper()
    
    val viewModel: SubscriptionViewModel = hiltViewModel()
    
    // The launcher must be registered during composition, before any Pay event calls launch on it.
    val paymentLauncher = rememberLauncherForActivityResult(
        contract = object : ActivityResultContract<PaymentConfiguration, Transaction>() {
            override fun createIntent(context: Context, input: PaymentConfiguration): Intent {
                return QuasaviaSDK.getInstance().getStartIntent(context, input)
            }
            
            // resultCode is ignored; the outcome comes only from the extras. A null intent gives
            // Transaction(0, null, 0), and a status extra that is not a TransactionStatus becomes
            // null.
            override fun parseResult(resultCode: Int, intent: Intent?): Transaction {
                val transactionId = intent?.getLongExtra("TransactionId", 0L) ?: 0L
                val status = intent?.getSerializableExtra("TransactionStatus") as? QuasaviaSDK.TransactionStatus
                val reasonCode = intent?.getIntExtra("TransactionReasonCode", 0) ?: 0
                return Transaction(transactionId, status, reasonCode)
            }
        }
    ) { transaction: Transaction ->
        viewModel.onPaymentResult(transaction)
    }
    
    // Keyed on Unit, this runs once when the screen first enters composition and hands the view
    // model a lambda that returns the hosting activity.
    LaunchedEffect(Unit) {
        viewModel.activityProvider = { context }
    }
    
    ObserveEvents(viewModel) { event ->
        when (event) {
            // Same rule as onClose below: in payment-dialog mode closing goes to Home; otherwise
            // the caller's onBack runs.
            PaywallEvent.Close -> {
                if (showPaymentDialog) {
                    navigator.navigate(context, Screen.Home)
                } else {
                    onBack()
                }
            }
            // The alert text is read from resources at the moment the event arrives and is shown
            // through the injected dialog helper.
            PaywallEvent.ShowAlert -> {
                val message = context.getString(R.string.alerts_subscriptions_message)
                dialogHelper.showMessage(context, message)
            }
            is PaywallEvent.Pay -> paymentLauncher.launch(event.configuration)
        }
    }
    
    // State and loading are collected separately, so the loader can toggle without the content
    // state changing.
    val state by viewModel.collectAsState()
    val loading by viewModel.loading.isLoading.collectAsState()
    
    Box(modifier = Modifier.fillMaxSize()) {
        SubscriptionContent(
            state = state,
            onClose = {
                if (showPaymentDialog) {
                    navigator.navigate(context, Screen.Home)
                } else {
                    onBack()
                }
            },
            onProductClick = viewModel::onProductClick,
            onNextClick = viewModel::onNextClick
        )
        
        // Placed after the content in the Box, the loader draws over it.
        MoBlockingLoader(show = loading)
    }
}

@Composable
fun SubscriptionContent(
    state: SubscriptionState,
    onClose: () -> Unit,
    onProductClick: (String) -> Unit,
    onNextClick: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        containerColor = LocalMoColors.current.background
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Any state other than Loaded shows an empty scaffold with only the background color.
            if (state is SubscriptionState.Loaded) {
                ProductList(
                    state = state,
                    onProductClick = onProductClick
                )
            }
        }
    }
}
