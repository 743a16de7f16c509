/*
 * A set of download states. Three of them carry no data and exist as singletons; InProgress
 * carries a percent and a list of request ids. Each singleton equals any instance of its own
 * class, while InProgress compares by value. States can therefore be compared with equals or
 * matched by type.
 */
package download;

import java.util.ArrayList;

public interface DownloadState {
    /**
     * Data-less state. Equality checks the class, so even a second instance equals INSTANCE, and
     * hashCode returns a fixed constant that agrees with that.
     */
    public final class Completed implements DownloadState {
        public static final Completed INSTANCE = new Completed();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Completed);
        }

        public final int hashCode() {
            return 2119937174;
        }

        public final String toString() {
            return "Completed";
        }
    }

    /**
     * percent and requestIds are stored exactly as passed, without a range check. The list
     * reference is kept as is, so later changes to that list show up in equals and hashCode.
     */
    public final class InProgress implements DownloadState {
        public final int percent;
        public final ArrayList requestIds;

        public InProgress(int percent, ArrayList requestIds) {
            this.percent = percent;
            this.requestIds = requestIds;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof InProgress) {
                InProgress inProgress = (InProgress) obj;
                if (this.percent == inProgress.percent && this.requestIds.equals(inProgress.requestIds)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public final int hashCode() {
            // For percent 50 this gives 50 * 31 = 1550 plus the list's hash. Two states with the
            // same percent and equal lists hash the same.
            return this.requestIds.hashCode() + (Integer.hashCode(this.percent) * 31);
        }

        public final String toString() {
            return "InProgress(percent=" + this.percent + ", requestIds=" + this.requestIds + ')';
        }
    }

    /**
     * Data-less state with the same class-based equality as Completed, a fixed hash and its class
     * name as its text.
     */
    public final class NotAvailable implements DownloadState {
        public static final NotAvailable INSTANCE = new NotAvailable();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NotAvailable);
        }

        public final int hashCode() {
            return 1629298443;
        }

        public final String toString() {
            return "NotAvailable";
        }
    }

    /**
     * Data-less state that follows the same pattern: equality by class, a fixed hash and its name
     * as text.
     */
    public final class NotStarted implements DownloadState {
        public static final NotStarted INSTANCE = new NotStarted();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NotStarted);
        }

        public final int hashCode() {
            return -1295844029;
        }

        public final String toString() {
            return "NotStarted";
        }
    }
}
