/*
 * Registry of SessionEventListener instances with one notify method for each listener callback.
 * Each notify method takes the same arguments as its callback, so the two interfaces match one to
 * one. Adding a stage means adding a method to both.
 */
package sessions.subscribers;

import listeners.ListenerRegistry;

import session.AppStartupState;
import session.DataSource;
import session.InstallationsApi;

public interface SessionEventPublisher extends ListenerRegistry<SessionEventListener> {

    void notifyStart(AppStartupState sessionData);

    void notifyUpdate(AppStartupState sessionData, InstallationsApi firebaseInstallationsApi);

    void notifyCancel(AppStartupState sessionData);

    void notifyStop(AppStartupState sessionData);

    void notifyEvent(AppStartupState sessionData, DataSource dataSource);

    void notifyEnd(AppStartupState sessionData, InstallationsApi firebaseInstallationsApi);

    void notifyRelease(AppStartupState sessionData);
}
