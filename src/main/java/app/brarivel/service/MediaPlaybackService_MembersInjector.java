/*
 * Injects a ListenedActivityRepository into the listenedActivityRepository field of a
 * MediaPlaybackService that already exists. create and the constructor only store the provider.
 * The provider is read inside injectMembers, which delegates to the static setter so the same
 * assignment is also available without a provider.
 */
package app.brarivel.service;

import app.brarivel.data.repository.ListenedActivityRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPlaybackService_MembersInjector implements MembersInjector<MediaPlaybackService> {
  private final Provider<ListenedActivityRepository> listenedActivityRepositoryProvider;

  public MediaPlaybackService_MembersInjector(
      Provider<ListenedActivityRepository> listenedActivityRepositoryProvider) {
    this.listenedActivityRepositoryProvider = listenedActivityRepositoryProvider;
  }

  public static MembersInjector<MediaPlaybackService> create(
      Provider<ListenedActivityRepository> listenedActivityRepositoryProvider) {
    return new MediaPlaybackService_MembersInjector(listenedActivityRepositoryProvider);
  }

  @Override
  public void injectMembers(MediaPlaybackService instance) {
    injectListenedActivityRepository(instance, listenedActivityRepositoryProvider.get());
  }

  public static void injectListenedActivityRepository(MediaPlaybackService instance,
      ListenedActivityRepository listenedActivityRepository) {
    instance.listenedActivityRepository = listenedActivityRepository;
  }
}
