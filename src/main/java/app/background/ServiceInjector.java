package app.background;

import app.brarivel.service.MediaPlaybackService;

/**
 * InjectableService casts its generated component to this type to inject the service.
 */
public interface ServiceInjector {

    /**
     * Injects the dependencies of a MediaPlaybackService.
     */
    void inject(MediaPlaybackService target);

}
