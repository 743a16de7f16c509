/*
 * Models a download's state as three stateless cases (Completed, NotAvailable, NotStarted) plus
 * Progress, which carries an int. Each stateless case exposes one shared INSTANCE. Its equals is
 * true for any object of the same class, and it has a fixed hashCode and its own name as toString.
 * Progress compares and hashes by its progress value.
 */
package app.brarivel.course;

public abstract class DownloadState {

    public static final class Completed extends DownloadState {
        /**
         * Callers can compare against INSTANCE with either == or equals. Equality is by type, so
         * even another instance of this class would compare equal.
         */
        public static final Completed INSTANCE = new Completed();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Completed)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A constant hash agrees with equals, because every Completed is equal to every other
            // one.
            return -1331576767;
        }

        public final String toString() {
            return "Completed";
        }
    }

    public static final class NotAvailable extends DownloadState {
        public static final NotAvailable INSTANCE = new NotAvailable();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotAvailable)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -905451648;
        }

        public final String toString() {
            return "NotAvailable";
        }
    }

    public static final class NotStarted extends DownloadState {
        public static final NotStarted INSTANCE = new NotStarted();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotStarted)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -918593800;
        }

        public final String toString() {
            return "NotStarted";
        }
    }

    public static final class Progress extends DownloadState {

        /**
         * No range is enforced, so any int, including negative values or values over 100, is
         * accepted.
         */
        public final int progress;

        public Progress(int progress) {
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Progress)) {
                return false;
            }
            // Two Progress values are equal only when their progress ints match, so Progress(5)
            // equals another Progress(5) but not Progress(6).
            return this.progress == ((Progress) obj).progress;
        }

        public final int hashCode() {
            return Integer.hashCode(this.progress);
        }

        public final String toString() {
            // The text is built from the "Progress(progress=" prefix, the value and a closing
            // parenthesis.
            return new StringBuilder("Progress(progress=").append(this.progress).append(")").toString();
        }
    }
}
