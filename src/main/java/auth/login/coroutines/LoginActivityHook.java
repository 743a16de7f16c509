/*
 * A context-available listener for the Hilt-generated login activity base class. When the activity
 * gets its context, the listener casts the generated component to LoginActivityComponent and
 * injects the activity through it.
 */
package auth.login.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.brarivel.feature.auth.v2.Hilt_LoginActivityV2;
import app.brarivel.feature.auth.v2.LoginActivityV2;

public final class LoginActivityHook implements OnContextAvailableListener {
    public final Hilt_LoginActivityV2 activity;

    public LoginActivityHook(Hilt_LoginActivityV2 hiltLoginActivityV2) {
        this.activity = hiltLoginActivityV2;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_LoginActivityV2 loginActivityV2 = this.activity;
        // Injects the activity only once.
        if (!loginActivityV2.injected) {
            // The flag is set before inject runs, so a later or re-entrant context callback does
            // not inject a second time.
            loginActivityV2.injected = true;
            ((LoginActivityComponent) loginActivityV2.generatedComponent()).inject((LoginActivityV2) loginActivityV2);
        }
    }
}
