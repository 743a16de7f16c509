/*
 * Carries a set of updated config keys and bases equality, hashing and text form on that set
 * alone.
 */
package app.remoteconfig;

import java.util.HashSet;
import java.util.Set;

public final class ConfigUpdate extends ConfigUpdateBase {
    public final HashSet updatedKeys;

    /**
     * The set is stored as passed, without copying, so later changes made by the caller show
     * through getUpdatedKeys.
     */
    public ConfigUpdate(HashSet updatedKeys) {
        super();
        this.updatedKeys = updatedKeys;
    }

    @Override
    public final Set<String> getUpdatedKeys() {
        return this.updatedKeys;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        // Any ConfigUpdateBase with an equal key set counts as equal, not only instances of this
        // class.
        if(!(other instanceof ConfigUpdateBase)) {
            return false;
        }
        return updatedKeys.equals(((ConfigUpdateBase)other).getUpdatedKeys());
    }

    @Override
    public final int hashCode() {
        // An empty set hashes to 0, so it gives 1000003.
        return updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }
}
