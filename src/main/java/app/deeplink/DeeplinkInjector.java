/*
 * Injection callback for the deeplink activity. On the first call it sets the activity's injected
 * flag and fetches its generated component. Every later call leaves it untouched.
 */
package app.deeplink;

import androidx.activity.k_2;

import app.brarivel.ui.deeplink.DeeplinkActivity;
import app.brarivel.ui.deeplink.Hilt_DeeplinkActivity;

public final class DeeplinkInjector implements e.b_2 {
    public final Hilt_DeeplinkActivity activity;

    public DeeplinkInjector(Hilt_DeeplinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(k_2 context) {
        Hilt_DeeplinkActivity hiltActivity = this.activity;
        // The flag is set before the component is fetched, so the callback runs its body at most
        // once per activity instance.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            DeeplinkComponent component = (DeeplinkComponent) hiltActivity.generatedComponent();
            DeeplinkActivity deeplinkActivity = (DeeplinkActivity) hiltActivity;
            component.getClass();
        }
    }
}
