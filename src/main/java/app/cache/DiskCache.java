/*
 * Sets up a size-limited disk cache and defines how it is used. Builder.build needs a directory to
 * be set first. It works out a byte budget from the size of the directory's volume, then creates a
 * RealDiskCache with that budget, the file system and the dispatcher. Callers open a key with get
 * to read it as a Snapshot, or with edit to write it through an editor. A Snapshot can be turned
 * into an editor for the same entry.
 */
package app.cache;

import android.os.StatFs;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import o40.x0_2;

import o50.e_2;
import o50.k_2;
import o50.p_2;

import v40.b_2;
import v40.c_2;

import w10.l_2;

public interface DiskCache {

    final class Builder {
        public p_2 directory;

        public final k_2 fileSystem = e_2.a;

        public final double minFreeFraction = 0.02d;

        /**
         * 262144000 bytes is 250 × 1024 × 1024, and minSize's 10485760 is 10 × 1024 × 1024.
         */
        public final long maxSize = 262144000L;

        public final long minSize = 10485760L;

        public final b_2 dispatcher;

        public Builder() {
            // value unused
            c_2 defaultDispatcher = x0_2.a;
            this.dispatcher = b_2.c;
        }

        public final RealDiskCache build() {
            long j;

            p_2 directory = this.directory;
            // The directory has no default value, so build fails if it was never assigned.
            if (directory == null) {
                throw new IllegalStateException("directory == null");
            }
            double d = this.minFreeFraction;
            // minFreeFraction is fixed at 0.02, so this branch is always taken and the size-0
            // branch is not reached.
            if (d > 0.0d) {
                try {
                    File file = directory.i();
                    // mkdir makes sure StatFs gets a path that exists; if the directory is already
                    // there, the false return is ignored.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // The product uses total volume capacity. For example, 0.02 × 1,000,000 blocks
                    // × 4096 bytes is 81,920,000 bytes, which goes to l_2.p along with minSize and
                    // maxSize.
                    j = l_2.p((long) (d * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), this.minSize, this.maxSize);
                } catch (Exception unused) {
                    j = this.minSize;
                }
            } else {
                j = 0;
            }
            return new RealDiskCache(j, this.fileSystem, directory, this.dispatcher);
        }
    }

    interface Snapshot extends Closeable, AutoCloseable {
        RealDiskCache.RealEditor edit() throws IOException;

        p_2 dataFile();

        p_2 metadataFile();
    }

    RealDiskCache.RealEditor edit(String str) throws IOException;

    RealDiskCache.RealSnapshot get(String str) throws IOException;

    e_2 fileSystem();
}
