/*
 * Injection hook that fills the dependencies of a MediaPlaybackService instance.
 */
package app.brarivel.playback;

import app.brarivel.service.MediaPlaybackService;

public interface MediaPlaybackServiceInjector {

    void inject(MediaPlaybackService mediaPlaybackService);
}
