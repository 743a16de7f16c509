/*
 * Base for MediaPlaybackService that lazily builds one component manager and injects the service
 * on first creation, before the superclass onCreate runs.
 */
package app.brarivel.playback;

import app.brarivel.service.MediaPlaybackService;

import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MediaPlaybackServiceBase extends MediaSessionService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes injection happen once even if onCreate runs again on the same object.
        if (!injected) {
            injected = true;
            ((MediaPlaybackServiceInjector) generatedComponent()).inject((MediaPlaybackService) this);
        }
        super.onCreate();
    }
}
