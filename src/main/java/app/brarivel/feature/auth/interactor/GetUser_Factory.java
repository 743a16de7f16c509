/*
 * Supplies GetUser objects by pulling a UserRepository from its provider each time get() runs and
 * passing it to the GetUser constructor.
 */
package app.brarivel.feature.auth.interactor;

import app.brarivel.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUser_Factory implements Factory<GetUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUser_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * A new GetUser is built on each call, using whatever repository instance the provider returns.
   */
  @Override
  public GetUser get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUser_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUser_Factory(userRepositoryProvider);
  }

  public static GetUser newInstance(UserRepository userRepository) {
    return new GetUser(userRepository);
  }
}
