/*
 * Hilt entry-point activity that, once the base class has run its creation steps, passes
 * Screens.SUBSCRIPTION to setActivityScreen.
 */
package app.brarivel.ui.subscription.v2

import android.os.Bundle
import d.setActivityScreen
import dagger.hilt.android.AndroidEntryPoint
import pb.Screens

@AndroidEntryPoint
class SubscriptionActivityV2 : Hilt_SubscriptionActivityV2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed after super.onCreate, so Hilt has already injected this activity's dependencies.
        setActivityScreen(Screens.SUBSCRIPTION)
    }
}
