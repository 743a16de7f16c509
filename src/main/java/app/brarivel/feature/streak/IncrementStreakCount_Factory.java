/*
 * Builds IncrementStreakCount from a StreakInfoRepository, a StreakInfoRemoteRepository and a
 * FetchStreakInfo. Construction and create only keep the providers. get resolves them in parameter
 * order and hands the values to newInstance, which constructs a new object per call.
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
public final class IncrementStreakCount_Factory implements Factory<IncrementStreakCount> {
  private final Provider<StreakInfoRepository> streakInfoRepositoryProvider;

  private final Provider<StreakInfoRemoteRepository> streakInfoRemoteRepositoryProvider;

  // FetchStreakInfo_Factory implements Factory for this type, so it can fill this slot.
  // FetchStreakInfo itself takes repositories of the same two types held in the fields above.
  private final Provider<FetchStreakInfo> fetchStreakInfoProvider;

  public IncrementStreakCount_Factory(Provider<StreakInfoRepository> streakInfoRepositoryProvider,
      Provider<StreakInfoRemoteRepository> streakInfoRemoteRepositoryProvider,
      Provider<FetchStreakInfo> fetchStreakInfoProvider) {
    this.streakInfoRepositoryProvider = streakInfoRepositoryProvider;
    this.streakInfoRemoteRepositoryProvider = streakInfoRemoteRepositoryProvider;
    this.fetchStreakInfoProvider = fetchStreakInfoProvider;
  }

  @Override
  public IncrementStreakCount get() {
    // Three provider lookups run per call, left to right. If any one throws, nothing is
    // constructed.
    return newInstance(streakInfoRepositoryProvider.get(), streakInfoRemoteRepositoryProvider.get(), fetchStreakInfoProvider.get());
  }

  public static IncrementStreakCount_Factory create(
      Provider<StreakInfoRepository> streakInfoRepositoryProvider,
      Provider<StreakInfoRemoteRepository> streakInfoRemoteRepositoryProvider,
      Provider<FetchStreakInfo> fetchStreakInfoProvider) {
    return new IncrementStreakCount_Factory(streakInfoRepositoryProvider, streakInfoRemoteRepositoryProvider, fetchStreakInfoProvider);
  }

  // Direct construction from values in hand, bypassing the providers.
  public static IncrementStreakCount newInstance(StreakInfoRepository streakInfoRepository,
      StreakInfoRemoteRepository streakInfoRemoteRepository, FetchStreakInfo fetchStreakInfo) {
    return new IncrementStreakCount(streakInfoRepository, streakInfoRemoteRepository, fetchStreakInfo);
  }
}
