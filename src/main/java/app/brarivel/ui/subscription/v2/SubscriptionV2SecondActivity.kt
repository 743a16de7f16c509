/*
 * Shows a subscription paywall during onboarding: a markdown title, a non-scrolling list of plans
 * with single selection, a subscribe button and a close button, each of which forwards to
 * SubscriptionViewModel. The ViewModel drives the screen back through LiveData: plans fill the
 * adapter, initialSelection selects a plan key, and one-shot events open dialogs or move on to
 * another activity. The selection tracker is built and assigned to the adapter before the
 * observers are registered, because the initial selection is applied through adapter.tracker. The
 * close button's visibility follows a flow that is collected only while the activity is started.
 */
package app.brarivel.ui.subscription.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import app.brarivel.R
import app.brarivel.common.presentation.visibleOrGoneIf
import app.brarivel.overrideAnimationsForOnboarding
import app.brarivel.data.model.From
import app.brarivel.databinding.ActivitySubscriptionV22Binding
import app.brarivel.ui.base.BaseActivity
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersActivity
import app.brarivel.ui.subscription.SubscriptionActivity
import app.brarivel.ui.subscription.SubscriptionEvent
import app.brarivel.ui.subscription.SubscriptionItemDecoration
import app.brarivel.ui.subscription.SubscriptionPlanAdapter
import app.brarivel.ui.subscription.SubscriptionViewModel
import app.brarivel.ui.subscription.model.ScreenType
import app.brarivel.ui.utils.NoScrollLinearLayoutManager
import app.brarivel.ui.utils.SelectOnlySingleSelectionPredicate
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import kotlinx.coroutines.flow.collectLatest

class SubscriptionV2SecondActivity : BaseActivity() {

    companion object {
        /**
         * onCreate reads back the from extra with a cast to From, so this is the way to open the
         * screen.
         */
        fun start(context: Context, from: From) {
            val intent = Intent(context, SubscriptionV2SecondActivity::class.java)
            intent.putExtra("type", ScreenType.V2_2)
            intent.putExtra("onboarding", true)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivitySubscriptionV22Binding
    private val viewModel: SubscriptionViewModel by viewModels()
    private val subscriptionPlanAdapter: SubscriptionPlanAdapter = SubscriptionPlanAdapter()
    private lateinit var from: From

    /**
     * Back is routed through onCloseClick, the same path as the close button, so whatever the
     * ViewModel emits decides what happens instead of the default finish.
     */
    override fun onBackPressed() {
        viewModel.onCloseClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionV22Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra makes this cast throw, so the activity depends on start having supplied
        // from.
        from = intent.getSerializableExtra("from") as From

        val markwon: Markwon = Markwon.builder(this)
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .build()
        markwon.setMarkdown(binding.title, getString(R.string.subscriptions_tryMOForFree))
        // Reading the text back as a String drops the spans Markwon set, so the title keeps the
        // rendered characters, with markup removed and soft breaks as newlines, but not the
        // styling.
        binding.title.text = binding.title.text.toString()

        binding.subscribe.setOnClickListener {
            viewModel.onSubscribeClick(this)
        }

        val itemDecoration = SubscriptionItemDecoration(this)
        // The non-null assertion throws if the divider drawable cannot be resolved.
        itemDecoration.drawable = ContextCompat.getDrawable(this, R.drawable.divider_small)!!

        binding.recyclerViewPlans.layoutManager = NoScrollLinearLayoutManager(this)
        binding.recyclerViewPlans.adapter = subscriptionPlanAdapter
        binding.recyclerViewPlans.addItemDecoration(itemDecoration)

        // Selection keys are plan keys as strings, and the string storage strategy lets the
        // tracker save and restore them by that id.
        val tracker = SelectionTracker.Builder(
            "plans",
            binding.recyclerViewPlans,
            subscriptionPlanAdapter.ItemKeyProvider(),
            SubscriptionPlanAdapter.ItemDetailsLookup(binding.recyclerViewPlans),
            StorageStrategy.createStringStorage()
        )
            .withSelectionPredicate(SelectOnlySingleSelectionPredicate())
            .build()

        tracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onItemStateChanged(key: String, selected: Boolean) {
                // Only selections are forwarded; deselections are ignored, so the ViewModel's
                // choice stays the last selected plan.
                if (selected) {
                    viewModel.onPlanSelected(key, this@SubscriptionV2SecondActivity)
                }
            }
        })

        // This must come before the initialSelection observer, which selects through
        // adapter.tracker and does nothing while it is null.
        subscriptionPlanAdapter.tracker = tracker

        binding.close.setOnClickListener {
            viewModel.onCloseClick()
        }

        // Moves the close button below the status bar by setting its top padding to the top inset,
        // keeping the other paddings, and returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.close.setPadding(
                binding.close.paddingLeft,
                insets.systemWindowInsetTop,
                binding.close.paddingRight,
                binding.close.paddingBottom
            )
            insets
        }

        viewModel.plans.observe(this) {
            subscriptionPlanAdapter.submitList(it)
        }

        viewModel.initialSelection.observe(this) {
            // Only content not yet handled is used, so a given initial selection is applied at
            // most once.
            it.getContentIfNotHandled()?.let { key ->
                subscriptionPlanAdapter.tracker?.select(key)
            }
        }

        viewModel.events.observe(this) {
            when (it.getContentIfNotHandled()) {
                SubscriptionEvent.NETWORK_ERROR -> AlertDialog.Builder(this)
                    .setTitle(R.string.alerts_subscriptions_title)
                    .setMessage(R.string.alerts_subscriptions_message)
                    .setPositiveButton(R.string.base_ok) { _, _ ->
                        // no-op
                    }
                    .create()
                    .show()

                SubscriptionEvent.CONFIRMATION_ALERT -> AlertDialog.Builder(
                    ContextThemeWrapper(this, R.style.Widget_Mo_AlertDialog_Paywall)
                )
                    .setTitle(R.string.alerts_subscriptionRetention_title)
                    .setMessage(R.string.alerts_subscriptionRetention_message)
                    .setPositiveButton(R.string.alerts_subscriptionRetention_yes) { _, _ ->
                        viewModel.onConfirmation(this)
                    }
                    .setNegativeButton(R.string.alerts_subscriptionRetention_cancel) { _, _ ->
                        viewModel.onConfirmationCancel(this)
                    }
                    .create()
                    .show()

                // Moves to the discount screen and finishes this one, so back does not return
                // here.
                SubscriptionEvent.START_SECRET_DISCOUNT -> {
                    SubscriptionActivity.startSecretDiscount(this, true, from)
                    finish()
                }

                // Starts the reminders step without finishing this activity.
                SubscriptionEvent.FINISH -> {
                    OnboardingRemindersActivity.start(this)
                    overrideAnimationsForOnboarding()
                }

                else -> {}
            }
        }

        // whenStarted suspends the collection below the started state, so the close button is only
        // updated while the screen is visible, and collectLatest drops a pending value when a
        // newer one arrives.
        lifecycleScope.launchWhenCreated {
            whenStarted {
                viewModel.isCloseVisible.collectLatest {
                    binding.close.visibleOrGoneIf(it)
                }
            }
        }
    }
}
