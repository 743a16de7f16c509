/*
 * Declares the single callback for reporting remote-config failures as a Firebase exception.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface ConfigUpdateListener {
    void onError(FirebaseRemoteConfigException exception);

}
