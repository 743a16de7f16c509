// Stand-in for Cloud Firestore's FirestoreSettings: kept, with nothing to tune in memory.
package com.google.firebase.firestore;

public final class FirestoreSettings {
    private final boolean persistenceEnabled;

    private FirestoreSettings(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    /**
     * Only persistence can be set here; the real Builder also sets host, SSL and cache size.
     */
    public static final class Builder {
        private boolean persistenceEnabled = true;

        public Builder setPersistenceEnabled(boolean enabled) {
            persistenceEnabled = enabled;
            return this;
        }

        public boolean isPersistenceEnabled() {
            return persistenceEnabled;
        }

        public FirestoreSettings build() {
            return new FirestoreSettings(persistenceEnabled);
        }
    }
}
