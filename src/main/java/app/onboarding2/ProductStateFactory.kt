/*
 * Builds the Content state for the chosen product and sets the reminder date to today plus the
 * given trial days.
 */
package app.onboarding2

import products.ProductSet
import products.SubscriptionParams
import java.util.Calendar

class ProductStateFactory(
    private val abGroup: ProductSet,
    private val viewModel: OnboardingSubscriptionViewModel,
    private val trialDays: Int,
    private val product: SubscriptionParams,
    private val priceValue: Int,
) : (ContentState) -> ContentState {
    /**
     * Ignores the incoming state and always returns fresh Content with the reminder unchecked.
     */
    override fun invoke(it: ContentState): ContentState {
        val id = abGroup.id
        // With trialDays 5, the calendar moves five days forward from now, and the view model's
        // formatter then renders that date.
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, trialDays) }
        val reminderDate = viewModel.dateFormat.format(calendar.time)

        return ContentState.Content(
            productSetId = id,
            product = product,
            trialDays = trialDays,
            priceValue = priceValue,
            title = product.title,
            features = product.description,
            reminderDate = reminderDate,
            isRemindChecked = false,
        )
    }
}
