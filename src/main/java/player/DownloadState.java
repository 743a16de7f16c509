/*
 * Download states: two stateless singletons, NotStarted and Completed, and a Progress value that
 * carries an int.
 */
package player;

public abstract class DownloadState {
    public static final class Completed extends DownloadState {
        public static final DownloadState.Completed INSTANCE = new DownloadState.Completed();

        /**
         * Any Completed instance equals any other, which agrees with its fixed hash code. A
         * separately built instance still compares equal to INSTANCE; NotStarted follows the same
         * rule.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadState.Completed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2126793836;
        }

        @Override
        public final String toString() {
            return "Completed";
        }
    }

    public static final class NotStarted extends DownloadState {
        public static final DownloadState.NotStarted INSTANCE = new DownloadState.NotStarted();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadState.NotStarted)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 199480837;
        }

        @Override
        public final String toString() {
            return "NotStarted";
        }
    }

    /**
     * Progress compares and hashes by progress alone, so Progress(40) equals any other
     * Progress(40). The shown code puts no range on the value.
     */
    public static final class Progress extends DownloadState {
        public final int progress;

        public Progress(int progress) {
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadState.Progress)) {
                return false;
            }
            DownloadState.Progress that = (DownloadState.Progress) other;
            return progress == that.progress;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(progress);
        }

        @Override
        public final String toString() {
            // Produces text such as "Progress(progress=40)".
            return c1.t0_2.g(new StringBuilder("Progress(progress="), progress, ")");
        }
    }
}
