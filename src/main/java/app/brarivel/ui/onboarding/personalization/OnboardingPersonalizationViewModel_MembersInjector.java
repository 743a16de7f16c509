/*
 * Sets the dependency fields of an onboarding personalization view model after it has been built.
 * The two providers are kept from construction, and each injectMembers call pulls a Context and a
 * repository from them and writes both into the instance.
 */
package app.brarivel.ui.onboarding.personalization;

import android.content.Context;

import app.brarivel.data.repository.OnBoardingRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPersonalizationViewModel_MembersInjector implements MembersInjector<OnboardingPersonalizationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OnBoardingRepository> onboardingRepositoryProvider;

  public OnboardingPersonalizationViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<OnBoardingRepository> onboardingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  public static MembersInjector<OnboardingPersonalizationViewModel> create(
      Provider<Context> contextProvider,
      Provider<OnBoardingRepository> onboardingRepositoryProvider) {
    return new OnboardingPersonalizationViewModel_MembersInjector(contextProvider, onboardingRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingPersonalizationViewModel instance) {
    // The Context goes in first, through the base view model's injector, so the inherited field is
    // set before this class's own field.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  public static void injectOnboardingRepository(OnboardingPersonalizationViewModel instance,
      OnBoardingRepository onboardingRepository) {
    // This is a direct field write, so the target field must not be private. A null instance
    // throws NullPointerException here, and a null repository is stored without any check.
    instance.onboardingRepository = onboardingRepository;
  }
}
