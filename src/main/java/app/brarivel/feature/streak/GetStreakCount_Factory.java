/*
 * Supplies GetStreakCount objects built on a StreakInfoRepository. create and the constructor
 * store the provider. get resolves it and calls newInstance, which runs the constructor once per
 * call.
 */
package app.brarivel.feature.streak;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetStreakCount_Factory implements Factory<GetStreakCount> {
  private final Provider<StreakInfoRepository> streakInfoRepositoryProvider;

  public GetStreakCount_Factory(Provider<StreakInfoRepository> streakInfoRepositoryProvider) {
    this.streakInfoRepositoryProvider = streakInfoRepositoryProvider;
  }

  @Override
  public GetStreakCount get() {
    // The repository is looked up anew on every call. Whether results share one repository rests
    // on the provider.
    return newInstance(streakInfoRepositoryProvider.get());
  }

  public static GetStreakCount_Factory create(
      Provider<StreakInfoRepository> streakInfoRepositoryProvider) {
    return new GetStreakCount_Factory(streakInfoRepositoryProvider);
  }

  public static GetStreakCount newInstance(StreakInfoRepository streakInfoRepository) {
    return new GetStreakCount(streakInfoRepository);
  }
}
