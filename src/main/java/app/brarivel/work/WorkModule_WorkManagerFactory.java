/*
 * Turns WorkModule's workManager method into a Dagger Factory for WorkManager. The module and
 * Context provider are held from construction; each get() fetches a Context and calls the static
 * workManager helper, which invokes the module method.
 */
package app.brarivel.work;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkModule_WorkManagerFactory implements Factory<WorkManager> {
  private final WorkModule module;

  private final Provider<Context> contextProvider;

  public WorkModule_WorkManagerFactory(WorkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return workManager(module, contextProvider.get());
  }

  public static WorkModule_WorkManagerFactory create(WorkModule module,
      Provider<Context> contextProvider) {
    return new WorkModule_WorkManagerFactory(module, contextProvider);
  }

  public static WorkManager workManager(WorkModule instance, Context context) {
    // A null result from the module method is rejected here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.workManager(context));
  }
}
