/*
 * Builds EnqueueMeditationOfTheDayUpdate for Dagger from a single RemoteWorkManager provider held
 * in a final field. Each get() resolves the provider and passes the manager to newInstance, which
 * calls the constructor directly. Because this class caches nothing, callers wanting one shared
 * instance rely on component scoping.
 */
package app.brarivel.work;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnqueueMeditationOfTheDayUpdate_Factory implements Factory<EnqueueMeditationOfTheDayUpdate> {
  private final Provider<RemoteWorkManager> workManagerProvider;

  public EnqueueMeditationOfTheDayUpdate_Factory(Provider<RemoteWorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueMeditationOfTheDayUpdate get() {
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueMeditationOfTheDayUpdate_Factory create(
      Provider<RemoteWorkManager> workManagerProvider) {
    return new EnqueueMeditationOfTheDayUpdate_Factory(workManagerProvider);
  }

  public static EnqueueMeditationOfTheDayUpdate newInstance(RemoteWorkManager workManager) {
    return new EnqueueMeditationOfTheDayUpdate(workManager);
  }
}
