/*
 * Fills a CalendarViewModel's fields: the Context inherited from BaseViewModel through that
 * class's static injector, then a MoodTrackerRepository and a GetSosSets interactor. The three
 * providers are stored at construction. Each is asked for a value only when injectMembers runs,
 * and the values are then written straight into the instance's fields.
 */
package app.brarivel.ui.calendar;

import android.content.Context;

import app.brarivel.data.repository.MoodTrackerRepository;
import app.brarivel.feature.meditation.sos.GetSosSets;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarViewModel_MembersInjector implements MembersInjector<CalendarViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MoodTrackerRepository> moodTrackerRepositoryProvider;

  private final Provider<GetSosSets> getSosSetsProvider;

  public CalendarViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<MoodTrackerRepository> moodTrackerRepositoryProvider,
      Provider<GetSosSets> getSosSetsProvider) {
    this.contextProvider = contextProvider;
    this.moodTrackerRepositoryProvider = moodTrackerRepositoryProvider;
    this.getSosSetsProvider = getSosSetsProvider;
  }

  public static MembersInjector<CalendarViewModel> create(Provider<Context> contextProvider,
      Provider<MoodTrackerRepository> moodTrackerRepositoryProvider,
      Provider<GetSosSets> getSosSetsProvider) {
    return new CalendarViewModel_MembersInjector(contextProvider, moodTrackerRepositoryProvider, getSosSetsProvider);
  }

  @Override
  public void injectMembers(CalendarViewModel instance) {
    // The inherited Context is set first, then the two subclass fields, and each provider is
    // queried once per call.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectMoodTrackerRepository(instance, moodTrackerRepositoryProvider.get());
    injectGetSosSets(instance, getSosSetsProvider.get());
  }

  public static void injectMoodTrackerRepository(CalendarViewModel instance,
      MoodTrackerRepository moodTrackerRepository) {
    instance.moodTrackerRepository = moodTrackerRepository;
  }

  /**
   * Direct assignment with no check; it can be called alone to set just this field.
   */
  public static void injectGetSosSets(CalendarViewModel instance, GetSosSets getSosSets) {
    instance.getSosSets = getSosSets;
  }
}
