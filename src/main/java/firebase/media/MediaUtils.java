/*
 * Groups thin static wrappers around Android system and media calls, together with an array
 * converter. FileDescriptorHelper forwards to Os.close, Os.dup and Os.lseek and lets
 * ErrnoException propagate. MediaRetrieverHelper hands a MediaDataSource to a
 * MediaMetadataRetriever.
 */
package firebase.media;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class MediaUtils {

    public static final class FileDescriptorHelper {
        public static void closeFd(FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }

        public static FileDescriptor dupFd(FileDescriptor fd) throws ErrnoException {
            return Os.dup(fd);
        }

        /**
         * Returns the resulting offset that lseek reports; whence chooses the reference point,
         * such as the start, the current offset or the end.
         */
        public static long seekFd(FileDescriptor fd, long pos, int whence) throws ErrnoException {
            return Os.lseek(fd, pos, whence);
        }
    }

    public static final class MediaRetrieverHelper {
        public static void setDataSource(MediaMetadataRetriever r, MediaDataSource ds) {
            r.setDataSource(ds);
        }
    }

    /**
     * An int[] is widened element by element into a new long[], so {1, -2} becomes {1L, -2L}.
     */
    public static long[] toLongArray(Serializable obj) {
        if (obj instanceof int[]) {
            int[] ints = (int[]) obj;
            long[] result = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                result[i] = (long) ints[i];
            }
            return result;
        }
        if (obj instanceof long[]) {
            // A long[] is returned as the same array, not a copy.
            return (long[]) obj;
        }
        // Any other type, including null, yields null.
        return null;
    }
}
