// Stand-in for Firebase App Check: hands out the tokens of the installed provider factory
// (the Play Integrity stand-in or the app's own), kept until they expire; no server is asked.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class FirebaseAppCheck {
    private final FirebaseApp app;
    private AppCheckProvider provider;
    private AppCheckToken cached;

    public FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAppCheck getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAppCheck getInstance(FirebaseApp app) {
        return app.get(FirebaseAppCheck.class);
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        provider = factory.create(app);
        cached = null;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (provider == null) {
            return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        }
        if (!forceRefresh && cached != null && cached.getExpireTimeMillis() > System.currentTimeMillis()) {
            return Tasks.forResult(cached);
        }
        return provider.getToken().addOnSuccessListener(Runnable::run, token -> {
            synchronized (this) {
                cached = token;
            }
        });
    }
}
