/*
 * Abstract activity base that ties an ActivityComponentManager to the screen and supplies
 * view-model setup. The constructor registers a context-available listener, and generatedComponent
 * delegates to the lazily created manager. In onCreate the manager's SavedStateHandleHolder is
 * fetched and given default creation extras, and onDestroy clears them again.
 */
package app.brarivel.ui.language;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import components.GeneratedComponentManager;
import languagelisteners.SelectLanguageContextListener;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;
import viewmodels.DefaultViewModelFactories;

public abstract class Hilt_SelectLanguageActivity extends BaseActivity
    implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_SelectLanguageActivity() {
    // Registered in the constructor so the listener exists before any context becomes available.
    addOnContextAvailableListener(new SelectLanguageContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily created with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock stops two racing threads from each creating a manager,
        // and volatile makes the stored reference visible to other threads.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a GeneratedComponentManager, extrasHolder stays null, which is
    // why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
        extrasHolder = componentManager().getSavedStateHandleHolder();
        // Extras are only filled while the holder reports itself invalid, so a valid holder keeps
        // its existing extras.
        if (extrasHolder.isInvalid()) {
            extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (extrasHolder != null) {
        extrasHolder.extras = null;
    }
  }

  public boolean injected = false;

  public SavedStateHandleHolder extrasHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed along with this activity rather than returned directly.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
