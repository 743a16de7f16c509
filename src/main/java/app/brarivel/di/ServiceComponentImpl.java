/*
 * Service-level component that fills a MediaPlaybackService from the singleton AppComponent. Three
 * repositories come from providers, and a TaskCallbackHolder is built on each injection around the
 * application context.
 */
package app.brarivel.di;

import android.content.Context;
import app.background.ServiceInjector;
import app.brarivel.favorites.TaskCallbackHolder;
import app.brarivel.service.MediaPlaybackService;

public final class ServiceComponentImpl implements ServiceInjector, qx.a_2 {

    public final AppComponent singletonComponent;

    public ServiceComponentImpl(AppComponent component) {
        singletonComponent = component;
    }

    @Override
    public void inject(MediaPlaybackService mediaPlaybackService) {
        AppComponent appComponent = singletonComponent;

        mediaPlaybackService.listenAudioRepository = appComponent.listenAudioRepositoryProvider.get();
        mediaPlaybackService.syncAudioRepository = appComponent.syncAudioRepositoryProvider.get();
        // The context is read straight from appContextHolder. The Context cast throws if that
        // field holds anything else, and the holder receives the value typed as Object.
        mediaPlaybackService.taskCallbackHolder = new TaskCallbackHolder((Object) (Context) appComponent.appContextHolder.context);
        mediaPlaybackService.playbackRepository = appComponent.playbackRepositoryProvider.get();
    }
}
