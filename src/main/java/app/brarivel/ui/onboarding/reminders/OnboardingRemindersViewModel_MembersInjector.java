/*
 * Injects a Context and a reminders repository into an onboarding reminders view model. Both
 * providers are read on each injectMembers call, and the values are written straight into the
 * instance's fields.
 */
package app.brarivel.ui.onboarding.reminders;

import android.content.Context;

import app.brarivel.data.repository.RemindersRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingRemindersViewModel_MembersInjector implements MembersInjector<OnboardingRemindersViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RemindersRepository> remindersRepositoryProvider;

  public OnboardingRemindersViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<RemindersRepository> remindersRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.remindersRepositoryProvider = remindersRepositoryProvider;
  }

  /**
   * This factory only forwards to the constructor, and no provider is read here.
   */
  public static MembersInjector<OnboardingRemindersViewModel> create(
      Provider<Context> contextProvider,
      Provider<RemindersRepository> remindersRepositoryProvider) {
    return new OnboardingRemindersViewModel_MembersInjector(contextProvider, remindersRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingRemindersViewModel instance) {
    // The base-class Context is set first, then this class's own field.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectRemindersRepository(instance, remindersRepositoryProvider.get());
  }

  public static void injectRemindersRepository(OnboardingRemindersViewModel instance,
      RemindersRepository remindersRepository) {
    // Callers can also use this without the injector to set just this one field. The field must
    // not be private, and a null instance throws NullPointerException.
    instance.remindersRepository = remindersRepository;
  }
}
