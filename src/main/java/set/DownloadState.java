/*
 * Download states for a set, as subclasses of one abstract type. NotAvailable, Completed and
 * NotStarted carry no data, and each is exposed as a shared Instance with a fixed string form and
 * a fixed hash code. Progress carries an integer progress value. Each stateless case equals any
 * object of its own class, so a separately constructed instance still compares equal to its
 * Instance.
 */
package set;

public abstract class DownloadState {
    public static final class NotAvailableState extends DownloadState {
        public static final NotAvailableState Instance;

        static {
            Instance = new NotAvailableState();
        }

        @Override
        public String toString() {
            return "NotAvailable";
        }

        @Override
        public int hashCode() {
            // A constant hash is consistent with equals here, because every instance of this class
            // is equal to every other.
            return -905451648;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof NotAvailableState)) {
                return false;
            }
            return true;
        }
    }

    public static final class CompletedState extends DownloadState {
        public static final CompletedState Instance;

        static {
            Instance = new CompletedState();
        }

        @Override
        public String toString() {
            return "Completed";
        }

        @Override
        public int hashCode() {
            return -1331576767;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CompletedState)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Progress compares, hashes and prints by its value: ProgressState(40) equals another
     * ProgressState(40), both hash as Integer.hashCode(40), which is 40, and both print as
     * Progress(progress=40).
     */
    public static final class ProgressState extends DownloadState {
        public final int progress;

        public ProgressState(int n) {
            this.progress = n;
        }

        @Override
        public boolean equals(Object object) {
            // bl starts true to cover the same-reference case, and it is cleared when the other
            // object is not a ProgressState or holds a different progress.
            boolean bl = true;
            if (this != object) {
                if (object instanceof ProgressState) {
                    object = (ProgressState) object;
                    if (this.progress != ((ProgressState) object).progress) {
                        bl = false;
                    }
                } else {
                    bl = false;
                }
            }
            return bl;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.progress);
        }

        @Override
        public String toString() {
            return "Progress(progress=" + this.progress + ")";
        }
    }

    public static final class NotStartedState extends DownloadState {
        public static final NotStartedState Instance;

        static {
            Instance = new NotStartedState();
        }

        @Override
        public String toString() {
            return "NotStarted";
        }

        @Override
        public int hashCode() {
            return -918593800;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof NotStartedState)) {
                return false;
            }
            return true;
        }
    }
}
