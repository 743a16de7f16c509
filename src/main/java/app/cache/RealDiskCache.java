/*
 * Adapts DiskLruCache to the DiskCache interface. Each URL key is hashed with SHA-256, and the
 * string form of the digest is the DiskLruCache key. RealSnapshot exposes an entry's clean files,
 * with index 0 as metadata and index 1 as data. RealEditor writes through a DiskLruCache.Editor.
 * Committing an editor and turning a snapshot back into an editor each run under the cache's
 * monitor, so another thread cannot change the entry between the two steps.
 */
package app.cache;

import java.io.IOException;

import o50.e_2;
import o50.k_2;
import o50.p_2;

import okio.ByteString;

import v40.b_2;

public final class RealDiskCache implements DiskCache {
    public final DiskLruCache cache;
    public final k_2 fileSystem;

    public static final class RealEditor {
        public final DiskLruCache.Editor entry;

        public RealEditor(DiskLruCache.Editor editor) {
            this.entry = editor;
        }

        public final RealSnapshot commit() throws IOException {
            DiskLruCache.Editor editor = this.entry;
            DiskLruCache diskLruCache = editor.outer;
            DiskLruCache.Snapshot snapshot;
            // Completing the edit and reading it back share one lock, so the returned snapshot
            // shows exactly what this commit stored.
            synchronized (diskLruCache) {
                editor.complete(true);
                snapshot = diskLruCache.lookupSnapshot(editor.entry.key);
            }
            if (snapshot != null) {
                return new RealSnapshot(snapshot);
            }
            // null means the lookup found no readable entry after the commit.
            return null;
        }

        public final p_2 dirtyFile() throws IOException {
            // Hands out the editor's file at index 0, the same index that metadataFile reads once
            // the edit is committed.
            return this.entry.file(0);
        }
    }

    public static final class RealSnapshot implements DiskCache.Snapshot {
        public final DiskLruCache.Snapshot snapshot;

        public RealSnapshot(DiskLruCache.Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        @Override // app.cache.DiskCache.Snapshot
        public final p_2 dataFile() {
            DiskLruCache.Snapshot snapshot = this.snapshot;
            // Once the snapshot is closed, its file paths can no longer be handed out.
            if (snapshot.closed) {
                throw new IllegalStateException("snapshot is closed");
            }
            return (p_2) snapshot.entry.cleanFiles.get(1);
        }

        @Override // java.io.Closeable, java.lang.AutoCloseable
        public final void close() throws IOException {
            this.snapshot.close();
        }

        @Override // app.cache.DiskCache.Snapshot
        public final RealEditor edit() throws IOException {
            DiskLruCache.Editor editor;
            DiskLruCache.Snapshot snapshot = this.snapshot;
            DiskLruCache diskLruCache = snapshot.outer;
            synchronized (diskLruCache) {
                // The snapshot is closed before the edit is requested. Both happen under the cache
                // lock, so nothing can slip in between.
                snapshot.close();
                editor = diskLruCache.edit(snapshot.entry.key);
            }
            if (editor != null) {
                return new RealEditor(editor);
            }
            // null means DiskLruCache would not give out an editor for this key.
            return null;
        }

        @Override // app.cache.DiskCache.Snapshot
        public final p_2 metadataFile() {
            DiskLruCache.Snapshot snapshot = this.snapshot;
            if (snapshot.closed) {
                throw new IllegalStateException("snapshot is closed");
            }
            return (p_2) snapshot.entry.cleanFiles.get(0);
        }
    }

    public RealDiskCache(long cacheSize, k_2 fileSystem, p_2 directory, b_2 cleanupDispatcher) {
        this.fileSystem = fileSystem;
        // cacheSize is the byte budget computed by DiskCache.Builder.build.
        this.cache = new DiskLruCache(cacheSize, fileSystem, directory, cleanupDispatcher);
    }

    @Override // app.cache.DiskCache
    public final RealEditor edit(String url) throws IOException {
        // get uses the same hashing, so a URL written here is found again under the same key.
        String key = ByteString.a_2.c(url).d("SHA-256").i();
        DiskLruCache.Editor editor = this.cache.edit(key);
        if (editor != null) {
            return new RealEditor(editor);
        }
        return null;
    }

    @Override // app.cache.DiskCache
    public final RealSnapshot get(String url) throws IOException {
        // Returns null when no snapshot exists for the hashed key.
        String key = ByteString.a_2.c(url).d("SHA-256").i();
        DiskLruCache.Snapshot snapshot = this.cache.lookupSnapshot(key);
        if (snapshot != null) {
            return new RealSnapshot(snapshot);
        }
        return null;
    }

    @Override // app.cache.DiskCache
    public final e_2 fileSystem() {
        return this.fileSystem;
    }
}
