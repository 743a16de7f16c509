/*
 * Sets the remindersRepository field on a RemindersBootReceiver after it has been created.
 * injectMembers pulls one value from the provider and hands it to the static setter, which can
 * also be called directly, for example to supply a different repository in a test.
 */
package app.brarivel.receiver;

import app.brarivel.data.repository.RemindersRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersBootReceiver_MembersInjector implements MembersInjector<RemindersBootReceiver> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;

  public RemindersBootReceiver_MembersInjector(
      Provider<RemindersRepository> remindersRepositoryProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
  }

  public static MembersInjector<RemindersBootReceiver> create(
      Provider<RemindersRepository> remindersRepositoryProvider) {
    return new RemindersBootReceiver_MembersInjector(remindersRepositoryProvider);
  }

  @Override
  public void injectMembers(RemindersBootReceiver instance) {
    injectRemindersRepository(instance, remindersRepositoryProvider.get());
  }

  public static void injectRemindersRepository(RemindersBootReceiver instance,
      RemindersRepository remindersRepository) {
    instance.remindersRepository = remindersRepository;
  }
}
