/*
 * Base service that builds its dependency component lazily and injects itself once, before the
 * parent's onCreate runs. onCreate casts the component to ServiceInjector and itself to
 * MediaPlaybackService, so any subclass other than MediaPlaybackService fails that cast.
 */
package app.background;

import app.brarivel.service.MediaPlaybackService;

import app.dispatch.z7_2;

import nx.ServiceComponentManager;

import qx.GeneratedComponentManager;

public abstract class InjectableService extends z7_2 implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    /**
     * volatile lets the unlocked null check see a manager that another thread has fully built, so
     * the double-checked lock creates at most one.
     */
    public volatile ServiceComponentManager serviceComponent;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (serviceComponent == null) {
            synchronized (componentLock) {
                if (serviceComponent == null) {
                    serviceComponent = new ServiceComponentManager(this);
                }
            }
        }
        return serviceComponent.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).inject((MediaPlaybackService) this);
        }
        super.onCreate();
    }

}
