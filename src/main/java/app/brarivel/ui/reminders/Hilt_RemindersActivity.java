/*
 * Base activity that connects the reminders screen to Hilt's generated components. One
 * ActivityComponentManager, created on first use, backs generatedComponent and supplies the
 * SavedStateHandleHolder that onCreate stores and onDestroy clears, while the default ViewModel
 * factory is wrapped so ViewModels are created through the component.
 */
package app.brarivel.ui.reminders;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ActivityContextListener;

public abstract class Hilt_RemindersActivity extends BaseActivity implements GeneratedComponentManager<Object> {

  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Volatile so the unlocked first check in componentManager sees a fully constructed manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_RemindersActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (this.componentManagerInstance == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManagerInstance == null) {
          this.componentManagerInstance = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManagerInstance;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a component manager, savedStateHandleHolder stays null and
    // onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // Extras taken from the activity's default creation extras are set only when isInvalid
      // returns true.
      if (holder.isInvalid()) {
        holder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
