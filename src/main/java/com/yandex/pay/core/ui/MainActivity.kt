/*
 * Runs the payment flow in a bottom-sheet activity. A per-activity component wires an action
 * handler and router from the SDK configuration, and both go to a retained view model. Order
 * details come from the launching intent on a fresh start, when an OpenAction is also dispatched,
 * or from saved state after recreation. The router gets the navigator in onResumeFragments and
 * loses it in onPause. YandexPay must be initialized before launch, or attachBaseContext and
 * component creation throw IllegalStateException.
 */
package com.yandex.pay.core.ui

import action.OpenAction
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.pay.core.data.OrderDetails
import common.LocaleCode
import common.RouterStorage
import component.ActivityComponent
import component.ActivityComponentImpl
import databinding.YandexpayMainActivityBinding
import di.CoreComponentHolder
import di.Theme
import host.ComponentHolder
import host.YandexPayHost
import middleware.ButtonAction
import middleware.ComponentAction
import middleware.FeatureAction
import middleware.RouterAction
import middleware.ScreenAction
import middleware.SheetAction
import middleware.StateAction
import navigation.Navigator
import navigation.Router
import sdk.Language
import sdk.YandexPay
import sheet.SheetCallback
import state.RouterHolder
import store.ActionHandler
import viewmodel.MainViewModel
import java.util.Locale

internal class MainActivity : AppCompatActivity(), YandexPayHost {

    companion object {
        const val MODE_DEFAULT = 0
    }

    /**
     * Lazy, so the core component is fetched on first use rather than during activity
     * construction.
     */
    private val coreComponent = lazy(CoreComponentHolder::get)

    /**
     * One Router over one RouterStorage is shared by RouterAction, ComponentAction, StateAction
     * and the built component, so they all act on the same navigation state.
     */
    private val componentHolder: ComponentHolder<ActivityComponent> = ComponentHolder(this) {
        val core = coreComponent.value
        val application = this.application
        val routerStorage = RouterStorage()
        val router = Router(routerStorage)

        val config = checkNotNull(YandexPay.instance) {
            "Yandex Pay must be initialized before use."
        }.sdkContext()

        val actionsList = listOf(
            FeatureAction(
                theme = Theme.DEFAULT,
                features = config.settings.featuresEnabled,
            ),
            RouterAction(
                router = router,
                host = config.hostInfo,
            ),
            ComponentAction(
                hostInfo = config.hostInfo,
                paymentsFactory = config.payments,
                personalInfoFactory = config.personalInfo,
                billingInfoFactory = config.billingInfo,
                router = router,
                queue = config.coreComponent.eventQueue(),
            ),
            StateAction(
                queue = config.coreComponent.eventQueue(),
                payload = config.stateSource.value,
                router = router,
            ),
            ButtonAction(
                payload = config.buttonSource.value,
            ),
            ScreenAction(
                payload = config.screenSource,
            ),
            SheetAction(
                queue = config.coreComponent.eventQueue(),
                payload = config.coreComponent.eventStore.value,
            ),
        )

        // Handler gets a separate RouterHolder, not the router built above.
        val actionHandler = ActionHandler(
            router = RouterHolder(),
            paymentParams = config.storeListeners,
            actions = actionsList,
        )

        ActivityComponentImpl(core, application, actionHandler, router)
    }

    private val navigator: Navigator = Navigator(this)

    /**
     * The factory runs only when no MainViewModel exists yet for this activity's ViewModelStore,
     * so after a configuration change the existing view model keeps its handler and router.
     */
    private val viewModelHolder = viewModels<MainViewModel> {
        MainViewModel.Factory(
            application = getApplication(),
            dispatcher = getComponent().actionHandler(),
            router = getComponent().router(),
            host = ActivityHost(this),
            queue = coreComponent.value.eventQueue(),
        )
    }
    val viewModel: MainViewModel
        get() = viewModelHolder.value

    private lateinit var binding: YandexpayMainActivityBinding

    override fun getComponent(): ActivityComponent = componentHolder.value

    /**
     * Runs before onCreate. With Language.EN the locale "en" becomes the JVM default and the
     * context is rebuilt with it; Language.SYSTEM passes newBase through unchanged.
     */
    override fun attachBaseContext(newBase: Context) {
        val config = checkNotNull(YandexPay.instance) {
            "Yandex Pay must be initialized before use."
        }.sdkContext()
        // The system language needs no override; otherwise force the configured locale.
        val localeCode = when (config.settings.language) {
            Language.SYSTEM -> null
            Language.RU -> LocaleCode.RU
            Language.EN -> LocaleCode.EN
        }
        if (localeCode != null) {
            val locale = Locale(localeCode.code)
            Locale.setDefault(locale)
            val configuration = newBase.resources.configuration
            configuration.setLocale(locale)
            val context = newBase.createConfigurationContext(configuration)
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YandexpayMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The sheet opens expanded, and its state changes are reported to SheetCallback.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.yandexpayWindowWithHandle)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(SheetCallback(this))
        // A tap on the root outside the sheet closes the activity.
        binding.root.setOnClickListener { finish() }

        // The !! throws if the bundle or intent lacks the order details under this key. OpenAction
        // is dispatched only on a fresh start, so recreation does not restart the flow.
        if (savedInstanceState != null) {
            viewModel.orderDetails = savedInstanceState.getParcelable<OrderDetails>(
                "com.yandex.pay.OrderDetails"
            )!!
        } else {
            viewModel.orderDetails = intent.getParcelableExtra<OrderDetails>(
                "com.yandex.pay.OrderDetails"
            )!!
            viewModel.actionHandler.handle(OpenAction)
        }
    }

    override fun onPause() {
        super.onPause()
        // Without a navigator, the router cannot drive fragment changes while the activity is
        // paused; onResumeFragments reattaches it.
        viewModel.router.navigator = null
    }

    /**
     * Fragments are resumed here, so replayed commands can change fragments safely.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attach the navigator and replay commands queued while none was attached.
        viewModel.router.apply {
            navigator = this@MainActivity.navigator
            for (item in pendingCommands) {
                applyCommands(item)
            }
            // Cleared after replay so the same commands are not applied again on the next resume.
            pendingCommands.clear()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key onCreate reads on recreation; requireNotNull throws IllegalArgumentException if
        // the details are unset.
        outState.putParcelable("com.yandex.pay.OrderDetails", requireNotNull(viewModel.orderDetails))
    }

    /**
     * The default back handling is not called, so the view model alone decides what back does.
     */
    override fun onBackPressed() {
        viewModel.onBack()
    }
}
