/*
 * Runs the activity's dependency injection when the activity reports that its context is
 * available. The injection goes through the MainActivityEntryPoint cast of its component.
 */
package app.brarivel.navigation;

import app.brarivel.ui.main.Hilt_MainActivity;
import app.brarivel.ui.main.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltMainActivityCallback implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public HiltMainActivityCallback(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity activity = this.activity;
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting, so any later context callback on the same activity
        // returns early and injection runs at most once.
        activity.injected = true;
        ((MainActivityEntryPoint) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
    }
}
