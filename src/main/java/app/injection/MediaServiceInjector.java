/*
 * Sets the playback service's fields from AppComponent. Three come from providers. The image
 * loader is constructed anew on each injection from the context that AppComponent holds.
 */
package app.injection;


import app.brarivel.service.MediaPlaybackService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import imageloading.LoadImage;

import app.brarivel.playback.MediaPlaybackServiceInjector;

public final class MediaServiceInjector implements ServiceComponent, MediaPlaybackServiceInjector, GeneratedComponent {

    public final AppComponent appComponent;

    public MediaServiceInjector(final AppComponent appComponent) {
        super();
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(MediaPlaybackService service) {
        service.listenedActivityRepository = this.appComponent.listenedActivityRepositoryProvider.get();
        service.downloadsRepository = this.appComponent.downloadsRepositoryProvider.get();
        // A new ImageLoader per injection, separate from any object that imageLoaderProvider
        // returns.
        service.loadImage = new LoadImage(this.appComponent.contextHolder.context);
        service.sleepTimerScreenState = this.appComponent.sleepTimerScreenStateProvider.get();
    }

}
