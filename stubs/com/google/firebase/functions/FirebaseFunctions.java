// Stand-in for Cloud Functions for Firebase: each callable the app calls is computed here, on
// this machine, from the stand-ins' own data (the Firestore and Auth stand-ins, the files of the
// Storage stand-in, the bundled content under assets/strapi) and the call's arguments, in the
// shapes the callers parse. See Callables for what each one does.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseFunctions {
    private static final Map<String, FirebaseFunctions> INSTANCES = new ConcurrentHashMap<>();

    final Callables callables;

    private FirebaseFunctions(FirebaseApp app) {
        callables = new Callables(app);
    }

    public static FirebaseFunctions getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseFunctions getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseFunctions(app));
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }
}
