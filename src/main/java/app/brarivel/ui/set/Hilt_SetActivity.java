/*
 * Lazily builds one component manager per activity and routes generated-component lookups through
 * it. The default view-model factory is handed to a helper together with this activity. The
 * saved-state holder's creation extras are set in onCreate and cleared in onDestroy.
 */
package app.brarivel.ui.set;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import managers.SavedStateHandleHolder;

public abstract class Hilt_SetActivity extends base.BaseActivity implements components.ComponentHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SetActivity() {
        // The listener is registered in the constructor so it is in place before any context
        // becomes available.
        addOnContextAvailableListener(new injection.ContextAvailableInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final managers.ActivityComponentManager getComponentManager() {
        // This is double-checked locking: the volatile field makes a fully built manager visible
        // to threads that skip the lock, and the inner check keeps two threads from each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hand the creation extras to the holder when the application provides components
        if (getApplication() instanceof components.ComponentHolder) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are written only when the holder reports itself invalid, so a valid holder
            // keeps its current extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not a ComponentHolder, so the clear is
        // skipped in that case.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
