// Stand-in for Cloud Firestore's SnapshotMetadata.
package com.google.firebase.firestore;

public class SnapshotMetadata {
    private final boolean fromCache;

    SnapshotMetadata(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isFromCache() { return fromCache; }

    // Writes land in the stand-in's store at once, so no snapshot has writes still pending.
    public boolean hasPendingWrites() { return false; }
}
