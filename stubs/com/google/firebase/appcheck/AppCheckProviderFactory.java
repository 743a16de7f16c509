// Stand-in for Firebase App Check's AppCheckProviderFactory.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

public interface AppCheckProviderFactory {
    AppCheckProvider create(FirebaseApp app);
}
