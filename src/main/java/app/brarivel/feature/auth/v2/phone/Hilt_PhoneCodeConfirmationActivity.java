/*
 * Serves as a base activity that lazily builds one ActivityComponentManager and routes
 * generatedComponent through it. It also wraps the default ViewModel factory. In onCreate it takes
 * a ViewModelHelper from that manager, and onDestroy clears the helper's extras.
 */
package app.brarivel.feature.auth.v2.phone;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import manager.ViewModelHelper;
import activity.BaseActivity;
import component.GeneratedComponentManager;
import manager.ActivityComponentManager;
import listener.ContextAvailableListener;
import factory.ViewModelFactories;

public abstract class Hilt_PhoneCodeConfirmationActivity extends BaseActivity
    implements GeneratedComponentManager {
  public ViewModelHelper viewModelHelper;

  /**
   * Volatile, so a manager written inside the lock is fully visible to threads that read it
   * outside the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PhoneCodeConfirmationActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory together with this activity rather than replacing it.
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    // Runs only after super.onCreate has finished.
    viewModelHelper = getComponentManager().generateComponent();
    // Creation extras are attached only when the helper reports that it is ready.
    if (viewModelHelper.isReady()) viewModelHelper.attach(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ViewModelHelper viewModelHelper = this.viewModelHelper;
    // The null check covers a destroy that happens before onCreate has assigned the helper.
    if (viewModelHelper != null) viewModelHelper.extras = null;
  }
}
