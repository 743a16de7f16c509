/*
 * Saves a client's fetch timeout and minimum fetch interval, in seconds, as a Callable meant to
 * run on an executor; its result is always null.
 */
package app.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCallable implements Callable {

    public final ConfigSettings settings;
    public final RemoteConfigClient owner;

    public SetConfigSettingsCallable(RemoteConfigClient owner, ConfigSettings settings) {
        super();
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        RemoteConfigClient client = this.owner;
        ConfigSettings settings = this.settings;
        com.google.firebase.remoteconfig.internal.e_2 metadataClient = client.metadataClient;
        // Holding the lock keeps these two writes from interleaving with other code that locks the
        // same object, and commit() stores the values synchronously before call returns.
        synchronized (metadataClient.b) {
            metadataClient.a.edit().putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds).putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                    .commit();
            return null;
        }
    }
}
