// Stand-in for Cloud Storage's FileDownloadTask: only its snapshot, the result of getFile.
package com.google.firebase.storage;

public class FileDownloadTask {
    public static class TaskSnapshot {
        private final long totalByteCount;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
