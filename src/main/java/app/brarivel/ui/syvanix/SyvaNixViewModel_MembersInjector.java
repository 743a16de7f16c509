/*
 * Wires a SyvaNixViewModel with its inherited Context and three repositories for the user, mood
 * tracking and session ratings. The constructor or create stores four providers. injectMembers
 * asks each provider for a value once per call and writes the values in a fixed order: base-class
 * Context first, then the three fields on the view model. The setters do no checks and return
 * nothing, so whatever a provider returns, null included, ends up in the field.
 */
package app.brarivel.ui.syvanix;

import android.content.Context;

import app.brarivel.data.repository.MoodTrackerRepository;
import app.brarivel.data.repository.SessionRatingRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyvaNixViewModel_MembersInjector implements MembersInjector<SyvaNixViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoodTrackerRepository> moodTrackerRepositoryProvider;

  private final Provider<SessionRatingRepository> sessionRatingRepositoryProvider;

  public SyvaNixViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoodTrackerRepository> moodTrackerRepositoryProvider,
      Provider<SessionRatingRepository> sessionRatingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moodTrackerRepositoryProvider = moodTrackerRepositoryProvider;
    this.sessionRatingRepositoryProvider = sessionRatingRepositoryProvider;
  }

  public static MembersInjector<SyvaNixViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MoodTrackerRepository> moodTrackerRepositoryProvider,
      Provider<SessionRatingRepository> sessionRatingRepositoryProvider) {
    return new SyvaNixViewModel_MembersInjector(contextProvider, userRepositoryProvider, moodTrackerRepositoryProvider, sessionRatingRepositoryProvider);
  }

  /**
   * injectMembers works on an instance that already exists, so the repositories are not available
   * to its constructor. Code running in that constructor sees these fields before this injector
   * sets them.
   */
  @Override
  public void injectMembers(SyvaNixViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMoodTrackerRepository(instance, moodTrackerRepositoryProvider.get());
    injectSessionRatingRepository(instance, sessionRatingRepositoryProvider.get());
  }

  public static void injectUserRepository(SyvaNixViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMoodTrackerRepository(SyvaNixViewModel instance,
      MoodTrackerRepository moodTrackerRepository) {
    instance.moodTrackerRepository = moodTrackerRepository;
  }

  /**
   * Session ratings are set last, and a later call overwrites the earlier value without any check.
   */
  public static void injectSessionRatingRepository(SyvaNixViewModel instance,
      SessionRatingRepository sessionRatingRepository) {
    instance.sessionRatingRepository = sessionRatingRepository;
  }
}
