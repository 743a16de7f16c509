/*
 * Fills the remindersRepository and newContentRepository fields of a NotificationsAlarmReceiver
 * that already exists, so the receiver is created without these values and gets them afterwards.
 * injectMembers resolves each provider and assigns the result through the static helpers,
 * reminders first and then new content. No null check is made, so the receiver sees whatever the
 * providers return. Both fields keep their defaults until injectMembers has run.
 */
package app.brarivel.receiver;

import app.brarivel.data.repository.NewContentRepository;
import app.brarivel.data.repository.RemindersRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsAlarmReceiver_MembersInjector implements MembersInjector<NotificationsAlarmReceiver> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;

  private final Provider<NewContentRepository> newContentRepositoryProvider;

  public NotificationsAlarmReceiver_MembersInjector(
      Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<NewContentRepository> newContentRepositoryProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.newContentRepositoryProvider = newContentRepositoryProvider;
  }

  public static MembersInjector<NotificationsAlarmReceiver> create(
      Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<NewContentRepository> newContentRepositoryProvider) {
    return new NotificationsAlarmReceiver_MembersInjector(remindersRepositoryProvider, newContentRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationsAlarmReceiver instance) {
    injectRemindersRepository(instance, remindersRepositoryProvider.get());
    injectNewContentRepository(instance, newContentRepositoryProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package, which the shared
  // package allows.
  public static void injectRemindersRepository(NotificationsAlarmReceiver instance,
      RemindersRepository remindersRepository) {
    instance.remindersRepository = remindersRepository;
  }

  public static void injectNewContentRepository(NotificationsAlarmReceiver instance,
      NewContentRepository newContentRepository) {
    instance.newContentRepository = newContentRepository;
  }
}
