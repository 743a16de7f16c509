/*
 * Immutable snapshot of four network flags: connected, validated, metered and not roaming. It has
 * value equality over all four flags and a matching hash, so two states with the same flags behave
 * as one key in hashed collections.
 */
package app.work.constraints;

import app.gesture.PlatformUtils;

/**
 * State of the network.
 */
public final class NetworkState {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(
            boolean isConnected,
            boolean isValidated,
            boolean isMetered,
            boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkState)) return false;
        NetworkState that = (NetworkState) o;
        return isConnected == that.isConnected
                && isValidated == that.isValidated
                && isMetered == that.isMetered
                && isNotRoaming == that.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 in field order, with multiplier 31. For example, connected and
        // metered only gives 1, then 31, then 31 * 31 + 1 = 962, then 31 * 962 = 29822.
        int result = isConnected ? 1 : 0;
        result = 31 * result + (isValidated ? 1 : 0);
        result = 31 * result + (isMetered ? 1 : 0);
        result = 31 * result + (isNotRoaming ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return PlatformUtils.appendAndClose(new StringBuilder("NetworkState(isConnected=").append(isConnected)
                .append(", isValidated=").append(isValidated)
                .append(", isMetered=").append(isMetered)
                .append(", isNotRoaming="), isNotRoaming, ')');
    }
}
