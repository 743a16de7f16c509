// Stand-in for App Check's Play Integrity provider: device attestation can't be had here, so
// its provider issues a local token, valid for an hour.
package com.google.firebase.appcheck.playintegrity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;
import java.util.UUID;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckProvider create(FirebaseApp app) {
        return () -> {
            String token = UUID.randomUUID().toString();
            long expires = System.currentTimeMillis() + 60 * 60 * 1000L;
            return Tasks.forResult(new AppCheckToken() {
                @Override public String getToken() { return token; }
                @Override public long getExpireTimeMillis() { return expires; }
            });
        };
    }
}
