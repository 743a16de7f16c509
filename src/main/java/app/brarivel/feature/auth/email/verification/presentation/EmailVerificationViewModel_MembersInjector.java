/*
 * Fills the injectable fields of an EmailVerificationViewModel from three providers. injectMembers
 * draws a value from each provider on each call and writes them in order. The context goes through
 * the base view model's injector, then resources and getUser go through the static helpers here.
 * Those helpers set the fields directly and can also be called on their own.
 */
package app.brarivel.feature.auth.email.verification.presentation;

import android.content.Context;
import android.content.res.Resources;

import app.brarivel.feature.auth.interactor.GetUser;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EmailVerificationViewModel_MembersInjector implements MembersInjector<EmailVerificationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GetUser> getUserProvider;

  public EmailVerificationViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<GetUser> getUserProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.getUserProvider = getUserProvider;
  }

  public static MembersInjector<EmailVerificationViewModel> create(
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider,
      Provider<GetUser> getUserProvider) {
    return new EmailVerificationViewModel_MembersInjector(contextProvider, resourcesProvider, getUserProvider);
  }

  @Override
  public void injectMembers(EmailVerificationViewModel instance) {
    // The context field lives on the base view model, so that class's injector sets it, and it is
    // written before the subclass fields.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectGetUser(instance, getUserProvider.get());
  }

  /**
   * The annotation records which field this helper writes, by full class and field name.
   */
  @InjectedFieldSignature("app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel.resources")
  public static void injectResources(EmailVerificationViewModel instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("app.brarivel.feature.auth.email.verification.presentation.EmailVerificationViewModel.getUser")
  public static void injectGetUser(EmailVerificationViewModel instance, GetUser getUser) {
    instance.getUser = getUser;
  }
}
