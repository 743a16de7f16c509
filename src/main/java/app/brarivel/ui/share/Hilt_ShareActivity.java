/*
 * Abstract activity base with the same wiring as the language screen, but registering a
 * ShareContextListener at construction. A lazily created ActivityComponentManager backs
 * generatedComponent and the SavedStateHandleHolder, whose extras are set in onCreate and dropped
 * in onDestroy.
 */
package app.brarivel.ui.share;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import components.GeneratedComponentManager;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;
import sharelisteners.ShareContextListener;
import viewmodels.DefaultViewModelFactories;

public abstract class Hilt_ShareActivity extends BaseActivity
    implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_ShareActivity() {
    addOnContextAvailableListener(new ShareContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily created with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checking inside the lock means only one manager is ever assigned, even if two threads
        // pass the outer check at once.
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
    // extrasHolder is only assigned here, so it remains null when the application lacks this
    // interface.
    if (getApplication() instanceof GeneratedComponentManager) {
        extrasHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder gets this activity's default creation extras; a valid one is left as
        // it is.
        if (extrasHolder.isInvalid()) {
            extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (extrasHolder != null) {
        // Nulling the extras leaves the holder without creation extras once the activity is
        // destroyed.
        extrasHolder.extras = null;
    }
  }

  public boolean injected = false;

  public SavedStateHandleHolder extrasHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
