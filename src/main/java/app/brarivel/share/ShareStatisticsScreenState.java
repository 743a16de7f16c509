/*
 * Immutable value holding a single isInstagramEnabled flag, with DEFAULT set to false and
 * equality, hashing and text all derived from that flag alone.
 */
package app.brarivel.share;

public final class ShareStatisticsScreenState {
    public static final ShareStatisticsScreenState DEFAULT = new ShareStatisticsScreenState(false);
    public final boolean isInstagramEnabled;

    public ShareStatisticsScreenState(boolean isInstagramEnabled) {
        this.isInstagramEnabled = isInstagramEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareStatisticsScreenState)) {
            return false;
        }
        return this.isInstagramEnabled == ((ShareStatisticsScreenState) obj).isInstagramEnabled;
    }

    @Override
    public final int hashCode() {
        // Equal states share a hash: Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isInstagramEnabled);
    }

    @Override
    public final String toString() {
        return "ShareStatisticsScreenState(isInstagramEnabled=" + this.isInstagramEnabled + ")";
    }
}
