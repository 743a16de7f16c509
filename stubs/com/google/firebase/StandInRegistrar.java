// Registers the App Check, Crashlytics and Performance stand-ins with FirebaseApp, so that
// FirebaseApp.get(...) returns them. Named in the manifest's ComponentDiscoveryService.
package com.google.firebase;

import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import java.util.Arrays;
import java.util.List;

public class StandInRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(FirebaseAppCheck.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(c -> new FirebaseAppCheck(c.get(FirebaseApp.class)))
                        .build(),
                Component.builder(FirebaseCrashlytics.class).factory(c -> new FirebaseCrashlytics()).build(),
                Component.builder(FirebasePerformance.class).factory(c -> new FirebasePerformance()).build());
    }
}
