/*
 * Callback interface with one method for each session stage: start, update, cancel, stop, event,
 * end and release. Each method receives the AppStartupState. Update and end also receive an
 * InstallationsApi, and event receives a DataSource.
 */
package sessions.subscribers;

import session.AppStartupState;
import session.DataSource;
import session.InstallationsApi;

public interface SessionEventListener {

    void onSessionStart(AppStartupState sessionData);

    void onSessionUpdate(AppStartupState sessionData, InstallationsApi firebaseInstallationsApi);

    void onSessionCancel(AppStartupState sessionData);

    void onSessionStop(AppStartupState sessionData);

    void onSessionEvent(AppStartupState sessionData, DataSource dataSource);

    void onSessionEnd(AppStartupState sessionData, InstallationsApi firebaseInstallationsApi);

    void onSessionRelease(AppStartupState sessionData);

}
