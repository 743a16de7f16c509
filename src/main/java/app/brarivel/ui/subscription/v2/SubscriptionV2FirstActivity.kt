/*
 * Shows the first screen of a two-screen subscription flow. It lists the benefits from
 * SubscriptionViewModel in a divided list and passes subscribe-button taps to that view model.
 * When the view model emits START_SECOND, it opens SubscriptionV2SecondActivity with the same From
 * value and then applies the onboarding transition. Launch it through start so that the "from"
 * extra is present.
 */
package app.brarivel.ui.subscription.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.databinding.ActivitySubscriptionV21Binding
import app.brarivel.overrideAnimationsForOnboarding
import app.brarivel.ui.base.BaseActivity
import app.brarivel.ui.subscription.BenefitAdapter
import app.brarivel.ui.subscription.SubscriptionEvent
import app.brarivel.ui.subscription.SubscriptionItemDecoration
import app.brarivel.ui.subscription.SubscriptionViewModel
import app.brarivel.ui.subscription.model.ScreenType
import app.brarivel.ui.utils.NoScrollLinearLayoutManager

class SubscriptionV2FirstActivity : BaseActivity() {

    private val viewModel: SubscriptionViewModel by viewModels()

    private lateinit var binding: ActivitySubscriptionV21Binding

    private val benefitAdapter = BenefitAdapter()

    /**
     * Read once in onCreate and handed unchanged to the second screen, so both screens report the
     * same origin.
     */
    private lateinit var from: From

    companion object
    {
        // Packs the V2_1 screen type, an onboarding flag and the origin into the intent; of these,
        // onCreate here reads only "from".
        fun start(context: Context, from: From) {
            context.startActivity(
                Intent(
                    context,
                    SubscriptionV2FirstActivity::class.java
                ).apply {
                    putExtra("type", ScreenType.V2_1)
                    putExtra("onboarding", true)
                    putExtra("from", from)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionV21Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the activity was launched without a From value under "from".
        from = (intent.getSerializableExtra("from") as From)
        binding.get.setOnClickListener {
            viewModel.onSubscribeClick(this)
        }
        val dividerItemDecoration = SubscriptionItemDecoration(this)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider)!!)
        binding.recyclerViewBenefits.layoutManager = NoScrollLinearLayoutManager(this)
        binding.recyclerViewBenefits.adapter = benefitAdapter
        binding.recyclerViewBenefits.addItemDecoration(dividerItemDecoration)
        viewModel.benefits.observe(this) {
            benefitAdapter.submitList(it)
        }

        // Only START_SECOND leads to an action; any other event value falls through to the empty
        // branch.
        viewModel.events.observe(this) { event ->
            when(event.contentIfNotHandled) {
                SubscriptionEvent.START_SECOND -> {
                    SubscriptionV2SecondActivity.start(this,from)
                    overrideAnimationsForOnboarding(this)
                }
                else -> {
                    //Nothing
                }
            }
        }
    }
}
