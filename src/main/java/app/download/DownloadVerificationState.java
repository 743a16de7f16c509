/*
 * Closed set of states for checking downloads: three stateless singletons (NotStarted,
 * NotAvailable, Completed) and InProgress, which carries a percentage and a list of request ids.
 * Callers compare states with equals, so each variant defines value equality.
 */
package app.download;

import java.util.ArrayList;

public interface DownloadVerificationState {

    /**
     * Stateless marker; every instance equals every other, so INSTANCE can stand in for any of
     * them.
     */
    final class Completed implements DownloadVerificationState {

        public static final Completed INSTANCE = new Completed();

        @Override
        public final boolean equals(final Object obj) {
            return this == obj || (obj instanceof Completed);
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since all Completed objects
            // compare equal.
            return 2119937174;
        }

        @Override
        public final String toString() {
            return "Completed";
        }
    }

    /**
     * Two InProgress values are equal only when both percent and requestIds match element by
     * element.
     */
    final class InProgress implements DownloadVerificationState {

        public final int percent;

        /**
         * Raw list held by reference, so later changes to the caller's list change this state's
         * equality and hash.
         */
        public final ArrayList requestIds;

        public InProgress(final int percent, final ArrayList requestIds) {
            this.percent = percent;
            this.requestIds = requestIds;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InProgress)) {
                return false;
            }
            return percent == ((InProgress) obj).percent && requestIds.equals(((InProgress) obj).requestIds);
        }

        @Override
        public final int hashCode() {
            // Combines the two fields with the usual 31 multiplier, matching the fields equals
            // compares.
            return requestIds.hashCode() + Integer.hashCode(percent) * 31;
        }

        @Override
        public final String toString() {
            return "InProgress(percent=" + percent + ", requestIds=" + requestIds + ")";
        }
    }

    /**
     * Same singleton pattern as Completed, with its own fixed hash.
     */
    final class NotAvailable implements DownloadVerificationState {

        public static final NotAvailable INSTANCE = new NotAvailable();

        @Override
        public final boolean equals(final Object obj) {
            return this == obj || (obj instanceof NotAvailable);
        }

        @Override
        public final int hashCode() {
            return 1629298443;
        }

        @Override
        public final String toString() {
            return "NotAvailable";
        }
    }

    /**
     * Same singleton pattern again; equality holds for any NotStarted instance.
     */
    final class NotStarted implements DownloadVerificationState {

        public static final NotStarted INSTANCE = new NotStarted();

        @Override
        public final boolean equals(final Object obj) {
            return this == obj || (obj instanceof NotStarted);
        }

        @Override
        public final int hashCode() {
            return -1295844029;
        }

        @Override
        public final String toString() {
            return "NotStarted";
        }
    }
}
