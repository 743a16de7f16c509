// Stand-in for Cloud Firestore's SnapshotMetadata.
package com.google.firebase.firestore;

public class SnapshotMetadata {
    private final boolean fromCache;

    SnapshotMetadata(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isFromCache() { return fromCache; }

    /** The stand-in applies writes at once, so no snapshot waits on a local write. */
    public boolean hasPendingWrites() { return false; }
}
