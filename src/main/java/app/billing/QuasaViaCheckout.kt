/*
 * Finds the checkout component through the application context and registers a result launcher
 * bound to the activity's lifecycle. Results go to TransactionListener.
 */
package app.billing

import app.systembars.BaseActivity
import dagger.hilt.android.EntryPointAccessors

class QuasaViaCheckout(
    val activity: BaseActivity
) {
    val component = EntryPointAccessors.fromApplication(activity.applicationContext, CheckoutProvider::class.java) as CheckoutProvider
    /**
     * A lifecycle-bound register throws once the activity is STARTED, so this object must be built
     * earlier.
     */
    var launcher = activity.activityResultRegistry.register(
        "quasaViaCheckout",
        activity,
        QuasaviaContract,
        TransactionListener(this)
    )
}
