/*
 * A value class with no fields: every instance equals every other, hashCode is always 0 to match,
 * and toString always reports referrer, forcedOutcome and tokenExpiry as null.
 */
package app.json;

public final class InstallReferrerHarnessState {

    public InstallReferrerHarnessState() {}

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InstallReferrerHarnessState)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "InstallReferrerHarnessState(referrer=null, forcedOutcome=null, tokenExpiry=null)";
    }

    public InstallReferrerHarnessState(int i) {}
}
