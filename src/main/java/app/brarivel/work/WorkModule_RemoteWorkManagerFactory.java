/*
 * Exposes WorkModule's remoteWorkManager method as a Dagger Factory for RemoteWorkManager. The
 * module instance and a Context provider are stored at construction. get() resolves the Context on
 * every call and delegates to the static remoteWorkManager helper, so any reuse of the result
 * comes from the module method or component scoping.
 */
package app.brarivel.work;

import android.content.Context;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkModule_RemoteWorkManagerFactory implements Factory<RemoteWorkManager> {
  private final WorkModule module;

  private final Provider<Context> contextProvider;

  public WorkModule_RemoteWorkManagerFactory(WorkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteWorkManager get() {
    return remoteWorkManager(module, contextProvider.get());
  }

  public static WorkModule_RemoteWorkManagerFactory create(WorkModule module,
      Provider<Context> contextProvider) {
    return new WorkModule_RemoteWorkManagerFactory(module, contextProvider);
  }

  public static RemoteWorkManager remoteWorkManager(WorkModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches classes that inject RemoteWorkManager.
    return Preconditions.checkNotNullFromProvides(instance.remoteWorkManager(context));
  }
}
