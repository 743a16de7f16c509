/*
 * On context availability, does the activity's one-time injection: it fetches the generated
 * component and casts both it and the activity, with no further work.
 */
package ud;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.brarivel.ui.deeplink.DeeplinkActivity;
import app.brarivel.ui.deeplink.Hilt_DeeplinkActivity;

public final class DeeplinkActivityInjector implements OnContextAvailableListener {

  public final Hilt_DeeplinkActivity activity;

  public DeeplinkActivityInjector(Hilt_DeeplinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_DeeplinkActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before the component is fetched, so later callbacks skip this block even
      // if this one throws.
      activity.injected = true;
      // Each cast throws ClassCastException if the component or the activity is of another type.
      DeeplinkActivity_GeneratedInjector injector = (DeeplinkActivity_GeneratedInjector) activity.generatedComponent();
      // DeeplinkActivity has nothing to inject; only the casts and the null check remain.
      DeeplinkActivity deeplinkActivity = (DeeplinkActivity) activity;
      injector.getClass();
    }
  }
}
