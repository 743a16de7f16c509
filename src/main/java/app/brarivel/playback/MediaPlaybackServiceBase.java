/*
 * Base for MediaPlaybackService that lazily builds one component manager and injects the service
 * on first creation, before the superclass onCreate runs.
 */
package app.brarivel.playback;

import app.brarivel.service.MediaPlaybackService;

import app.support.a5_2;

public abstract class MediaPlaybackServiceBase extends a5_2 implements ry.b_2 {
    public volatile oy.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new oy.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // The flag makes injection happen once even if onCreate runs again on the same object.
        if (!injected) {
            injected = true;
            ((MediaPlaybackServiceInjector) b()).inject((MediaPlaybackService) this);
        }
        super.onCreate();
    }
}
