/*
 * Provides the injection plumbing for the welcome activity. A component manager, created once on
 * demand, supplies the generated component and wraps the default view-model factory. Its
 * saved-state holder lives from onCreate until onDestroy. A welcome callback is hooked in at
 * construction for when the context becomes available.
 */
package app.brarivel.ui.welcome;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.systembars.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import welcome.WelcomeActivityCallback;

public abstract class Hilt_WelcomeScreenActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation publishes a completely constructed manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WelcomeScreenActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // Added in the constructor, so the callback exists before the first lifecycle callback
        // fires.
        this.addOnContextAvailableListener(new WelcomeActivityCallback(this));
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
        // Only a holder marked invalid receives the activity's default creation extras; a valid
        // one is left as is.
        if(this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not reach the assignment, so there is nothing to clear.
        if(this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
