/*
 * Injects a RemindersViewModel: its Context is passed to
 * BaseViewModel_MembersInjector.injectContext, and its remindersRepository field is set from a
 * second Provider. Each injectMembers call asks both Providers again, context first. The injector
 * holds no per-instance state, so one injector can be reused across view models.
 */
package app.brarivel.ui.reminders;

import android.content.Context;

import app.brarivel.data.repository.RemindersRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindersViewModel_MembersInjector implements MembersInjector<RemindersViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RemindersRepository> remindersRepositoryProvider;

  public RemindersViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<RemindersRepository> remindersRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.remindersRepositoryProvider = remindersRepositoryProvider;
  }

  public static MembersInjector<RemindersViewModel> create(Provider<Context> contextProvider,
      Provider<RemindersRepository> remindersRepositoryProvider) {
    return new RemindersViewModel_MembersInjector(contextProvider, remindersRepositoryProvider);
  }

  @Override
  public void injectMembers(RemindersViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectRemindersRepository(instance, remindersRepositoryProvider.get());
  }

  public static void injectRemindersRepository(RemindersViewModel instance,
      RemindersRepository remindersRepository) {
    // This is a direct assignment, so a null from the Provider is stored as is, and calling it
    // again replaces any repository set earlier.
    instance.remindersRepository = remindersRepository;
  }
}
